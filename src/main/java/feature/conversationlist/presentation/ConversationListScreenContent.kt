/*
 * Draws the conversation list screen purely from ConversationListContract.State: five dialogs,
 * then a column with the header, search field, requests chip and conversation list. Every tap,
 * long press, typed text or dismissal becomes an Event passed to onEventSent. Nothing here changes
 * state, so a dialog opens or closes only when the caller flips its visibility flag and
 * recomposes. Each callback is wrapped in remember keyed on onEventSent, so lambdas keep their
 * identity across recompositions until a different onEventSent is passed, and then all are
 * rebuilt.
 */
package feature.conversationlist.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import core.presentation.baseviewmodel.PinqponqState
import core.presentation.component.CustomHeader
import core.presentation.component.dialog.CustomAlertDialog
import core.presentation.component.chips.ChipItem
import core.presentation.component.optionitemlist.OptionItemListDialog
import core.presentation.theme.pinqponqRedColor
import core.presentation.theme.pinqponqSecondaryColor
import feature.conversationlist.presentation.ConversationListContract.Event
import feature.conversationlist.presentation.components.ConversationList
import feature.conversationlist.presentation.components.HeaderTrailingIcons
import feature.conversationlist.presentation.components.SearchSection
import feature.conversationlist.presentation.model.ConversationUiModel
import feature.conversationlist.presentation.model.UserAction
import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.conversation_list_feat_are_you_sure_you_want_to_delete
import global.deveng.brarovan.generated.resources.conversation_list_feat_delete
import global.deveng.brarovan.generated.resources.conversation_list_feat_ic_bill
import global.deveng.brarovan.generated.resources.conversation_list_feat_ic_delete
import global.deveng.brarovan.generated.resources.conversation_list_feat_requests_and_invitations
import global.deveng.brarovan.generated.resources.conversation_menu_feat_do_you_want_to_unmute_conversation
import global.deveng.brarovan.generated.resources.conversation_menu_feat_unmute
import global.deveng.brarovan.generated.resources.shared_feat_cancel
import global.deveng.brarovan.generated.resources.shared_feat_got_it
import global.deveng.brarovan.generated.resources.shared_feat_ic_checked_circle
import global.deveng.brarovan.generated.resources.shared_feat_we_get_your_report
import org.jetbrains.compose.resources.stringResource
import shared.presentation.model.MuteDuration
import shared.presentation.model.ReportCause

/**
 * Only state.uiState is read from the PinqponqState wrapper. All five dialogs are composed on
 * every pass, and each one's own visible flag decides whether it shows. That is why they sit ahead
 * of the layout column and not inside any condition.
 */
