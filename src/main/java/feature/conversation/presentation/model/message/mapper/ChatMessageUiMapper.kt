/*
 * Turns chat messages into the ChatMessageUiModel variants the conversation screen draws, whether
 * they come as stored ChatMessage history or live RealtimeMessage events. Both public methods
 * follow the same steps. They compare the sender id with the current user to set isMine and format
 * the timestamp. Then they pick a variant from the lowercased message type and copy the raw type,
 * content and metadata into every variant. Media fields come from the optional media object with
 * empty-string fallbacks, and durations pass through formatDuration. The mapper keeps no state, so
 * one instance can serve any number of calls in any order.
 */
package feature.conversation.presentation.model.message.mapper

import core.util.formatMessageTime
import feature.conversation.presentation.model.message.ChatMessageUiModel
import feature.conversation.presentation.model.message.ChatMessageUiModel.AudioMessage
import feature.conversation.presentation.model.message.ChatMessageUiModel.DocumentMessage
import feature.conversation.presentation.model.message.ChatMessageUiModel.ImageMessage
import feature.conversation.presentation.model.message.ChatMessageUiModel.ImageWithTextMessage
import feature.conversation.presentation.model.message.ChatMessageUiModel.TextMessage
import feature.conversation.presentation.model.message.ChatMessageUiModel.VoiceMessage
import brarovan.core.chat.domain.model.ChatMessage
import brarovan.core.chat.domain.model.RealtimeMessage

/**
 * Holds no fields. The two mapping methods differ only in where they read the id and the
 * timestamp, so a branch added or changed in one needs the same change in the other, or history
 * and live messages will render differently.
 */
class ChatMessageUiMapper {

    /**
     * Maps a stored message, reading its id from message.id and its time from createdAt. Any type
     * other than image, voice, document or audio falls through to a TextMessage, so a new type
     * shows as text until it gets its own branch here.
     */
    fun mapToUiModel(message: ChatMessage, currentUserId: String): ChatMessageUiModel {
        // This is plain, case-sensitive string equality, so ids that differ in case or whitespace
        // count as another user's message.
        val isMine = message.senderUserId == currentUserId
        val time = message.createdAt.formatMessageTime()
        // Sender names are not resolved here; the sender's user id is shown instead
        val senderName = message.senderUserId

        // Kotlin's lowercase() uses the invariant locale, so "IMAGE" and "Image" both reach the
        // image branch, while messageType still keeps the original spelling.
        return when (message.messageType.lowercase()) {
            "image" -> {
                 // Prefers the thumbnail over the full stored file. When media is null, or both
                 // URLs are null, the image URL is the empty string.
                 val imageUrl = message.media?.thumbUrl ?: message.media?.storageUrl ?: ""
                 val text = message.content
                 // A caption made only of whitespace counts as no caption. An image with content "
                 // " becomes a plain ImageMessage, and its content still holds the spaces.
                 if (!text.isNullOrBlank()) {
                     ImageWithTextMessage(
                        id = message.id,
                        isMine = isMine,
                        time = time,
                        senderName = senderName,
                        messageType = message.messageType,
                        content = message.content,
                        metadata = message.metadata,
                        imageUrl = imageUrl,
                        text = text
                    )
                 } else {
                     ImageMessage(
                        id = message.id,
                        isMine = isMine,
                        time = time,
                        senderName = senderName,
                        messageType = message.messageType,
                        content = message.content,
                        metadata = message.metadata,
                        imageUrl = imageUrl
                    )
                 }
            }
            "voice" -> VoiceMessage(
                id = message.id,
                isMine = isMine,
                time = time,
                senderName = senderName,
                messageType = message.messageType,
                content = message.content,
                metadata = message.metadata,
                duration = formatDuration(message.media?.durationSeconds),
                senderImageUrl = ""
            )
            "document" -> DocumentMessage(
                id = message.id,
                isMine = isMine,
                time = time,
                senderName = senderName,
                messageType = message.messageType,
                content = message.content,
                metadata = message.metadata,
                fileName = message.media?.fileName ?: "",
                fileUrl = message.media?.storageUrl ?: ""
            )
            "audio" -> AudioMessage(
                id = message.id,
                isMine = isMine,
                time = time,
                senderName = senderName,
                messageType = message.messageType,
                content = message.content,
                metadata = message.metadata,
                duration = formatDuration(message.media?.durationSeconds),
                title = message.media?.fileName ?: ""
            )
            else -> TextMessage(
                id = message.id,
                isMine = isMine,
                time = time,
                senderName = senderName,
                messageType = message.messageType,
                content = message.content,
                metadata = message.metadata,
                text = message.content ?: ""
            )
        }
    }

