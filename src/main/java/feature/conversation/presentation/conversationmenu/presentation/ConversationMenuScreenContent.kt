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
import core.presentation.component.dialog.CustomAlertDialog
import core.presentation.component.optionitemlist.OptionItemListDialog
import core.presentation.theme.BoldTextStyle
import core.presentation.theme.LocalBraroVanTheme
import core.presentation.theme.MediumTextStyle
import core.presentation.theme.pinqponqRedColor
import core.presentation.theme.pinqponqSecondaryColor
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
import global.deveng.brarovan.generated.resources.shared_ic_three_dots_horizontal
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
        isDialogVisible = uiState.isBlockUserDialogVisible,
        headerIcon = Res.drawable.ic_block,
        iconTint = pinqponqRedColor,
        description = uiState.conversationName,
        positiveButtonText = stringResource(Res.string.shared_feat_block_user),
        positiveButtonColor = pinqponqRedColor,
        negativeButtonText = stringResource(Res.string.shared_feat_cancel),
        onPositiveButtonClick = remember(setEvent) { { setEvent(Event.BlockDialog.ClickBlockButton) } },
        onNegativeButtonClick = remember(setEvent) { { setEvent(Event.BlockDialog.ClickCancelButton) } },
        onDismissRequest = remember(setEvent) { { setEvent(Event.BlockDialog.RequestDismiss) } }
    )

    CustomAlertDialog(
        isDialogVisible = uiState.isUnblockUserDialogVisible,
        headerIcon = Res.drawable.ic_block,
        iconTint = pinqponqSecondaryColor,
        description = uiState.conversationName,
        positiveButtonText = stringResource(Res.string.conversation_menu_feat_remove_users_block),
        positiveButtonColor = pinqponqSecondaryColor,
        negativeButtonText = stringResource(Res.string.shared_feat_cancel),
        onPositiveButtonClick = remember(setEvent) { { setEvent(Event.UnblockDialog.ClickUnblockButton) } },
        onNegativeButtonClick = remember(setEvent) { { setEvent(Event.UnblockDialog.ClickCancelButton) } },
        onDismissRequest = remember(setEvent) { { setEvent(Event.UnblockDialog.RequestDismiss) } }
    )

    CustomAlertDialog(
        isDialogVisible = uiState.isLeaveGroupDialogVisible,
        headerIcon = Res.drawable.conversation_menu_feat_ic_close_square,
        iconTint = pinqponqRedColor,
        description = uiState.conversationName,
        positiveButtonText = stringResource(Res.string.conversation_menu_feat_leave_from_group),
        positiveButtonColor = pinqponqRedColor,
        negativeButtonText = stringResource(Res.string.shared_feat_cancel),
        onPositiveButtonClick = remember(setEvent) { { setEvent(Event.LeaveGroupDialog.ClickLeaveButton) } },
        onNegativeButtonClick = remember(setEvent) { { setEvent(Event.LeaveGroupDialog.ClickCancelButton) } },
        onDismissRequest = remember(setEvent) { { setEvent(Event.LeaveGroupDialog.RequestDismiss) } }
    )

    CustomAlertDialog(
        isDialogVisible = uiState.isLeaveCommunityDialogVisible,
        headerIcon = Res.drawable.conversation_menu_feat_ic_close_square,
        iconTint = pinqponqRedColor,
        description = uiState.conversationName,
        positiveButtonText = stringResource(Res.string.conversation_menu_feat_leave_from_community_channel),
        positiveButtonColor = pinqponqRedColor,
        negativeButtonText = stringResource(Res.string.shared_feat_cancel),
        onPositiveButtonClick = remember(setEvent) { { setEvent(Event.LeaveCommunityDialog.ClickLeaveButton) } },
        onNegativeButtonClick = remember(setEvent) { { setEvent(Event.LeaveCommunityDialog.ClickCancelButton) } },
        onDismissRequest = remember(setEvent) { { setEvent(Event.LeaveCommunityDialog.RequestDismiss) } }
    )

    // An owner cannot leave; this dialog only acknowledges, with the leave action it refused.
    CustomAlertDialog(
        isDialogVisible = uiState.isOwnershipTransferRequiredDialogVisible,
        headerIcon = Res.drawable.shared_feat_ic_exclamation_circle,
        iconTint = pinqponqRedColor,
        description = stringResource(
            if (uiState.conversationType == ConversationType.GROUP) Res.string.conversation_menu_feat_leave_from_group
            else Res.string.conversation_menu_feat_leave_from_community_channel
        ),
        positiveButtonText = stringResource(Res.string.shared_feat_got_it),
        onPositiveButtonClick = remember(setEvent) { { setEvent(Event.OwnershipDialog.ClickGotItButton) } },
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
        isDialogVisible = uiState.isReportFeedbackDialogVisible,
        description = stringResource(Res.string.shared_feat_we_get_your_report),
        positiveButtonText = stringResource(Res.string.shared_feat_got_it),
        headerIcon = Res.drawable.shared_feat_ic_checked_circle,
        iconTint = pinqponqSecondaryColor,
        onPositiveButtonClick = remember(setEvent) { { setEvent(Event.ReportFeedbackDialog.ClickGotItButton) } },
        onDismissRequest = remember(setEvent) { { setEvent(Event.ReportFeedbackDialog.RequestDismiss) } }
    )

    CustomAlertDialog(
        isDialogVisible = uiState.isUnmuteConversationDialogVisible,
        description = stringResource(Res.string.conversation_menu_feat_do_you_want_to_unmute_conversation),
        positiveButtonText = stringResource(Res.string.conversation_menu_feat_unmute),
        positiveButtonColor = pinqponqRedColor,
        negativeButtonText = stringResource(Res.string.shared_feat_cancel),
        onPositiveButtonClick = remember(setEvent) { { setEvent(Event.UnmuteConversationDialog.ClickUnmuteButton) } },
        onNegativeButtonClick = remember(setEvent) { { setEvent(Event.UnmuteConversationDialog.ClickCancelButton) } },
        onDismissRequest = remember(setEvent) { { setEvent(Event.UnmuteConversationDialog.RequestDismiss) } }
    )

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CustomHeader(
            rightIcon = Res.drawable.shared_ic_three_dots_horizontal,
            isMenuButtonVisible = false,
            isLogoVisible = false,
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
