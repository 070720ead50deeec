/*
 * Drives a chat conversation screen: it turns screen events into state and one-shot effects, keeps
 * a paginated list of messages, and keeps that list current over a realtime socket. Init stores
 * the chat info, then either opens an existing chat or first creates a one-on-one chat, and both
 * paths end in initConversation, which starts the loader and registers the socket observers once.
 * Incoming realtime messages, missed-message syncs and local edits such as reactions, seen marks
 * and action-button toggles all rewrite the loader's items through updateMessagesInLoader. Merges
 * drop optimistic placeholders matched by confirmed messages and re-sort the result by time.
 * OnResume and OnPause bracket a reconnect loop that runs only while the screen is resumed.
 * Private constants for conversation handling: the private conversation and text message type
 * names, message paging, the optimistic id prefix, id timestamp parsing and reconnect backoff
 * limits.
 */
package feature.conversation.presentation

import androidx.lifecycle.viewModelScope
import core.BraroVan
import core.presentation.baseviewmodel.PinqponqBaseViewModel
import core.presentation.pagination.PaginatedFlowLoader
import feature.conversation.presentation.model.inputfield.ChatButtonType
import feature.conversation.presentation.model.inputfield.MediaPickResultEvent
import feature.conversation.presentation.model.inputfield.MoreOption
import feature.conversation.presentation.model.message.ChatMessageUiModel
import feature.conversation.presentation.model.message.MessageEvent
import feature.conversation.presentation.model.message.MessageStatus
import feature.conversation.presentation.model.message.mapper.ChatMessageUiMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.datetime.Clock
import core.util.formatMessageTime
import java.awt.Desktop
import java.awt.Toolkit
import java.awt.datatransfer.StringSelection
import java.net.URI
import brarovan.core.chat.domain.model.IsSeenRealtimeMessage
import brarovan.core.presentation.baseviewmodel.launch
import brarovan.core.util.EMPTY
import brarovan.feature.conversation.presentation.model.inputfield.InputFieldEvent
import shared.presentation.model.ReportCause
import shared.presentation.model.chatinfo.ChatInfo
import shared.presentation.model.chatinfo.ConversationType

internal const val PRIVATE_CONVERSATION_TYPE = "Private"

internal const val TEXT_MESSAGE_TYPE = "Text"

internal const val MESSAGES_FIRST_PAGE = 1

private const val MESSAGES_PAGE_SIZE = 20

private const val OPTIMISTIC_ID_PREFIX = "optimistic_"

private const val OBJECT_ID_TIMESTAMP_HEX_LENGTH = 8

private const val HEX_RADIX = 16

private const val MILLIS_PER_SECOND = 1_000L

private const val MAX_DELTA_PAGE_COUNT = 5

/**
 * Initial and maximum reconnect delays, in milliseconds.
 */
private const val INITIAL_RECONNECT_DELAY_MILLIS = 1_000L

private const val MAX_RECONNECT_DELAY_MILLIS = 30_000L

private const val MAX_RECONNECT_BACKOFF_SHIFT = 5

/**
 * Screen state lives in the base class. The private fields below hold the current conversation's
 * identity and the socket and loader bookkeeping, which handleEvents and the socket observers
 * share.
 */
