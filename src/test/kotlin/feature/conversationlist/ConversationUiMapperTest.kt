/*
 * ConversationUiMapper: the server's free-form type string becomes a ConversationType whatever its
 * case, unknown or missing types fall back to one-on-one, and missing title or message show empty.
 */
package feature.conversationlist

import brarovan.core.chat.domain.model.Conversation
import feature.conversationlist.presentation.model.mapper.ConversationUiMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import shared.presentation.model.chatinfo.ConversationType

class ConversationUiMapperTest {

    private val mapper = ConversationUiMapper()

    @Test
    fun mapsTypeStringsIgnoringCase() {
        // A Map allows a null key, so the same table also checks a missing type; "Private" and the
        // unrecognised "channel" both give ONE_ON_ONE.
        val expected = mapOf(
            "Private" to ConversationType.ONE_ON_ONE,
            "GROUP" to ConversationType.GROUP,
            "group" to ConversationType.GROUP,
            "Community" to ConversationType.COMMUNITY,
            "channel" to ConversationType.ONE_ON_ONE,
            null to ConversationType.ONE_ON_ONE,
        )
        expected.forEach { (type, conversationType) ->
            assertEquals("type $type", conversationType, mapper.mapToConversationUiModel(Conversation("c1", conversationType = type)).conversationType)
        }
    }

    @Test
    fun missingTitleAndLastMessageShowEmpty() {
        // Only the id and the type are given, so the title and the last message are absent.
        val row = mapper.mapToConversationUiModel(Conversation("c1", conversationType = "Group"))
        assertEquals("c1", row.id)
        assertEquals("", row.name)
        assertEquals("", row.latestMessage)
        // With no last message there is no time to show, so timeAgo is empty too.
        assertEquals("", row.timeAgo)
    }
}
