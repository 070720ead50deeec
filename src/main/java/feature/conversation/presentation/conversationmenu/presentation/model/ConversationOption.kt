/*
 * Defines each entry a conversation menu can show as a fixed bundle of Compose resources: a
 * leading icon with its content description, a title string, an optional trailing icon pair, an
 * optional PinqponqScreen and a flag set on some entries. ConversationOptionGroup picks ordered
 * lists of these entries for each conversation type and user role. It then swaps MUTE/UNMUTE and
 * BLOCK/UNBLOCK to match the current state. Several entries share the same icon and description
 * resources and differ only in title, so an icon alone does not identify an option.
 */
package feature.conversation.presentation.conversationmenu.presentation.model

import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.conversation_menu_feat_cont_desc_icon_check
import global.deveng.brarovan.generated.resources.conversation_menu_feat_cont_desc_icon_close_square
import global.deveng.brarovan.generated.resources.conversation_menu_feat_cont_desc_icon_copy
import global.deveng.brarovan.generated.resources.conversation_menu_feat_cont_desc_icon_exclamation_circle
import global.deveng.brarovan.generated.resources.conversation_menu_feat_cont_desc_icon_members
import global.deveng.brarovan.generated.resources.conversation_menu_feat_cont_desc_icon_paper
import global.deveng.brarovan.generated.resources.conversation_menu_feat_cont_desc_icon_settings
import global.deveng.brarovan.generated.resources.conversation_menu_feat_cont_desc_icon_volume_off
import global.deveng.brarovan.generated.resources.conversation_menu_feat_copy_invite_link
import global.deveng.brarovan.generated.resources.conversation_menu_feat_description
import global.deveng.brarovan.generated.resources.conversation_menu_feat_ic_check
import global.deveng.brarovan.generated.resources.conversation_menu_feat_ic_close_square
import global.deveng.brarovan.generated.resources.conversation_menu_feat_ic_copy
import global.deveng.brarovan.generated.resources.conversation_menu_feat_ic_members
import global.deveng.brarovan.generated.resources.conversation_menu_feat_ic_paper
import global.deveng.brarovan.generated.resources.conversation_menu_feat_ic_settings
import global.deveng.brarovan.generated.resources.conversation_menu_feat_ic_volume_off
import global.deveng.brarovan.generated.resources.conversation_menu_feat_leave_from_community_channel
import global.deveng.brarovan.generated.resources.conversation_menu_feat_leave_from_group
import global.deveng.brarovan.generated.resources.conversation_menu_feat_members
import global.deveng.brarovan.generated.resources.conversation_menu_feat_mute
import global.deveng.brarovan.generated.resources.conversation_menu_feat_remove_users_block
import global.deveng.brarovan.generated.resources.conversation_menu_feat_settings
import global.deveng.brarovan.generated.resources.conversation_menu_feat_unmute
import global.deveng.brarovan.generated.resources.shared_feat_block_user
import global.deveng.brarovan.generated.resources.shared_feat_ic_exclamation_circle
import global.deveng.brarovan.generated.resources.shared_feat_report

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

import brarovan.core.navigation.PinqponqScreen

/**
 * Only leadingIconResource, leadingIconDescriptionResource and title are required; the rest
 * default to null or false. In every entry here the two trailing fields are either both set or
 * both null.
 */
