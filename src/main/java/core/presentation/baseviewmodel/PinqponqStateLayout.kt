/*
 * Wraps a screen's content in a full-size themed box that can show a centered loading spinner and
 * an error alert dialog, both driven by the given state. The content is drawn first, so the
 * spinner and dialog sit on top of it. The caller clears the error through onCloseError, which
 * both the OK button and an outside dismissal call.
 */
package core.presentation.baseviewmodel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import core.presentation.component.dialog.CustomAlertDialog
import core.presentation.theme.LocalBraroVanTheme
import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.chat_error
import global.deveng.brarovan.generated.resources.chat_ok
import org.jetbrains.compose.resources.stringResource

@Composable
fun <T: UiState> PinqponqStateLayout(
    state: PinqponqState<T>,
    hideContentWhileLoading: Boolean = false,
    isIosSwipeGestureEnable: Boolean = false,
    onSwipeBack: () -> Unit = {},
    onCloseError: () -> Unit = {},
    content: @Composable BoxScope.() -> Unit
) {
    // The background and every dialog color below come from this theme, read from the composition.
    val theme = LocalBraroVanTheme.current
    Box(
        modifier = Modifier.fillMaxSize().background(theme.colors.background),
        contentAlignment = Alignment.Center
    ) {
        // Content is hidden only when both flags hold; with hideContentWhileLoading false and
        // loading true, the content stays visible under the spinner.
        if(!(hideContentWhileLoading && state.isLoading)) {
            // Caps content at 800 dp wide. The outer box centers this column on wide screens,
            // while the content inside starts at the top-left.
            Box(modifier = Modifier.widthIn(max = 800.dp), contentAlignment = Alignment.TopStart) {
                content()
            }
        }
        // Placed after the content in the same Box, so the spinner draws over it at the outer
        // box's center.
        if (state.isLoading) CircularProgressIndicator()
        // The dialog is always composed; its visibility follows the error flag. The description
        // shown in the dialog comes straight from the state.
        CustomAlertDialog(
            isDialogVisible = state.showError,
            title = stringResource(Res.string.chat_error),
            titleColor = theme.colors.onSurface,
            headerColor = theme.colors.surface,
            description = state.errorDescription,
            bodyColor = theme.colors.surface,
            descriptionColor = theme.colors.onSurface,
            backgroundColor = theme.colors.surface,
            negativeButtonText = stringResource(Res.string.chat_ok),
            negativeButtonTextColor = theme.colors.primary,
            negativeButtonColor = theme.colors.surface,
            positiveButtonTextColor = theme.colors.onSurface,
            onNegativeButtonClick = { onCloseError() },
            onDismissRequest = { onCloseError() }
        )
    }
}
