/*
 * Holds report dialog state: cause choices, the chosen one (null when none) and visibility;
 * defaults give a hidden, empty dialog.
 */
package shared.presentation.model.uistate

import shared.presentation.model.ReportCause

data class ReportDialogUiState(
    val reportCauses: List<ReportCause> = emptyList(),
    val selectedReportCause: ReportCause? = null,
    val isVisible: Boolean = false
)
