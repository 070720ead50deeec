/*
 * Models chat messages for the conversation screen as an immutable sealed hierarchy. A shared base
 * carries identity, sender, time, reply, reaction, status and seen state, and six data-class
 * variants add the payload each kind needs: text, image URL, file name and URL, duration and
 * title, duration and sender image, or image plus text. State never changes in place. Each update
 * helper returns a new instance built with the data class copy, so callers must replace the old
 * object with the returned one. A message can embed the message it answers through replyTo, which
 * may be any variant, and every variant overrides every base property, so reads always go through
 * the variant's own fields.
 */
package feature.conversation.presentation.model.message

/**
 * Every subclass overrides all of these properties, so reading one on any instance returns the
 * subclass value. The base constructor arguments are stored but nothing in the base reads them.
 * Counts are display strings that default to "0" and are never parsed here. A when over this
 * sealed class must cover all six subclasses to be exhaustive without an else branch.
 */
sealed class ChatMessageUiModel(
    open val id: String,
    open val isMine: Boolean,
    open val time: String,
    open val senderName: String,
    open val replyTo: ChatMessageUiModel? = null,
    open val isActionButtonsVisible: Boolean = false,
    open val likeCount: String = "0",
    open val unlikeCount: String = "0",
    open val isLikeBoxVisible: Boolean = false,
    open val isUnlikeBoxVisible: Boolean = false,
    open val isLikedByMe: Boolean = false,
    open val isUnlikedByMe: Boolean = false,
    open val messageStatus: MessageStatus = MessageStatus.NONE,
    open val isSeen: Boolean = false,
    open val messageType: String = "",
    open val content: String? = null,
    open val metadata: String? = null,
) {
    /* ---------------- Update Helpers ---------------- */

    abstract fun updateActionButtonsVisible(isVisible: Boolean): ChatMessageUiModel

    /**
     * Replaces all reaction fields and the message status at once and merges nothing with the
     * previous values, so a caller changing only the like count must pass the other current values
     * back in. For example, passing likes "3" and unlikes "0" to a message showing "2" and "1"
     * yields exactly "3" and "0", with both strings copied as given.
     */
    abstract fun updateReactions(
        likes: String,
        unlikes: String,
        isLikeBoxVisible: Boolean,
        isUnlikeBoxVisible: Boolean,
        isLikedByMe: Boolean,
        isUnlikedByMe: Boolean,
        messageStatus: MessageStatus,
    ): ChatMessageUiModel

    /**
     * Returns a new instance with only the seen flag changed; reply, reactions and payload carry
     * over unchanged through copy.
     */
    abstract fun updateSeen(isSeen: Boolean): ChatMessageUiModel

    /* ---------------- Text / Media ---------------- */

    data class TextMessage(
        override val id: String,
        override val isMine: Boolean,
        override val time: String,
        override val senderName: String,
        override val isActionButtonsVisible: Boolean = false,
        override val replyTo: ChatMessageUiModel? = null,
        override val likeCount: String = "0",
        override val unlikeCount: String = "0",
        override val isLikeBoxVisible: Boolean = false,
        override val isUnlikeBoxVisible: Boolean = false,
        override val isLikedByMe: Boolean = false,
        override val isUnlikedByMe: Boolean = false,
        override val messageStatus: MessageStatus = MessageStatus.NONE,
        override val isSeen: Boolean = false,
        override val messageType: String = "",
        override val content: String? = null,
        override val metadata: String? = null,
        val text: String,
    ) : ChatMessageUiModel(
            id = id,
            isMine = isMine,
            time = time,
            senderName = senderName,
            replyTo = replyTo,
            isActionButtonsVisible = isActionButtonsVisible,
            likeCount = likeCount,
            unlikeCount = unlikeCount,
            isLikeBoxVisible = isLikeBoxVisible,
            isUnlikeBoxVisible = isUnlikeBoxVisible,
            isLikedByMe = isLikedByMe,
            isUnlikedByMe = isUnlikedByMe,
            messageStatus = messageStatus,
            messageType = messageType,
            content = content,
            metadata = metadata,
        ) {
        // Changes only the action-buttons flag; because copy keeps every other field, reaction and
        // seen state survive when the buttons are shown or hidden.
        override fun updateActionButtonsVisible(isVisible: Boolean): TextMessage =
            copy(isActionButtonsVisible = isVisible)

        // Unlike the other variants, this override declares the base type as its result. A caller
        // that needs a TextMessage back must check or cast it, even though copy always produces a
        // TextMessage here.
        override fun updateReactions(
            likes: String,
            unlikes: String,
            isLikeBoxVisible: Boolean,
            isUnlikeBoxVisible: Boolean,
            isLikedByMe: Boolean,
            isUnlikedByMe: Boolean,
            messageStatus: MessageStatus,
        ): ChatMessageUiModel =
            copy(
                likeCount = likes,
                unlikeCount = unlikes,
                isLikeBoxVisible = isLikeBoxVisible,
                isUnlikeBoxVisible = isUnlikeBoxVisible,
                isLikedByMe = isLikedByMe,
                isUnlikedByMe = isUnlikedByMe,
                messageStatus = messageStatus,
            )

        // Data class equality covers isSeen and every other constructor field, so the returned
        // object differs from the old one whenever the flag actually changes, and list diffing can
        // detect the update.
        override fun updateSeen(isSeen: Boolean): TextMessage = copy(isSeen = isSeen)
    }

    /**
     * The named super arguments leave the base isSeen at its default, which has no effect on reads
     * because the override is what gets read. Equality and hashing cover imageUrl as well as the
     * shared fields, including the whole replyTo message when one is set.
     */
    data class ImageMessage(
        override val id: String,
        override val isMine: Boolean,
        override val time: String,
        override val senderName: String,
        override val isActionButtonsVisible: Boolean = false,
        override val replyTo: ChatMessageUiModel? = null,
        override val likeCount: String = "0",
        override val unlikeCount: String = "0",
        override val isLikeBoxVisible: Boolean = false,
        override val isUnlikeBoxVisible: Boolean = false,
        override val isLikedByMe: Boolean = false,
        override val isUnlikedByMe: Boolean = false,
        override val messageStatus: MessageStatus = MessageStatus.NONE,
        override val isSeen: Boolean = false,
        override val messageType: String = "",
        override val content: String? = null,
        override val metadata: String? = null,
        val imageUrl: String,
    ) : ChatMessageUiModel(
            id = id,
            isMine = isMine,
            time = time,
            senderName = senderName,
            replyTo = replyTo,
            isActionButtonsVisible = isActionButtonsVisible,
            likeCount = likeCount,
            unlikeCount = unlikeCount,
            isLikeBoxVisible = isLikeBoxVisible,
            isUnlikeBoxVisible = isUnlikeBoxVisible,
            isLikedByMe = isLikedByMe,
            isUnlikedByMe = isUnlikedByMe,
            messageStatus = messageStatus,
            messageType = messageType,
            content = content,
            metadata = metadata,
        ) {
        override fun updateActionButtonsVisible(isVisible: Boolean): ImageMessage =
            copy(isActionButtonsVisible = isVisible)

        // Returns ImageMessage rather than the base type, so callers holding an ImageMessage keep
        // access to imageUrl without a cast.
        override fun updateReactions(
            likes: String,
            unlikes: String,
            isLikeBoxVisible: Boolean,
            isUnlikeBoxVisible: Boolean,
            isLikedByMe: Boolean,
            isUnlikedByMe: Boolean,
            messageStatus: MessageStatus,
        ): ImageMessage =
            copy(
                likeCount = likes,
                unlikeCount = unlikes,
                isLikeBoxVisible = isLikeBoxVisible,
                isUnlikeBoxVisible = isUnlikeBoxVisible,
                isLikedByMe = isLikedByMe,
                isUnlikedByMe = isUnlikedByMe,
                messageStatus = messageStatus,
            )

        override fun updateSeen(isSeen: Boolean): ImageMessage = copy(isSeen = isSeen)
    }

    /**
     * The display name and the file location are separate required fields. Neither is derived from
     * the other here, so whatever builds this message must supply both.
     */
    data class DocumentMessage(
        override val id: String,
        override val isMine: Boolean,
        override val time: String,
        override val senderName: String,
        override val isActionButtonsVisible: Boolean = false,
        override val replyTo: ChatMessageUiModel? = null,
        override val likeCount: String = "0",
        override val unlikeCount: String = "0",
        override val isLikeBoxVisible: Boolean = false,
        override val isUnlikeBoxVisible: Boolean = false,
        override val isLikedByMe: Boolean = false,
        override val isUnlikedByMe: Boolean = false,
        override val messageStatus: MessageStatus = MessageStatus.NONE,
        override val isSeen: Boolean = false,
        override val messageType: String = "",
        override val content: String? = null,
        override val metadata: String? = null,
        val fileName: String,
        val fileUrl: String,
    ) : ChatMessageUiModel(
            id = id,
            isMine = isMine,
            time = time,
            senderName = senderName,
            replyTo = replyTo,
            isActionButtonsVisible = isActionButtonsVisible,
            likeCount = likeCount,
            unlikeCount = unlikeCount,
            isLikeBoxVisible = isLikeBoxVisible,
            isUnlikeBoxVisible = isUnlikeBoxVisible,
            isLikedByMe = isLikedByMe,
            isUnlikedByMe = isUnlikedByMe,
            messageStatus = messageStatus,
            messageType = messageType,
            content = content,
            metadata = metadata,
        ) {
        // Keeps fileName and fileUrl unchanged, since copy only touches the action-buttons flag.
        override fun updateActionButtonsVisible(isVisible: Boolean): DocumentMessage =
            copy(isActionButtonsVisible = isVisible)

        override fun updateReactions(
            likes: String,
            unlikes: String,
            isLikeBoxVisible: Boolean,
            isUnlikeBoxVisible: Boolean,
            isLikedByMe: Boolean,
            isUnlikedByMe: Boolean,
            messageStatus: MessageStatus,
        ): DocumentMessage =
            copy(
                likeCount = likes,
                unlikeCount = unlikes,
                isLikeBoxVisible = isLikeBoxVisible,
                isUnlikeBoxVisible = isUnlikeBoxVisible,
                isLikedByMe = isLikedByMe,
                isUnlikedByMe = isUnlikedByMe,
                messageStatus = messageStatus,
            )

        // Narrows the result to DocumentMessage, so callers can keep reading fileName and fileUrl
        // after marking the message seen.
        override fun updateSeen(isSeen: Boolean): DocumentMessage = copy(isSeen = isSeen)
    }

    /**
     * Passes base arguments by position, with a literal false in the isSeen slot. This relies on
     * the base parameter order. Inserting or reordering base parameters could shift values into
     * the wrong fields without a compile error wherever neighbouring types match, as with the run
     * of Boolean flags. The literal false never reaches reads, because this class overrides isSeen
     * with its own field.
     */
    data class AudioMessage(
        override val id: String,
        override val isMine: Boolean,
        override val time: String,
        override val senderName: String,
        override val isActionButtonsVisible: Boolean = false,
        override val replyTo: ChatMessageUiModel? = null,
        override val likeCount: String = "0",
        override val unlikeCount: String = "0",
        override val isLikeBoxVisible: Boolean = false,
        override val isUnlikeBoxVisible: Boolean = false,
        override val isLikedByMe: Boolean = false,
        override val isUnlikedByMe: Boolean = false,
        override val messageStatus: MessageStatus = MessageStatus.NONE,
        override val isSeen: Boolean = false,
        override val messageType: String = "",
        override val content: String? = null,
        override val metadata: String? = null,
        val duration: String,
        val title: String,
    ) : ChatMessageUiModel(
            id,
            isMine,
            time,
            senderName,
            replyTo,
            isActionButtonsVisible,
            likeCount,
            unlikeCount,
            isLikeBoxVisible,
            isUnlikeBoxVisible,
            isLikedByMe,
            isUnlikedByMe,
            messageStatus,
            false,
            messageType,
            content,
            metadata,
        ) {
        /**
         * Copy keeps duration and title, so the playback details are unaffected when the buttons
         * are shown or hidden.
         */
        override fun updateActionButtonsVisible(isVisible: Boolean): AudioMessage =
            copy(isActionButtonsVisible = isVisible)

        override fun updateReactions(
            likes: String,
            unlikes: String,
            isLikeBoxVisible: Boolean,
            isUnlikeBoxVisible: Boolean,
            isLikedByMe: Boolean,
            isUnlikedByMe: Boolean,
            messageStatus: MessageStatus,
        ): AudioMessage =
            copy(
                likeCount = likes,
                unlikeCount = unlikes,
                isLikeBoxVisible = isLikeBoxVisible,
                isUnlikeBoxVisible = isUnlikeBoxVisible,
                isLikedByMe = isLikedByMe,
                isUnlikedByMe = isUnlikedByMe,
                messageStatus = messageStatus,
            )

        /**
         * Sets this class's own isSeen field. The false given to the base constructor stays as it
         * was and is never consulted.
         */
        override fun updateSeen(isSeen: Boolean): AudioMessage = copy(isSeen = isSeen)
    }

    /**
     * Uses the same positional super call as AudioMessage, so the same ordering rule holds: the
     * base parameter list and this argument list must change together. Besides duration, it
     * carries the sender's image URL, which every update helper keeps because copy preserves it.
     */
    data class VoiceMessage(
        override val id: String,
        override val isMine: Boolean,
        override val time: String,
        override val senderName: String,
        override val isActionButtonsVisible: Boolean = false,
        override val replyTo: ChatMessageUiModel? = null,
        override val likeCount: String = "0",
        override val unlikeCount: String = "0",
        override val isLikeBoxVisible: Boolean = false,
        override val isUnlikeBoxVisible: Boolean = false,
        override val isLikedByMe: Boolean = false,
        override val isUnlikedByMe: Boolean = false,
        override val messageStatus: MessageStatus = MessageStatus.NONE,
        override val isSeen: Boolean = false,
        override val messageType: String = "",
        override val content: String? = null,
        override val metadata: String? = null,
        val duration: String,
        val senderImageUrl: String,
    ) : ChatMessageUiModel(
            id,
            isMine,
            time,
            senderName,
            replyTo,
            isActionButtonsVisible,
            likeCount,
            unlikeCount,
            isLikeBoxVisible,
            isUnlikeBoxVisible,
            isLikedByMe,
            isUnlikedByMe,
            messageStatus,
            false,
            messageType,
            content,
            metadata,
        ) {
        override fun updateActionButtonsVisible(isVisible: Boolean): VoiceMessage =
            copy(isActionButtonsVisible = isVisible)

        /**
         * Reaction updates go through copy as in every other variant, so the duration and sender
         * image stay attached to the new instance.
         */
        override fun updateReactions(
            likes: String,
            unlikes: String,
            isLikeBoxVisible: Boolean,
            isUnlikeBoxVisible: Boolean,
            isLikedByMe: Boolean,
            isUnlikedByMe: Boolean,
            messageStatus: MessageStatus,
        ): VoiceMessage =
            copy(
                likeCount = likes,
                unlikeCount = unlikes,
                isLikeBoxVisible = isLikeBoxVisible,
                isUnlikeBoxVisible = isUnlikeBoxVisible,
                isLikedByMe = isLikedByMe,
                isUnlikedByMe = isUnlikedByMe,
                messageStatus = messageStatus,
            )

        /**
         * Only the seen flag changes, and the returned type stays VoiceMessage so duration and
         * senderImageUrl remain directly readable.
         */
        override fun updateSeen(isSeen: Boolean): VoiceMessage = copy(isSeen = isSeen)
    }

    /**
     * Combines a required image URL with required text, neither of which has a default. The shared
     * content and metadata fields remain separate nullable values that this class never fills from
     * them.
     */
    data class ImageWithTextMessage(
        override val id: String,
        override val isMine: Boolean,
        override val time: String,
        override val senderName: String,
        override val isActionButtonsVisible: Boolean = false,
        override val replyTo: ChatMessageUiModel? = null,
        override val likeCount: String = "0",
        override val unlikeCount: String = "0",
        override val isLikeBoxVisible: Boolean = false,
        override val isUnlikeBoxVisible: Boolean = false,
        override val isLikedByMe: Boolean = false,
        override val isUnlikedByMe: Boolean = false,
        override val messageStatus: MessageStatus = MessageStatus.NONE,
        override val isSeen: Boolean = false,
        override val messageType: String = "",
        override val content: String? = null,
        override val metadata: String? = null,
        val imageUrl: String,
        val text: String,
    ) : ChatMessageUiModel(
            id = id,
            isMine = isMine,
            time = time,
            senderName = senderName,
            replyTo = replyTo,
            isActionButtonsVisible = isActionButtonsVisible,
            likeCount = likeCount,
            unlikeCount = unlikeCount,
            isLikeBoxVisible = isLikeBoxVisible,
            isUnlikeBoxVisible = isUnlikeBoxVisible,
            isLikedByMe = isLikedByMe,
            isUnlikedByMe = isUnlikedByMe,
            messageStatus = messageStatus,
            messageType = messageType,
            content = content,
            metadata = metadata,
        ) {
        // Keeps imageUrl and text through copy, so showing or hiding the buttons leaves the
        // visible payload untouched.
        override fun updateActionButtonsVisible(isVisible: Boolean): ImageWithTextMessage =
            copy(isActionButtonsVisible = isVisible)

        override fun updateReactions(
            likes: String,
            unlikes: String,
            isLikeBoxVisible: Boolean,
            isUnlikeBoxVisible: Boolean,
            isLikedByMe: Boolean,
            isUnlikedByMe: Boolean,
            messageStatus: MessageStatus,
        ): ImageWithTextMessage =
            copy(
                likeCount = likes,
                unlikeCount = unlikes,
                isLikeBoxVisible = isLikeBoxVisible,
                isUnlikeBoxVisible = isUnlikeBoxVisible,
                isLikedByMe = isLikedByMe,
                isUnlikedByMe = isUnlikedByMe,
                messageStatus = messageStatus,
            )

        // Like the other variants' seen helpers, it narrows the result to ImageWithTextMessage, so
        // callers can keep using imageUrl and text without a cast.
        override fun updateSeen(isSeen: Boolean): ImageWithTextMessage = copy(isSeen = isSeen)
    }
}
