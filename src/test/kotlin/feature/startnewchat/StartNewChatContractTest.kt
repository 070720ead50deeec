/*
 * StartNewChatContract.State: a group can be created only with a name and at least two members.
 */
package feature.startnewchat

import feature.startnewchat.presentation.StartNewChatContract
import feature.startnewchat.presentation.model.ChatUserUiModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StartNewChatContractTest {

    private val bob = ChatUserUiModel("b", "Bob", null)
    private val carol = ChatUserUiModel("c", "Carol", null)

    @Test
    fun createGroupNeedsANameAndTwoMembers() {
        // Each failing case breaks one condition: first an empty name with two members, then a
        // name with a single member.
        assertFalse(StartNewChatContract.State(groupName = "", selectedUserInfoList = listOf(bob, carol)).isCreateGroupButtonEnabled)
        assertFalse(StartNewChatContract.State(groupName = "Team", selectedUserInfoList = listOf(bob)).isCreateGroupButtonEnabled)
        // The button is enabled only when there is both a non-empty name and two members.
        assertTrue(StartNewChatContract.State(groupName = "Team", selectedUserInfoList = listOf(bob, carol)).isCreateGroupButtonEnabled)
    }
}