internal class ConversationViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    internal val chatMessageUiMapper: ChatMessageUiMapper,
) : PinqponqBaseViewModel<ConversationContract.State, ConversationContract.Event, ConversationContract.Effect>(
    initialState = ConversationContract.State(),
) {

    /**
     * Null until a chat id is known, so the paging events are no-ops before that.
     * initConversationMessagesLoader replaces it whenever the list is rebuilt from the newest
     * page.
     */
    private var conversationMessagesListLoader: PaginatedFlowLoader<Int, ChatMessageUiModel>? = null
    private var conversationType: ConversationType? = null
    private var conversationImage: String? = null
    private var conversationName: String? = null
    /**
     * Set from Init's chatId or after createOneOnOneConversation returns. Loading, sending,
     * reconnecting and syncing all return early while it is null.
     */
    internal var conversationGuid: String? = null
    /**
     * Once true it stays true, so the realtime observers are registered at most once per ViewModel
     * even though the socket itself is disconnected on every pause.
     */
    private var isSocketInitialized: Boolean = false
    /**
     * Kept so a rebuilt loader can cancel the previous collector before the old loader's states
     * overwrite the screen state.
     */
    private var messagesLoaderJob: Job? = null
    private var foregroundReconnectJob: Job? = null
    /**
     * Read on every turn of the reconnect loop, which stops as soon as OnPause sets it to false.
     */
    internal var isScreenResumed: Boolean = false

    override fun handleEvents(event: ConversationContract.Event) {
        when (event) {
            is ConversationContract.Event.Init -> {
                // The chat info fields are copied into the ViewModel because the menu button later
                // rebuilds a ChatInfo from them.
                conversationType = event.chatInfo.conversationType
                conversationImage = event.chatInfo.image
                conversationName = event.chatInfo.name

                // isLoading stays true until the loader's first emission. If the event has neither
                // chatId nor otherUserId, no loader is ever created and it stays true.
                setState {
                    copy(
                        isLoading = true,
                        isLogoVisible = event.visibility.isLogoVisible,
                        isConversationMenuButtonVisible = event.visibility.isConversationMenuButtonVisible,
                        messageActionVisibility = MessageActionVisibility(
                            isLikeButtonVisible = event.visibility.isLikeButtonVisible,
                            isUnlikeButtonVisible = event.visibility.isUnlikeButtonVisible,
                            isCopyButtonVisible = event.visibility.isCopyButtonVisible,
                            isForwardButtonVisible = event.visibility.isForwardButtonVisible,
                            isReportButtonVisible = event.visibility.isReportButtonVisible,
                        ),
                        chatInputFieldUiState = chatInputFieldUiState.copy(
                            isEmojiButtonVisible = event.visibility.isEmojiButtonVisible,
                            isCameraButtonVisible = event.visibility.isCameraButtonVisible,
                            isMoreButtonVisible = event.visibility.isMoreButtonVisible,
                            isVoiceButtonVisible = event.visibility.isVoiceButtonVisible,
                        ),
                    )
                }

                // The title and sender-name visibility are set only when both the type and the
                // name are known. Otherwise the top bar keeps its initial values.
                if (conversationType != null && conversationName != null) {
                    loadConversationInfo(
                        conversationTitle = conversationName!!,
                        conversationType = conversationType!!,
                    )
                }

                when {
                    // An existing chatId takes precedence. otherUserId is used only when there is
                    // no chatId, and a chat is then created first.
                    event.chatInfo.chatId != null -> {
                        conversationGuid = event.chatInfo.chatId
                        initConversation()
                    }

                    event.chatInfo.otherUserId != null -> {
                        createOneOnOneConversation(event.chatInfo.otherUserId)
                    }
                }

                loadReportCauses()
            }

            is ConversationContract.Event.Message -> {
                when (event.messageEvent) {
                    is MessageEvent.LongClickMessageBubble -> {
                        // Long-press shows this message's actions and hides every other message's,
                        // so at most one bubble shows action buttons at a time.
                        toggleMessageActionButtonsVisibility(event.messageEvent.message.id)

                    }

                    is MessageEvent.OpenDocument -> launch(ioDispatcher, false) { Desktop.getDesktop().browse(URI(event.messageEvent.url)) }

                    is MessageEvent.ClickLikeIcon -> {
                        updateMessageReaction(event.messageEvent.message.id, isLikeAction = true)
                    }

                    is MessageEvent.ClickUnlikeIcon -> {
                        updateMessageReaction(event.messageEvent.message.id, isLikeAction = false)
                    }

                    is MessageEvent.ClickCopyIcon -> {
                        val textToCopy = when (val message = event.messageEvent.message) {
                            is ChatMessageUiModel.ImageWithTextMessage -> message.text
                            is ChatMessageUiModel.TextMessage -> message.text
                            else -> null
                        }
                        textToCopy?.let { Toolkit.getDefaultToolkit().systemClipboard.setContents(StringSelection(it), null) }
                    }

                    is MessageEvent.ClickReportIcon -> {
                        // Only the dialog is opened here. The chosen cause arrives later through
                        // ClickReportCauseOption.
                        setState { copy(isReportCauseDialogVisible = true) }
                    }

                    is MessageEvent.ClickMessageBubble -> {
                        hideAllMessagesActionButtons()
                    }
                }
            }

            is ConversationContract.Event.InputField -> {
                handleInputFieldEvent(event.inputFieldEvent)
            }

            is ConversationContract.Event.MediaPickResult -> {
                handleMediaPickResultEvent(event.moreMenu)
            }

            is ConversationContract.Event.ClickBackButton -> {
                setEffect {
                    ConversationContract.Effect.Navigation.Back
                }
            }

            // Reconnects only if the socket was already set up for a known chat. See the guards in
            // ensureSocketConnected.
            ConversationContract.Event.OnResume -> {
                isScreenResumed = true
                ensureSocketConnected()
            }

            // The reconnect job is cancelled before disconnecting, so the loop cannot reconnect
            // the socket right after the pause.
            ConversationContract.Event.OnPause -> {
                isScreenResumed = false
                foregroundReconnectJob?.cancel()
                disconnectSocketOnPause()
            }

            // Both the scroll threshold and a swipe at the list end request the same next page.
            // Duplicate requests are left to the loader.
            ConversationContract.Event.ReachNextPageScrollThreshold -> {
                conversationMessagesListLoader?.loadNextPage()
            }

            ConversationContract.Event.SwipeAtListEnd -> {
                conversationMessagesListLoader?.loadNextPage()
            }

            ConversationContract.Event.ClickConversationMenuButton -> {
                if (conversationType != null && conversationName != null) {
                    // otherUserId is null because the conversation is identified by
                    // conversationGuid, which may itself still be null while a one-on-one chat is
                    // being created.
                    val chatInfo = ChatInfo(
                        chatId = conversationGuid,
                        otherUserId = null,
                        image = conversationImage,
                        name = conversationName!!,
                        conversationType = conversationType!!,
                    )

                    setEffect {
                        ConversationContract.Effect.Navigation.NavigateToConversationMenuScreen(
                            chatInfo = chatInfo,
                        )
                    }
                }
            }

            is ConversationContract.Event.ClickReportCauseOption -> {
                // Choosing a cause stores it and swaps the cause dialog for the feedback dialog in
                // a single state update.
                setState {
                    copy(
                        selectedReportCause = event.selectedCause,
                        isReportCauseDialogVisible = false,
                        isReportFeedbackDialogVisible = true,
                    )
                }
            }

            ConversationContract.Event.RequestReportCauseDialogDismiss -> {
                setState { copy(isReportCauseDialogVisible = false) }
            }

            ConversationContract.Event.ClickReportFeedbackDialogGotItButton -> {
                setState { copy(isReportFeedbackDialogVisible = false) }
            }

            ConversationContract.Event.RequestReportFeedbackDialogDismiss -> {
                setState { copy(isReportFeedbackDialogVisible = false) }
            }

        }
    }

    override fun onCleared() {
        super.onCleared()
        // The socket is disconnected again when the ViewModel is destroyed, not only on pause.
        launch(ioDispatcher) {
            conversationViewModelOnCleared()
        }
    }

    /**
     * The loader is started before the socket so that realtime messages have a loader to merge
     * into. The ConversationReady effect is sent only once a chat id exists.
     */
    internal fun initConversation() {
        initConversationMessagesLoader()
        connectSocket()
        conversationGuid?.let { chatId ->
            setEffect { ConversationContract.Effect.ConversationReady(conversationId = chatId) }
        }
    }


    /**
     * The flag is set before anything else, so a second call, for example from another create
     * path, registers no duplicate observers.
     */
    private fun connectSocket() {
        if (isSocketInitialized) return
        isSocketInitialized = true

        // Observers are registered before the connect call. The incoming-message collector starts
        // UNDISPATCHED, so it is already collecting when the connect coroutine runs.
        observeIncomingMessages()
        observeIsSeenMessages()
        observeSocketConnectionState()
        launch(ioDispatcher, false, block = ConnectSocketBlock())
    }

    private fun disconnectSocketOnPause() {
        launch(ioDispatcher, false, false, block = DisconnectSocketBlock())
    }

    /**
     * A drop while the screen is resumed goes through ensureSocketConnected, whose guards decide
     * whether the reconnect loop is started.
     */
    private fun observeSocketConnectionState() {
        launch(ioDispatcher, false) {
            BraroVan.observeSocketConnection().collect(SocketConnectionStateCollector(this@ConversationViewModel))
        }
    }

    private fun observeIncomingMessages() {
        launch(ioDispatcher, false, start = CoroutineStart.UNDISPATCHED) {
            // Each realtime message of this conversation is merged as a one-item batch, so a
            // confirmed own message replaces one matching optimistic placeholder.
            BraroVan.observeRealtimeMessages().collect(IncomingMessageCollector(this@ConversationViewModel))
        }
    }

    /**
     * All guards must pass before a reconnect starts: observers registered, chat known, socket not
     * connected, and no reconnect job already running.
     */
    internal fun ensureSocketConnected() {
        if (!isSocketInitialized) return
        if (conversationGuid == null) return
        if (BraroVan.isSocketConnected()) return

        val activeJob = foregroundReconnectJob
        if (activeJob != null && activeJob.isActive) return

        // Each attempt calls connectSocket and then waits before checking the connection again.
        // Delays run 1000, 2000, 4000, 8000, 16000 ms, then 30000 ms from the sixth attempt on.
        foregroundReconnectJob = launch(ioDispatcher, false) {
            var attempt = 0
            while (isScreenResumed && !BraroVan.isSocketConnected()) {
                BraroVan.connectSocket()
                delay(reconnectBackoffMillis(attempt))
                attempt++
            }

            // Missed messages are fetched only if the loop ended by connecting. Leaving because of
            // a pause skips the sync.
            if (isScreenResumed && BraroVan.isSocketConnected()) {
                syncMissedMessages()
            }
        }
    }

    /**
     * The attempt count is capped at 5 before shifting. For example, attempt 5 gives 1000 shl 5 =
     * 32000, which is then clamped to 30000, and attempt 9 also gives 30000.
     */
    private fun reconnectBackoffMillis(attempt: Int): Long {
        val exponent = attempt.coerceAtMost(MAX_RECONNECT_BACKOFF_SHIFT)
        return (INITIAL_RECONNECT_DELAY_MILLIS shl exponent).coerceAtMost(MAX_RECONNECT_DELAY_MILLIS)
    }

    // Fetches messages newer than the last confirmed one; after too many pages the list is reloaded instead.
    private suspend fun syncMissedMessages() {
        val chatId = conversationGuid ?: return
        // The anchor is the newest item that is not an optimistic placeholder. With an empty or
        // all-optimistic list there is nothing to sync from, and the method returns.
        val lastRealMessageId = currentUiState.paginatedMessagesState.items
            .lastOrNull { it.isOptimistic.not() }
            ?.id
            ?: return

        var cursor = lastRealMessageId
        var pagesFetched = 0
        while (true) {
            // page stays 1 because the cursor moves instead: each request asks for up to 20
            // messages after afterMessageId.
            val page = BraroVan.getMessages(
                conversationId = chatId,
                page = MESSAGES_FIRST_PAGE,
                size = MESSAGES_PAGE_SIZE,
                afterMessageId = cursor,
            )

            if (page.items.isEmpty()) return

            // The page count is checked before merging. Pages 1–4 are merged, and if a fifth page
            // arrives while more remain, it is discarded and the list is rebuilt from the newest
            // page.
            pagesFetched++
            if (page.hasNextPage && pagesFetched >= MAX_DELTA_PAGE_COUNT) {
                reloadFromNewestPage()
                return
            }

            mergeMessagesIntoLoader(page.items.map { chatMessageUiMapper.mapToUiModel(it, BraroVan.currentUserId) })

            if (page.hasNextPage.not()) return
            // The next request continues after the last id of this page. This assumes pages come
            // back oldest first.
            cursor = page.items.last().id
        }
    }

    private fun reloadFromNewestPage() {
        // The whole loader is rebuilt, so items merged during the sync are replaced by a fresh
        // first page.
        initConversationMessagesLoader()
    }

    private fun updateMessagesInLoader(
        transform: (List<ChatMessageUiModel>) -> List<ChatMessageUiModel>,
    ) {
        // Every list mutation, whether merge, reaction, seen mark or button toggle, goes through
        // the loader. Before a loader exists these calls do nothing.
        conversationMessagesListLoader?.updateItems(transform)
    }

    internal fun mergeMessagesIntoLoader(incomingItems: List<ChatMessageUiModel>) {
        // Empty batches return early, so an empty page never triggers a re-sort.
        if (incomingItems.isEmpty()) return

        updateMessagesInLoader { currentItems ->
            mergeMessages(currentItems, incomingItems)
        }
    }

    /**
     * Incoming items whose id is already present are dropped, not updated, so an existing copy
     * wins over a duplicate. The combined list is then sorted by time.
     */
    private fun mergeMessages(
        currentItems: List<ChatMessageUiModel>,
        incomingItems: List<ChatMessageUiModel>,
    ): List<ChatMessageUiModel> {
        // Placeholders are removed first. That way a confirmed message is added as new even though
        // its placeholder had a different id.
        val currentWithoutReconciledOptimisticItems = dropReconciledOptimisticMessages(
            currentItems = currentItems,
            incomingItems = incomingItems,
        )
        val currentIds = currentWithoutReconciledOptimisticItems.map { it.id }.toSet()
        val newItems = incomingItems.filter { message -> message.id !in currentIds }
        return (currentWithoutReconciledOptimisticItems + newItems).sortedChronologically()
    }

    // Removes one optimistic message for each incoming confirmed own message with the same type and content.
    private fun dropReconciledOptimisticMessages(
        currentItems: List<ChatMessageUiModel>,
        incomingItems: List<ChatMessageUiModel>,
    ): List<ChatMessageUiModel> {
        // Only confirmed messages marked as mine are counted, keyed by type and content. For
        // example, two incoming "text|hi" give {"text|hi": 2}.
        val incomingRealMessageCounts = incomingItems
            .filter { message -> message.isOptimistic.not() && message.isMine }
            .let { ReconciliationSignatureGrouping(it, this) }
            .eachCount()
            .toMutableMap()

        if (incomingRealMessageCounts.isEmpty()) return currentItems

        // Placeholders are consumed in list order. With three optimistic "text|hi" and a count of
        // 2, the first two are dropped and the third stays until another confirmation arrives.
        return currentItems.filterNot { message ->
            if (message.isOptimistic.not()) return@filterNot false

            val signature = message.reconciliationSignature()
            val remainingCount = incomingRealMessageCounts[signature] ?: 0
            if (remainingCount > 0) {
                incomingRealMessageCounts[signature] = remainingCount - 1
                true
            } else {
                false
            }
        }
    }

    /**
     * A placeholder is recognised only by this id prefix, which matches the id built when sending.
     */
    private val ChatMessageUiModel.isOptimistic: Boolean
        get() = id.startsWith(OPTIMISTIC_ID_PREFIX)

    internal fun ChatMessageUiModel.reconciliationSignature(): String {
        // Type is lowercased and null content counts as empty. For example, type "TEXT" with
        // content "hi" gives "text|hi", and two different messages with equal text share a
        // signature.
        return "${messageType.lowercase()}|${content.orEmpty()}"
    }

    private fun List<ChatMessageUiModel>.sortedChronologically(): List<ChatMessageUiModel> {
        // Sorting is by timestamp first and then by id, so equal timestamps still get a stable
        // order.
        return sortedWith(
            compareBy<ChatMessageUiModel> { message ->
                message.chronologicalTimestampMillis()
            }.thenBy { message ->
                message.id
            },
        )
    }

    private fun ChatMessageUiModel.chronologicalTimestampMillis(): Long {
        if (isOptimistic) {
            // A placeholder's suffix is read as epoch milliseconds, for example "optimistic_5000"
            // → 5000. A non-numeric suffix becomes Long.MAX_VALUE and sorts last.
            return id.removePrefix(OPTIMISTIC_ID_PREFIX).toLongOrNull() ?: Long.MAX_VALUE
        }

        // Confirmed ids are timed from their leading hex characters. Ids that are too short or not
        // hex also sort last.
        return id.objectIdTimestampMillisOrNull() ?: Long.MAX_VALUE
    }

    // The first 8 hex characters of the id hold the creation time in seconds.
    private fun String.objectIdTimestampMillisOrNull(): Long? {
        if (length < OBJECT_ID_TIMESTAMP_HEX_LENGTH) return null
        // Seconds are converted to milliseconds so they compare with placeholder times. For
        // example, "0000000a…" → 10 → 10000.
        return substring(0, OBJECT_ID_TIMESTAMP_HEX_LENGTH).toLongOrNull(radix = HEX_RADIX)?.times(MILLIS_PER_SECOND)
    }

    private fun observeIsSeenMessages() {
        launch(ioDispatcher, false) {
            // Each seen event of this conversation rewrites the seen flags across the whole loaded list.
            BraroVan.observeIsSeenRealtimeMessages().collect(IsSeenMessageCollector(this@ConversationViewModel))
        }
    }

    internal fun markMessagesAsSeen(isSeenMessage: IsSeenRealtimeMessage) {
        // The ids are compared as strings, lexicographically. Only own messages that are not yet
        // seen and whose id is not greater than this one are flipped, and already-seen messages
        // are left unchanged.
        val lastReadId = isSeenMessage.lastReadMessageId
        updateMessagesInLoader { currentItems ->
            currentItems.map { message ->
                if (message.isMine && message.isSeen.not() && message.id <= lastReadId) {
                    message.updateSeen(isSeen = true)
                } else message
            }
        }
    }

    private fun initConversationMessagesLoader() {
        // Without a chat id no loader is created, and the previous loader, if any, stays in place.
        val chatId = conversationGuid ?: return

        // The old collector is cancelled before the field is replaced, so only the new loader's
        // states reach the screen.
        messagesLoaderJob?.cancel()
        conversationMessagesListLoader = PaginatedFlowLoader(
            initialKey = MESSAGES_FIRST_PAGE,
            coroutineScope = viewModelScope,
            pageSize = MESSAGES_PAGE_SIZE,
            loadPage = ConversationMessagesPageSource(chatId, this),
            nextKeyOf = { currentPage, _ -> currentPage + 1 },
            hasNextPage = true,
            idSelector = ChatMessageUiModel::id,
        ).also { loader ->
            messagesLoaderJob = launch(ioDispatcher, false) {
                // collectLatest cancels the pending delay when a newer state arrives. The scroll
                // effect fires only if an initial-loading state stays current for the 100 ms.
                loader.state.collectLatest { state ->
                    setState {
                        copy(
                            isLoading = false,
                            paginatedMessagesState = state.copy(items = state.items.sortedChronologically()),
                        )
                    }

                    if (state.isLoadingInitial) {
                        delay(100)
                        setEffect { ConversationContract.Effect.ScrollToListEnd }
                    }
                }
            }

            // Loading starts only after the collector is launched. Starting it earlier could
            // produce states before anything collects them.
            loader.loadInitialPage()
        }
    }

    private fun handleInputFieldEvent(event: InputFieldEvent) {
        when (event) {
            is InputFieldEvent.EnterMessage -> {
                // Only whitespace counts as empty, so "   " shows the voice button and "a" shows
                // send.
                val chatButtonType = if (event.message.isNotBlank()) {
                    ChatButtonType.SEND
                } else {
                    ChatButtonType.VOICE
                }

                setState {
                    copy(
                        chatInputFieldUiState = chatInputFieldUiState.copy(
                            textFieldValue = event.message,
                            buttonType = chatButtonType,
                        ),
                    )
                }
            }

            is InputFieldEvent.ClickEmojisButton -> {
                setState {
                    copy(
                        chatInputFieldUiState = chatInputFieldUiState.copy(
                            isEmojiPickerVisible = chatInputFieldUiState.isEmojiPickerVisible.not(),
                        ),
                    )
                }
            }

            is InputFieldEvent.SelectEmojiButton -> {
                setState {
                    copy(
                        chatInputFieldUiState = chatInputFieldUiState.copy(
                            textFieldValue = chatInputFieldUiState.textFieldValue + event.emoji,
                        ),
                    )
                }
            }

            is InputFieldEvent.ClickMoreButton -> {
                setState {
                    copy(
                        chatInputFieldUiState = chatInputFieldUiState.copy(
                            isMoreMenuVisible = chatInputFieldUiState.isMoreMenuVisible.not(),
                        ),
                    )
                }
            }

            is InputFieldEvent.ClickCameraButton -> {
                setEffect { ConversationContract.Effect.LaunchCamera }
            }

            is InputFieldEvent.ClickSendOrRecordButton -> {
            }

            is InputFieldEvent.ClickMoreOption -> {
                // The menu is closed before the picker effect is sent. Any option not listed opens
                // the gallery picker.
                setState {
                    copy(
                        chatInputFieldUiState = chatInputFieldUiState.copy(
                            isMoreMenuVisible = false,
                        ),
                    )
                }

                val effect = when (event.moreOption) {
                    MoreOption.CAMERA -> ConversationContract.Effect.LaunchCamera
                    MoreOption.GALLERY -> ConversationContract.Effect.LaunchGalleryPicker
                    MoreOption.AUDIO -> ConversationContract.Effect.LaunchAudioPicker
                    MoreOption.DOCUMENT -> ConversationContract.Effect.LaunchDocumentPicker
                    else -> ConversationContract.Effect.LaunchGalleryPicker
                }

                setEffect { effect }
            }

            is InputFieldEvent.ClickSendMessageIcon -> {
                // The text is trimmed before sending. If the chat id is still unknown, the method
                // returns and the typed text stays in the field.
                val textToSend = currentUiState.chatInputFieldUiState.textFieldValue.trim()
                if (textToSend.isBlank()) return

                val chatId = conversationGuid ?: return

                // The field is cleared and the button reset before the send runs, so the input
                // does not wait for the network.
                setState {
                    copy(
                        chatInputFieldUiState = chatInputFieldUiState.copy(
                            textFieldValue = String.EMPTY,
                            buttonType = ChatButtonType.VOICE,
                        ),
                    )
                }

                // The text shows at once under an optimistic id; the confirmed echo of the sent
                // message replaces it (see dropReconciledOptimisticMessages).
                mergeMessagesIntoLoader(
                    listOf(
                        ChatMessageUiModel.TextMessage(
                            id = "$OPTIMISTIC_ID_PREFIX${Clock.System.now().toEpochMilliseconds()}",
                            isMine = true,
                            time = Clock.System.now().toString().formatMessageTime(),
                            senderName = BraroVan.currentUserId,
                            messageType = TEXT_MESSAGE_TYPE,
                            content = textToSend,
                            text = textToSend,
                        ),
                    ),
                )

                launch(ioDispatcher, block = SendTextMessageBlock(chatId, textToSend))
            }
        }
    }

    private fun handleMediaPickResultEvent(event: MediaPickResultEvent) {
        when (event) {
            is MediaPickResultEvent.OnCameraResult -> {
                println("Camera Result: ${event.file}")
            }

            is MediaPickResultEvent.OnGalleryPickerResult -> {
                println("Gallery Picker Result: ${event.files}")
            }

            is MediaPickResultEvent.OnAudioPickerResult -> {
                println("Audio Picker Result: ${event.file}")
            }

            is MediaPickResultEvent.OnDocumentPickerResult -> {
                println("File Picker Result: ${event.files}")
            }
        }
    }

    private fun updateMessageReaction(messageId: String, isLikeAction: Boolean) {
        updateMessagesInLoader { currentMessages ->
            currentMessages.map { message ->
                if (message.id == messageId) {
                    // Counts are stored as strings, parsed here and written back. For example,
                    // LIKED with 3 likes and 1 unlike plus an unlike click gives 2 likes, 2
                    // unlikes and status UNLIKED.
                    val currentLikes = message.likeCount.toInt()
                    val currentUnlikes = message.unlikeCount.toInt()
                    var newLikes = currentLikes
                    var newUnlikes = currentUnlikes
                    var newMessageStatus: MessageStatus? = null
                    var newIsLiked = message.isLikedByMe
                    var newIsUnliked = message.isUnlikedByMe

                    // Clicking the active reaction clears it, and clicking the other one moves the
                    // user's vote. Every branch sets a new status.
                    when (message.messageStatus) {
                        MessageStatus.LIKED -> {
                            if (isLikeAction) {
                                newLikes -= 1
                                newMessageStatus = MessageStatus.NONE
                                newIsLiked = false
                            } else {
                                newLikes -= 1
                                newUnlikes += 1
                                newMessageStatus = MessageStatus.UNLIKED
                                newIsLiked = false
                                newIsUnliked = true
                            }
                        }

                        MessageStatus.UNLIKED -> {
                            if (isLikeAction) {
                                newUnlikes -= 1
                                newLikes += 1
                                newMessageStatus = MessageStatus.LIKED
                                newIsUnliked = false
                                newIsLiked = true
                            } else {
                                newUnlikes -= 1
                                newMessageStatus = MessageStatus.NONE
                                newIsUnliked = false
                            }
                        }

                        MessageStatus.NONE -> {
                            if (isLikeAction) {
                                newLikes += 1
                                newMessageStatus = MessageStatus.LIKED
                                newIsLiked = true
                            } else {
                                newUnlikes += 1
                                newMessageStatus = MessageStatus.UNLIKED
                                newIsUnliked = true
                            }
                        }
                    }

                    // The like and unlike boxes show whether any likes or unlikes remain, while the
                    // ByMe flags track this user's vote. The reacted message also hides its action
                    // buttons.
                    message.updateReactions(
                        likes = newLikes.toString(),
                        unlikes = newUnlikes.toString(),
                        isLikeBoxVisible = newLikes > 0,
                        isUnlikeBoxVisible = newUnlikes > 0,
                        isLikedByMe = newIsLiked,
                        isUnlikedByMe = newIsUnliked,
                        messageStatus = newMessageStatus,
                    ).updateActionButtonsVisible(isVisible = false)
                } else {
                    message
                }
            }
        }
    }

    private fun loadConversationInfo(
        conversationTitle: String,
        conversationType: ConversationType,
    ) {
        // Sender names are shown only when there can be more than one other sender, so they are
        // hidden for one-on-one chats.
        val senderNameVisible = when (conversationType) {
            ConversationType.ONE_ON_ONE -> false

            ConversationType.GROUP,
            ConversationType.COMMUNITY,
                -> true
        }

        setState {
            copy(
                conversationTitle = conversationTitle,
                isSenderNameVisible = senderNameVisible,
            )
        }
    }

    private fun loadReportCauses() {
        // Every ReportCause value is offered, in declaration order.
        val reportCauses = ReportCause.entries

        setState {
            copy(reportCauses = reportCauses)
        }
    }

    private fun toggleMessageActionButtonsVisibility(messageId: String) {
        updateMessagesInLoader { currentMessages ->
            currentMessages.map { message ->
                if (message.id == messageId) {
                    message.updateActionButtonsVisible(
                        isVisible = message.isActionButtonsVisible.not(),
                    )
                } else {
                    message.updateActionButtonsVisible(isVisible = false)
                }
            }
        }
    }

    private fun createOneOnOneConversation(otherUserId: String) {
        // conversationGuid is assigned before initConversation runs in the same coroutine,
        // because initConversation returns early without it.
        launch(ioDispatcher, block = CreateOneOnOneConversationBlock(otherUserId, this))
    }

    private fun hideAllMessagesActionButtons() {
        // A plain tap on any bubble hides the action buttons on every message, including the one
        // tapped.
        updateMessagesInLoader { currentMessages ->
            currentMessages.map { message ->
                message.updateActionButtonsVisible(isVisible = false)
            }
        }
    }
}