    /**
     * Maps a live message with the same branches and fallbacks as mapToUiModel. The id is read
     * from messageId instead of id, and the time from sentAt instead of createdAt.
     */
    fun mapRealtimeToUiModel(message: RealtimeMessage, currentUserId: String): ChatMessageUiModel {
        val isMine = message.senderUserId == currentUserId
        val time = message.sentAt.formatMessageTime()
        // Sender names are not resolved here; the sender's user id is shown instead
        val senderName = message.senderUserId

        return when (message.messageType.lowercase()) {
            "image" -> {
                 val imageUrl = message.media?.thumbUrl ?: message.media?.storageUrl ?: ""
                 val text = message.content
                 if (!text.isNullOrBlank()) {
                     ImageWithTextMessage(
                        id = message.messageId,
                        isMine = isMine,
                        time = time,
                        senderName = senderName,
                        messageType = message.messageType,
                        content = message.content,
                        metadata = message.metadata,
                        imageUrl = imageUrl,
                        text = text
                    )
                 } else {
                     ImageMessage(
                        id = message.messageId,
                        isMine = isMine,
                        time = time,
                        senderName = senderName,
                        messageType = message.messageType,
                        content = message.content,
                        metadata = message.metadata,
                        imageUrl = imageUrl
                    )
                 }
            }
            "voice" -> VoiceMessage(
                id = message.messageId,
                isMine = isMine,
                time = time,
                senderName = senderName,
                messageType = message.messageType,
                content = message.content,
                metadata = message.metadata,
                duration = formatDuration(message.media?.durationSeconds),
                senderImageUrl = ""
            )
            "document" -> DocumentMessage(
                id = message.messageId,
                isMine = isMine,
                time = time,
                senderName = senderName,
                messageType = message.messageType,
                content = message.content,
                metadata = message.metadata,
                fileName = message.media?.fileName ?: "",
                fileUrl = message.media?.storageUrl ?: ""
            )
            "audio" -> AudioMessage(
                id = message.messageId,
                isMine = isMine,
                time = time,
                senderName = senderName,
                messageType = message.messageType,
                content = message.content,
                metadata = message.metadata,
                duration = formatDuration(message.media?.durationSeconds),
                title = message.media?.fileName ?: ""
            )
            else -> TextMessage( // Fallback for unknown types
                id = message.messageId,
                isMine = isMine,
                time = time,
                senderName = senderName,
                messageType = message.messageType,
                content = message.content,
                metadata = message.metadata,
                text = message.content ?: ""
            )
        }
    }

    /**
     * Renders whole seconds as minutes and zero-padded seconds, with no hour part: 125 gives 2:05,
     * 59 gives 0:59 and 3600 gives 60:00. A missing duration gives 0:00, the same text as zero.
     */
    private fun formatDuration(seconds: Int?): String {
        if (seconds == null) return "0:00"
        val m = seconds / 60
        val s = seconds % 60
        // padStart adds a leading zero only to one-digit seconds, so 7 becomes 07 while 42 stays
        // 42.
        return "$m:${s.toString().padStart(2, '0')}"
    }
}
