/*
 * ConversationOptionGroup: which option group each conversation type and role gets, and the
 * mute/block options swapped for their counterparts by the current state, in place.
 */
package feature.conversation.conversationmenu

import feature.conversation.presentation.conversationmenu.presentation.model.ConversationOption
import feature.conversation.presentation.conversationmenu.presentation.model.ConversationOptionGroup
import feature.conversation.presentation.model.UserType
import org.junit.Assert.assertEquals
import org.junit.Test
import shared.presentation.model.chatinfo.ConversationType

/**
 * These tests call getOptions directly, with no view model or Koin.
 */
class ConversationOptionGroupTest {

    /**
     * Muted and blocked default to false, so without them the result should equal the group's
     * plain optionList.
     */
    private fun options(type: ConversationType, role: UserType, muted: Boolean = false, blocked: Boolean = false) =
        ConversationOptionGroup.getOptions(type, role, isConversationMuted = muted, isUserBlocked = blocked)

    @Test
    fun eachTypeAndRoleGetsItsGroup() {
        // A one-on-one chat gets the MEMBER group even for the OWNER role. In a group, ADMIN and
        // MEMBER share one group, while a community gives each role its own.
        val expected = listOf(
            Triple(ConversationType.ONE_ON_ONE, UserType.OWNER, ConversationOptionGroup.MEMBER),
            Triple(ConversationType.GROUP, UserType.OWNER, ConversationOptionGroup.GROUP_OWNER),
            Triple(ConversationType.GROUP, UserType.ADMIN, ConversationOptionGroup.GROUP_ADMIN_OR_MEMBER),
            Triple(ConversationType.GROUP, UserType.MEMBER, ConversationOptionGroup.GROUP_ADMIN_OR_MEMBER),
            Triple(ConversationType.COMMUNITY, UserType.OWNER, ConversationOptionGroup.COMMUNITY_OWNER),
            Triple(ConversationType.COMMUNITY, UserType.ADMIN, ConversationOptionGroup.COMMUNITY_ADMIN),
            Triple(ConversationType.COMMUNITY, UserType.MEMBER, ConversationOptionGroup.COMMUNITY_MEMBER),
        )
        // The message names the failing pair, such as "GROUP/ADMIN", so a failure shows which row
        // broke.
        expected.forEach { (type, role, group) ->
            assertEquals("$type/$role", group.optionList, options(type, role))
        }
    }

    @Test
    fun muteAndBlockFollowTheCurrentState() {
        // Both swaps stay in place: UNMUTE at index 0 and UNBLOCK at index 2, with REPORT still
        // between them.
        assertEquals(
            listOf(ConversationOption.UNMUTE, ConversationOption.REPORT, ConversationOption.UNBLOCK),
            options(ConversationType.ONE_ON_ONE, UserType.MEMBER, muted = true, blocked = true),
        )
        // Muted alone swaps only the first option; BLOCK stays as it is.
        assertEquals(
            listOf(ConversationOption.UNMUTE, ConversationOption.REPORT, ConversationOption.BLOCK),
            options(ConversationType.ONE_ON_ONE, UserType.MEMBER, muted = true),
        )
        // Blocking changes nothing in a group, which has no block option.
        assertEquals(
            listOf(ConversationOption.MEMBERS, ConversationOption.UNMUTE, ConversationOption.LEAVE_GROUP, ConversationOption.SETTINGS),
            options(ConversationType.GROUP, UserType.OWNER, muted = true, blocked = true),
        )
    }
}
