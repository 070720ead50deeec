/*
 * Draws the conversation menu purely from ConversationMenuContract.State: every dialog the state
 * has a flag for, then a column with the header, the conversation's photo, name and additional
 * info, and the option list. Every tap, choice and dismissal becomes an Event passed to setEvent;
 * a dialog opens or closes only when the view model flips its flag.
 */
package feature.conversation.presentation.conversationmenu.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import core.presentation.baseviewmodel.PinqponqState
import core.presentation.component.CustomHeader
import core.presentation.component.alertdialog.CustomAlertDialog
import core.presentation.component.optionitemlist.OptionItemListDialog
import core.presentation.theme.BoldTextStyle
import core.presentation.theme.LocalBraroVanTheme
import core.presentation.theme.MediumTextStyle
import core.presentation.theme.PinqponqRedColor
import core.presentation.theme.PinqponqSecondaryColor
import feature.conversation.presentation.conversationmenu.presentation.ConversationMenuContract.Event
import feature.conversation.presentation.conversationmenu.presentation.components.ConversationOptionList
import feature.conversation.presentation.conversationmenu.presentation.components.ConversationPhotoSection
import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.conversation_menu_feat_do_you_want_to_unmute_conversation
import global.deveng.brarovan.generated.resources.conversation_menu_feat_ic_close_square
import global.deveng.brarovan.generated.resources.conversation_menu_feat_leave_from_community_channel
import global.deveng.brarovan.generated.resources.conversation_menu_feat_leave_from_group
import global.deveng.brarovan.generated.resources.conversation_menu_feat_remove_users_block
import global.deveng.brarovan.generated.resources.conversation_menu_feat_unmute
import global.deveng.brarovan.generated.resources.ic_block
import global.deveng.brarovan.generated.resources.shared_feat_block_user
import global.deveng.brarovan.generated.resources.shared_feat_cancel
import global.deveng.brarovan.generated.resources.shared_feat_got_it
import global.deveng.brarovan.generated.resources.shared_feat_ic_checked_circle
import global.deveng.brarovan.generated.resources.shared_feat_ic_exclamation_circle
import global.deveng.brarovan.generated.resources.shared_feat_we_get_your_report
import org.jetbrains.compose.resources.stringResource
import shared.presentation.model.MuteDuration
import shared.presentation.model.ReportCause
import shared.presentation.model.chatinfo.ConversationType

