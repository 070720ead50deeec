/*
 * ConversationListContract.State's derived flags: selection and multi-selection from the rows'
 * isSelected, the header icons they pick, and the requests badge.
 */
package feature.conversationlist

import feature.conversationlist.presentation.ConversationListContract
import feature.conversationlist.presentation.model.ConversationUiModel
import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.ic_message_plus
import global.deveng.brarovan.generated.resources.ic_muted
import global.deveng.brarovan.generated.resources.ic_trash_can
import global.deveng.brarovan.generated.resources.shared_feat_ic_exclamation_circle
import global.deveng.brarovan.generated.resources.shared_feat_ic_unmute
import global.deveng.brarovan.generated.resources.shared_ic_three_dots_horizontal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import shared.presentation.model.chatinfo.ConversationType

/**
 * State is built directly from rows, so these tests check only the flags and icons it derives from
 * them.
 */
class ConversationListContractTest {

    /**
     * Selected, muted and type are the only row fields these tests vary. The id is passed in both
     * the first and third argument.
     */
    private fun row(id: String, selected: Boolean = false, muted: Boolean = false, type: ConversationType = ConversationType.ONE_ON_ONE) =
        ConversationUiModel(id, null, id, "", muted, "", "", false, selected, type)

    @Test
    fun selectionFlagsAndHeaderIconsFollowTheSelectedRows() {
        // With no selected row, the header shows the three default icons.
        val none = ConversationListContract.State(conversationList = listOf(row("a"), row("b")))
        assertFalse(none.isSelectionMode)
        assertFalse(none.isExtraIconsVisible)
        assertEquals(Res.drawable.ic_message_plus, none.headerRightIcon)
        assertEquals(Res.drawable.ic_muted, none.headerLeadingIcon)
        assertEquals(Res.drawable.shared_feat_ic_exclamation_circle, none.headerTrailingIcon)

        // The first selected row in list order decides the icons.
        val one = ConversationListContract.State(conversationList = listOf(row("a"), row("b", selected = true, muted = true)))
        // One selected row turns on selection mode and the extra icons, but not multi-selection.
        assertTrue(one.isSelectionMode && !one.isMultiSelectionMode && one.isExtraIconsVisible)
        // Row "a" is not selected, so the selected conversation is "b", the only selected row.
        assertEquals("b", one.selectedConversation?.id)
        assertEquals(Res.drawable.ic_trash_can, one.headerRightIcon)
        // The selected row is muted, so the leading icon becomes the unmute icon instead of the
        // mute icon.
        assertEquals(Res.drawable.shared_feat_ic_unmute, one.headerLeadingIcon)
        assertEquals(Res.drawable.shared_ic_three_dots_horizontal, one.headerTrailingIcon)

        // The first selected row here is a GROUP, so the icons may differ from those of a
        // one-on-one row.
        val two = ConversationListContract.State(
            conversationList = listOf(row("a", selected = true, type = ConversationType.GROUP), row("b", selected = true)),
        )
        assertTrue(two.isSelectionMode && two.isMultiSelectionMode)
        // Selecting two rows hides the extra icons that a single selection shows.
        assertFalse(two.isExtraIconsVisible)
        // With more than one row selected, the trailing icon goes back to the exclamation circle
        // shown with no selection.
        assertEquals(Res.drawable.shared_feat_ic_exclamation_circle, two.headerTrailingIcon)
    }

    @Test
    fun badgeAndEmptyMessageVisibility() {
        // A default State has an empty list, so the empty message shows; one row is enough to hide
        // it.
        assertTrue(ConversationListContract.State().isNoConversationMessageVisible)
        assertFalse(ConversationListContract.State(conversationList = listOf(row("a"))).isNoConversationMessageVisible)
        // A count of 0 hides the badge and a count of 1 shows it.
        assertFalse(ConversationListContract.State(requestsAndInvitesCount = 0).isRequestsAndInvitesCountVisible)
        assertTrue(ConversationListContract.State(requestsAndInvitesCount = 1).isRequestsAndInvitesCountVisible)
    }
}