@Composable
internal fun ConversationListScreenContent(
    state: PinqponqState<ConversationListContract.State>,
    onEventSent: (Event) -> Unit
) {
    // Delete confirmation dialog. Confirm, Cancel and dismissing from outside send three distinct
    // events, so the state holder can tell a cancel tap from a dismissal even if it treats them
    // the same.
    CustomAlertDialog(
        isDialogVisible = state.uiState.isDeleteMessagesDialogVisible,
        headerIcon = Res.drawable.conversation_list_feat_ic_delete,
        iconTint = pinqponqRedColor,
        description = stringResource(Res.string.conversation_list_feat_are_you_sure_you_want_to_delete),
        positiveButtonText = stringResource(Res.string.conversation_list_feat_delete),
        positiveButtonColor = pinqponqRedColor,
        negativeButtonText = stringResource(Res.string.shared_feat_cancel),
        onPositiveButtonClick = remember(onEventSent) { { onEventSent(Event.DeleteMessagesDialog.ClickDeleteButton) } },
        onNegativeButtonClick = remember(onEventSent) { { onEventSent(Event.DeleteMessagesDialog.ClickCancelButton) } },
        onDismissRequest = remember(onEventSent) { { onEventSent(Event.DeleteMessagesDialog.RequestDismiss) } }
    )

    // Options are keyed by their enum ordinal
    OptionItemListDialog(
        optionList = state.uiState.userActionDialogUiState.userActionList,
        titleAccessor = { action -> stringResource(action.actionName) },
        keySelector = remember { { action: UserAction -> action.ordinal } },
        visible = state.uiState.userActionDialogUiState.isVisible,
        selectedOption = state.uiState.userActionDialogUiState.selectedUserAction,
        onOptionClick = remember(onEventSent) { { action: UserAction -> onEventSent(Event.UserActionsDialog.ClickOption(action)) } },
        onDismiss = remember(onEventSent) { { onEventSent(Event.UserActionsDialog.RequestDismiss) } }
    )

    // Mute duration picker. The highlighted row comes from
    // selectedMuteDuration in state, so a tap shows as selected only after the state holder stores
    // the value sent in ClickDuration.
    OptionItemListDialog(
        optionList = state.uiState.muteDialogUiState.muteDurations,
        titleAccessor = { stringResource(it.duration) },
        keySelector = remember { { duration: MuteDuration -> duration.ordinal } },
        visible = state.uiState.muteDialogUiState.isVisible,
        selectedOption = state.uiState.muteDialogUiState.selectedMuteDuration,
        onOptionClick = remember(onEventSent) { { duration: MuteDuration -> onEventSent(Event.MuteDialog.ClickDuration(duration)) } },
        onDismiss = remember(onEventSent) { { onEventSent(Event.MuteDialog.RequestDismiss) } }
    )

    // Report cause picker, shaped like the mute picker. The chosen cause goes out as ClickCause,
    // and selectedReportCause from state drives the highlight, which stays unchanged until the
    // state updates.
    OptionItemListDialog(
        optionList = state.uiState.reportDialogUiState.reportCauses,
        titleAccessor = { stringResource(it.cause) },
        keySelector = remember { { cause: ReportCause -> cause.ordinal } },
        visible = state.uiState.reportDialogUiState.isVisible,
        selectedOption = state.uiState.reportDialogUiState.selectedReportCause,
        onOptionClick = remember(onEventSent) { { cause: ReportCause -> onEventSent(Event.ReportDialog.ClickCause(cause)) } },
        onDismiss = remember(onEventSent) { { onEventSent(Event.ReportDialog.RequestDismiss) } }
    )

    // Acknowledgement shown after a report. No dismiss button text or handler is given, so only
    // the confirm button exists. Its "got it" tap and an outside dismissal are still reported as
    // separate events.
    CustomAlertDialog(
        isDialogVisible = state.uiState.isReportFeedbackDialogVisible,
        description = stringResource(Res.string.shared_feat_we_get_your_report),
        positiveButtonText = stringResource(Res.string.shared_feat_got_it),
        headerIcon = Res.drawable.shared_feat_ic_checked_circle,
        iconTint = pinqponqSecondaryColor,
        onPositiveButtonClick = remember(onEventSent) { { onEventSent(Event.ReportFeedbackDialog.ClickGotItButton) } },
        onDismissRequest = remember(onEventSent) { { onEventSent(Event.ReportFeedbackDialog.RequestDismiss) } }
    )

    // Unmute confirmation. It follows the delete dialog's three-event pattern, with confirm,
    // cancel and outside dismissal kept apart, but shows no icon.
    CustomAlertDialog(
        isDialogVisible = state.uiState.isUnmuteConversationDialogVisible,
        description = stringResource(Res.string.conversation_menu_feat_do_you_want_to_unmute_conversation),
        positiveButtonText = stringResource(Res.string.conversation_menu_feat_unmute),
        positiveButtonColor = pinqponqRedColor,
        negativeButtonText = stringResource(Res.string.shared_feat_cancel),
        onPositiveButtonClick = remember(onEventSent) { { onEventSent(Event.UnmuteConversationDialog.ClickUnmuteButton) } },
        onNegativeButtonClick = remember(onEventSent) { { onEventSent(Event.UnmuteConversationDialog.ClickCancelButton) } },
        onDismissRequest = remember(onEventSent) { { onEventSent(Event.UnmuteConversationDialog.RequestDismiss) } }
    )

    // The main layout stacks header, search, chip and list top to bottom with a fixed 12 dp gap,
    // aligned to the start edge.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The left icon handler is an empty lambda remembered without a key, so it is one instance
        // for the life of this composition and taps on it do nothing. The logo needs both flags.
        // For example, isLogoVisible true with isSelectionMode true hides it, so selection mode
        // always suppresses the logo. The header icons are read from state, which lets the state
        // holder swap them, and their mute and three-dots taps become events.
        CustomHeader(
            onLeftIconClick = remember { {} },
            onRightIconClick = remember(onEventSent) { { onEventSent(Event.ClickHeaderRightIconButton) } },
            rightIcon = state.uiState.headerRightIcon,
            isLogoVisible = state.uiState.isLogoVisible && !state.uiState.isSelectionMode,
            iconContent = {
                HeaderTrailingIcons(
                    trailingIcon = state.uiState.headerTrailingIcon,
                    leadingIcon = state.uiState.headerLeadingIcon,
                    onMuteIconClick = remember(onEventSent) { { onEventSent(Event.ClickHeaderMuteButton) } },
                    onThreeDotsIconClick = remember(onEventSent) { { onEventSent(Event.ClickHeaderThreeDotsButton) } },
                    isIconsVisible = state.uiState.isExtraIconsVisible
                )
            }
        )

        // The displayed text is state.uiState.searchText. Each entered value is sent as
        // EnterSearchText, and the field reflects it only once the state carries it back. Pressing
        // the search button is a separate event.
        SearchSection(
            searchText = state.uiState.searchText,
            onSearchTextChange = remember(onEventSent) { { searchText: String -> onEventSent(Event.EnterSearchText(searchText)) } },
            onSearchButtonClick = remember(onEventSent) { { onEventSent(Event.ClickSearchButton) } },
        )

        // The badge number and its visibility come from two independent fields. A count is shown
        // only when isRequestsAndInvitesCountVisible is true, whatever requestsAndInvitesCount
        // holds.
        ChipItem(
            modifier = Modifier.padding(start = 10.dp),
            text = stringResource(Res.string.conversation_list_feat_requests_and_invitations),
            selected = state.uiState.isRequestsAndInvitesChipSelected,
            onClick = remember(onEventSent) { { onEventSent(Event.ClickRequestsAndInvitesChip) } },
            leadingIcon = Res.drawable.conversation_list_feat_ic_bill,
            badgeNumber = state.uiState.requestsAndInvitesCount,
            badgeVisible = state.uiState.isRequestsAndInvitesCountVisible,
        )

        // The empty-list message follows its own flag rather than being derived here from whether
        // conversationList is empty. Tap and long press both send the whole ConversationUiModel of
        // the touched row, in different event types.
        ConversationList(
            conversationInfoList = state.uiState.conversationList,
            isNoConversationListMessageVisible = state.uiState.isNoConversationMessageVisible,
            onConversationItemClick = remember(onEventSent) { { conversationInfo: ConversationUiModel -> onEventSent(Event.ClickConversationListItem(conversationInfo)) } },
            onConversationItemLongClick = remember(onEventSent) { { conversationInfo: ConversationUiModel -> onEventSent(Event.LongClickConversationListItem(conversationInfo)) } }
        )
    }
}