@Composable
fun ConversationMenuScreenContent(
    state: PinqponqState<ConversationMenuContract.State>,
    setEvent: (Event) -> Unit
) {
    val uiState = state.uiState
    val colors = LocalBraroVanTheme.current.colors

    // The block, unblock and leave dialogs name the conversation and put the action on the
    // confirm button.
    CustomAlertDialog(
        visible = uiState.isBlockUserDialogVisible,
        icon = Res.drawable.ic_block,
        iconTint = PinqponqRedColor,
        message = uiState.conversationName,
        confirmButtonText = stringResource(Res.string.shared_feat_block_user),
        confirmButtonColor = PinqponqRedColor,
        dismissButtonText = stringResource(Res.string.shared_feat_cancel),
        onConfirmButtonClick = remember(setEvent) { { setEvent(Event.BlockDialog.ClickBlockButton) } },
        onDismissButtonClick = remember(setEvent) { { setEvent(Event.BlockDialog.ClickCancelButton) } },
        onDismissRequest = remember(setEvent) { { setEvent(Event.BlockDialog.RequestDismiss) } }
    )

    CustomAlertDialog(
        visible = uiState.isUnblockUserDialogVisible,
        icon = Res.drawable.ic_block,
        iconTint = PinqponqSecondaryColor,
        message = uiState.conversationName,
        confirmButtonText = stringResource(Res.string.conversation_menu_feat_remove_users_block),
        confirmButtonColor = PinqponqSecondaryColor,
        dismissButtonText = stringResource(Res.string.shared_feat_cancel),
        onConfirmButtonClick = remember(setEvent) { { setEvent(Event.UnblockDialog.ClickUnblockButton) } },
        onDismissButtonClick = remember(setEvent) { { setEvent(Event.UnblockDialog.ClickCancelButton) } },
        onDismissRequest = remember(setEvent) { { setEvent(Event.UnblockDialog.RequestDismiss) } }
    )

    CustomAlertDialog(
        visible = uiState.isLeaveGroupDialogVisible,
        icon = Res.drawable.conversation_menu_feat_ic_close_square,
        iconTint = PinqponqRedColor,
        message = uiState.conversationName,
        confirmButtonText = stringResource(Res.string.conversation_menu_feat_leave_from_group),
        confirmButtonColor = PinqponqRedColor,
        dismissButtonText = stringResource(Res.string.shared_feat_cancel),
        onConfirmButtonClick = remember(setEvent) { { setEvent(Event.LeaveGroupDialog.ClickLeaveButton) } },
        onDismissButtonClick = remember(setEvent) { { setEvent(Event.LeaveGroupDialog.ClickCancelButton) } },
        onDismissRequest = remember(setEvent) { { setEvent(Event.LeaveGroupDialog.RequestDismiss) } }
    )

    CustomAlertDialog(
        visible = uiState.isLeaveCommunityDialogVisible,
        icon = Res.drawable.conversation_menu_feat_ic_close_square,
        iconTint = PinqponqRedColor,
        message = uiState.conversationName,
        confirmButtonText = stringResource(Res.string.conversation_menu_feat_leave_from_community_channel),
        confirmButtonColor = PinqponqRedColor,
        dismissButtonText = stringResource(Res.string.shared_feat_cancel),
        onConfirmButtonClick = remember(setEvent) { { setEvent(Event.LeaveCommunityDialog.ClickLeaveButton) } },
        onDismissButtonClick = remember(setEvent) { { setEvent(Event.LeaveCommunityDialog.ClickCancelButton) } },
        onDismissRequest = remember(setEvent) { { setEvent(Event.LeaveCommunityDialog.RequestDismiss) } }
    )

    // An owner cannot leave; this dialog only acknowledges, with the leave action it refused.
    CustomAlertDialog(
        visible = uiState.isOwnershipTransferRequiredDialogVisible,
        icon = Res.drawable.shared_feat_ic_exclamation_circle,
        iconTint = PinqponqRedColor,
        message = stringResource(
            if (uiState.conversationType == ConversationType.GROUP) Res.string.conversation_menu_feat_leave_from_group
            else Res.string.conversation_menu_feat_leave_from_community_channel
        ),
        confirmButtonText = stringResource(Res.string.shared_feat_got_it),
        onConfirmButtonClick = remember(setEvent) { { setEvent(Event.OwnershipDialog.ClickGotItButton) } },
        onDismissRequest = remember(setEvent) { { setEvent(Event.OwnershipDialog.RequestDismiss) } }
    )

    OptionItemListDialog(
        optionList = uiState.muteDialogUiState.muteDurations,
        titleAccessor = { stringResource(it.duration) },
        keySelector = remember { { duration: MuteDuration -> duration.ordinal } },
        visible = uiState.muteDialogUiState.isVisible,
        selectedOption = uiState.muteDialogUiState.selectedMuteDuration,
        onOptionClick = remember(setEvent) { { duration: MuteDuration -> setEvent(Event.MuteDialog.ClickOption(duration)) } },
        onDismiss = remember(setEvent) { { setEvent(Event.MuteDialog.RequestDismiss) } }
    )

    OptionItemListDialog(
        optionList = uiState.reportDialogUiState.reportCauses,
        titleAccessor = { stringResource(it.cause) },
        keySelector = remember { { cause: ReportCause -> cause.ordinal } },
        visible = uiState.reportDialogUiState.isVisible,
        selectedOption = uiState.reportDialogUiState.selectedReportCause,
        onOptionClick = remember(setEvent) { { cause: ReportCause -> setEvent(Event.ReportDialog.ClickOption(cause)) } },
        onDismiss = remember(setEvent) { { setEvent(Event.ReportDialog.RequestDismiss) } }
    )

    CustomAlertDialog(
        visible = uiState.isReportFeedbackDialogVisible,
        message = stringResource(Res.string.shared_feat_we_get_your_report),
        confirmButtonText = stringResource(Res.string.shared_feat_got_it),
        icon = Res.drawable.shared_feat_ic_checked_circle,
        iconTint = PinqponqSecondaryColor,
        onConfirmButtonClick = remember(setEvent) { { setEvent(Event.ReportFeedbackDialog.ClickGotItButton) } },
        onDismissRequest = remember(setEvent) { { setEvent(Event.ReportFeedbackDialog.RequestDismiss) } }
    )

    CustomAlertDialog(
        visible = uiState.isUnmuteConversationDialogVisible,
        message = stringResource(Res.string.conversation_menu_feat_do_you_want_to_unmute_conversation),
        confirmButtonText = stringResource(Res.string.conversation_menu_feat_unmute),
        confirmButtonColor = PinqponqRedColor,
        dismissButtonText = stringResource(Res.string.shared_feat_cancel),
        onConfirmButtonClick = remember(setEvent) { { setEvent(Event.UnmuteConversationDialog.ClickUnmuteButton) } },
        onDismissButtonClick = remember(setEvent) { { setEvent(Event.UnmuteConversationDialog.ClickCancelButton) } },
        onDismissRequest = remember(setEvent) { { setEvent(Event.UnmuteConversationDialog.RequestDismiss) } }
    )

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CustomHeader(
            onLeftIconClick = remember(setEvent) { { setEvent(Event.ClickBackButton) } },
            onRightIconClick = remember { {} },
        )

        ConversationPhotoSection(image = uiState.conversationImage)

        Text(
            text = uiState.conversationName,
            style = BoldTextStyle().copy(color = colors.onSurface, fontSize = 20.sp),
            textAlign = TextAlign.Center
        )

        if (uiState.isConversationAdditionalInfoVisible) {
            Text(
                text = uiState.conversationAdditionalInfo,
                modifier = Modifier.padding(horizontal = 13.dp),
                style = MediumTextStyle().copy(color = colors.grayHint, fontSize = 14.sp),
                textAlign = TextAlign.Center
            )
        }

        ConversationOptionList(
            optionList = uiState.conversationOptions,
            onOptionClick = remember(setEvent) { { option -> setEvent(Event.ClickConversationMenuOptionItem(option)) } }
        )
    }
}
