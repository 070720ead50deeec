/*
 * Maps a conversation's type and the viewer's UserType to an ordered list of ConversationOption
 * entries for the menu. getOptions picks one of the fixed groups below and hands it to
 * updateOptions. updateOptions replaces MUTE or BLOCK with UNMUTE or UNBLOCK from the muted and
 * blocked flags, keeping the list's size and order.
 */
package feature.conversation.presentation.conversationmenu.presentation.model

import feature.conversation.presentation.model.UserType

import shared.presentation.model.chatinfo.ConversationType

/**
 * ONE_ON_ONE conversations use MEMBER, GROUP uses the two GROUP_ entries and COMMUNITY uses the
 * three COMMUNITY_ entries. The order of each optionList is passed through unchanged by
 * updateOptions.
 */
internal enum class ConversationOptionGroup(
    val optionList: List<ConversationOption>
) {
    MEMBER(
        listOf(
            ConversationOption.MUTE,
            ConversationOption.REPORT,
            ConversationOption.BLOCK
        )
    ),
    COMMUNITY_OWNER(
        listOf(
            ConversationOption.MEMBERS,
            ConversationOption.DESCRIPTION,
            ConversationOption.COPY_INVITE_LINK,
            ConversationOption.MUTE,
            ConversationOption.SETTINGS,
            ConversationOption.LEAVE_COMMUNITY
        )
    ),
    COMMUNITY_ADMIN(
        listOf(
            ConversationOption.MEMBERS,
            ConversationOption.DESCRIPTION,
            ConversationOption.COPY_INVITE_LINK,
            ConversationOption.MUTE,
            ConversationOption.REPORT,
            ConversationOption.LEAVE_COMMUNITY
        )
    ),
    COMMUNITY_MEMBER(
        listOf(
            ConversationOption.COPY_INVITE_LINK_WITH_TRAILING_ICON,
            ConversationOption.MUTE,
            ConversationOption.REPORT,
            ConversationOption.LEAVE_COMMUNITY
        )
    ),
    /**
     * Unlike GROUP_ADMIN_OR_MEMBER, this list puts LEAVE_GROUP before its last entry, SETTINGS.
     */
    GROUP_OWNER(
        listOf(
            ConversationOption.MEMBERS,
            ConversationOption.MUTE,
            ConversationOption.LEAVE_GROUP,
            ConversationOption.SETTINGS
        )
    ),
    GROUP_ADMIN_OR_MEMBER(
        listOf(
            ConversationOption.MEMBERS,
            ConversationOption.MUTE,
            ConversationOption.REPORT,
            ConversationOption.LEAVE_GROUP
        )
    );

    companion object {
        internal fun getOptions(
            conversationType: ConversationType,
            userType: UserType,
            isConversationMuted: Boolean,
            isUserBlocked: Boolean
        ): List<ConversationOption> {
            val conversationOptionGroup = when (conversationType) {
                ConversationType.ONE_ON_ONE -> MEMBER
                // Both ADMIN and MEMBER fall into GROUP_ADMIN_OR_MEMBER; only OWNER gets
                // GROUP_OWNER.
                ConversationType.GROUP -> if (userType == UserType.OWNER) GROUP_OWNER else GROUP_ADMIN_OR_MEMBER
                ConversationType.COMMUNITY -> {
                    // This when has no else branch, so it compiles only while OWNER, ADMIN and
                    // MEMBER cover every UserType. A new UserType value forces a new branch here.
                    when (userType) {
                        UserType.OWNER -> COMMUNITY_OWNER
                        UserType.ADMIN -> COMMUNITY_ADMIN
                        UserType.MEMBER -> COMMUNITY_MEMBER
                    }
                }
            }
            return updateOptions(
                conversationOptionGroup = conversationOptionGroup,
                isConversationMuted = isConversationMuted,
                isUserBlocked = isUserBlocked
            )
        }

        // Swaps mute/block options for their counterparts according to the current state
        internal fun updateOptions(
            conversationOptionGroup: ConversationOptionGroup,
            isConversationMuted: Boolean,
            isUserBlocked: Boolean,
        ): List<ConversationOption> {
            // For example, COMMUNITY_OWNER with isConversationMuted true yields MEMBERS,
            // DESCRIPTION, COPY_INVITE_LINK, UNMUTE, SETTINGS, LEAVE_COMMUNITY. isUserBlocked
            // changes nothing there because only MEMBER lists BLOCK.
            return conversationOptionGroup.optionList.map { option ->
                when (option) {
                    ConversationOption.MUTE -> if (isConversationMuted) ConversationOption.UNMUTE else option
                    ConversationOption.UNMUTE -> if (!isConversationMuted) ConversationOption.MUTE else option
                    ConversationOption.BLOCK -> if (isUserBlocked) ConversationOption.UNBLOCK else option
                    ConversationOption.UNBLOCK -> if (!isUserBlocked) ConversationOption.BLOCK else option
                    else -> option
                }
            }
        }
    }
}