enum class ConversationOption(
    val leadingIconResource: DrawableResource,
    val leadingIconDescriptionResource: StringResource,
    val title: StringResource,
    val trailingIconResource: DrawableResource? = null,
    val trailingIconDescriptionResource: StringResource? = null,
    val screen: PinqponqScreen? = null,
    val isOptionOpenDialog: Boolean = false
) {
    /**
     * MUTE and UNMUTE share the same volume-off icon and description and differ only in title.
     * Groups list MUTE, and updateOptions replaces it with UNMUTE when the conversation is muted.
     */
    MUTE(
        leadingIconResource = Res.drawable.conversation_menu_feat_ic_volume_off,
        leadingIconDescriptionResource = Res.string.conversation_menu_feat_cont_desc_icon_volume_off,
        title = Res.string.conversation_menu_feat_mute,
        isOptionOpenDialog = true
    ),
    /**
     * No group lists UNMUTE directly, so it reaches a menu only through the swap in updateOptions.
     */
    UNMUTE(
        leadingIconResource = Res.drawable.conversation_menu_feat_ic_volume_off,
        leadingIconDescriptionResource = Res.string.conversation_menu_feat_cont_desc_icon_volume_off,
        title = Res.string.conversation_menu_feat_unmute,
        isOptionOpenDialog = true
    ),
    REPORT(
        leadingIconResource = Res.drawable.shared_feat_ic_exclamation_circle,
        leadingIconDescriptionResource = Res.string.conversation_menu_feat_cont_desc_icon_exclamation_circle,
        title = Res.string.shared_feat_report,
        isOptionOpenDialog = true
    ),
    /**
     * BLOCK appears only in the MEMBER group, which getOptions uses for ONE_ON_ONE conversations;
     * updateOptions turns it into UNBLOCK when isUserBlocked is true.
     */
    BLOCK(
        leadingIconResource = Res.drawable.conversation_menu_feat_ic_close_square,
        leadingIconDescriptionResource = Res.string.conversation_menu_feat_cont_desc_icon_close_square,
        title = Res.string.shared_feat_block_user,
        isOptionOpenDialog = true
    ),
    /**
     * Reuses the close-square icon and description that BLOCK, LEAVE_COMMUNITY and LEAVE_GROUP
     * also use.
     */
    UNBLOCK(
        leadingIconResource = Res.drawable.conversation_menu_feat_ic_close_square,
        leadingIconDescriptionResource = Res.string.conversation_menu_feat_cont_desc_icon_close_square,
        title = Res.string.conversation_menu_feat_remove_users_block,
        isOptionOpenDialog = true
    ),
    /**
     * MEMBERS, DESCRIPTION, SETTINGS and both copy entries keep the default isOptionOpenDialog of
     * false; every other entry sets it to true.
     */
    MEMBERS(
        leadingIconResource = Res.drawable.conversation_menu_feat_ic_members,
        leadingIconDescriptionResource = Res.string.conversation_menu_feat_cont_desc_icon_members,
        title = Res.string.conversation_menu_feat_members
    ),
    DESCRIPTION(
        leadingIconResource = Res.drawable.conversation_menu_feat_ic_paper,
        leadingIconDescriptionResource = Res.string.conversation_menu_feat_cont_desc_icon_paper,
        title = Res.string.conversation_menu_feat_description
    ),
    COPY_INVITE_LINK(
        leadingIconResource = Res.drawable.conversation_menu_feat_ic_copy,
        leadingIconDescriptionResource = Res.string.conversation_menu_feat_cont_desc_icon_copy,
        title = Res.string.conversation_menu_feat_copy_invite_link
    ),
    /**
     * Has the same leading icon, description and title as COPY_INVITE_LINK, plus a check trailing
     * icon and its description. Only the COMMUNITY_MEMBER group uses this variant, while community
     * owners and admins get the plain one.
     */
    COPY_INVITE_LINK_WITH_TRAILING_ICON(
        leadingIconResource = Res.drawable.conversation_menu_feat_ic_copy,
        leadingIconDescriptionResource = Res.string.conversation_menu_feat_cont_desc_icon_copy,
        title = Res.string.conversation_menu_feat_copy_invite_link,
        trailingIconResource = Res.drawable.conversation_menu_feat_ic_check,
        trailingIconDescriptionResource = Res.string.conversation_menu_feat_cont_desc_icon_check
    ),
    SETTINGS(
        leadingIconResource = Res.drawable.conversation_menu_feat_ic_settings,
        leadingIconDescriptionResource = Res.string.conversation_menu_feat_cont_desc_icon_settings,
        title = Res.string.conversation_menu_feat_settings
    ),
    /**
     * LEAVE_COMMUNITY is listed only by the COMMUNITY_ groups and LEAVE_GROUP only by the GROUP_
     * groups; both use the same icon and both set isOptionOpenDialog.
     */
    LEAVE_COMMUNITY(
        leadingIconResource = Res.drawable.conversation_menu_feat_ic_close_square,
        leadingIconDescriptionResource = Res.string.conversation_menu_feat_cont_desc_icon_close_square,
        title = Res.string.conversation_menu_feat_leave_from_community_channel,
        isOptionOpenDialog = true
    ),
    LEAVE_GROUP(
        leadingIconResource = Res.drawable.conversation_menu_feat_ic_close_square,
        leadingIconDescriptionResource = Res.string.conversation_menu_feat_cont_desc_icon_close_square,
        title = Res.string.conversation_menu_feat_leave_from_group,
        isOptionOpenDialog = true
    )
}
