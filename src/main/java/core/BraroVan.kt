/*
 * Exposes one entry point that forwards every chat call to a single BraroVanCore resolved from
 * a Koin graph private to this library. init turns the caller's BraroVanConfig into the core's
 * own config builder. Every other member passes its arguments to the core unchanged and returns
 * its result. Socket connection state, realtime messages and seen events come back as flows.
 */
package core

import core.domain.pagination.model.PagedList
import kotlinx.coroutines.flow.Flow
import org.koin.core.KoinApplication
import brarovan.core.BraroVanCore
import brarovan.core.BraroVanCoreConfig
import brarovan.core.chat.domain.model.ChatMessage
import brarovan.core.chat.domain.model.Conversation
import brarovan.core.chat.domain.model.IsSeenRealtimeMessage
import brarovan.core.chat.domain.model.RealtimeMessage
import brarovan.core.chat.domain.model.User
import brarovan.core.core.data.di.createIsolatedKoin

/**
 * Facade over the internal core. Core config comes from [BraroVanConfig] (token, logs).
 */
object BraroVan {

    /**
     * Isolated Koin graph for this library only, separate from the host's graph.
     */
    val pinqponqIsolatedKoin: KoinApplication = createIsolatedKoin()

    /**
     * Resolved on first access from the root scope of the isolated graph, so loading this object
     * does not build the core. Every later call reuses that same instance.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    private val engine: BraroVanCore by lazy {
        pinqponqIsolatedKoin.koin.scopeRegistry.rootScope.get()
    }

    /**
     * Asked of the core on each read rather than stored here.
     */
    val isInitialized: Boolean get() = engine.isInitialized()

    val currentUserId: String get() = engine.currentUserId

    /**
     * Only the token and the logging flag are copied across; the facade adds no defaults beyond
     * those in BraroVanConfig.
     */
    suspend fun init(config: BraroVanConfig) {
        engine.init(
            BraroVanCoreConfig.Builder()
                .setToken(config.token)
                .enableLogs(config.enableLogs)
                .build(),
        )
    }

    suspend fun fetchConversations(): List<Conversation> = engine.fetchConversations()

    suspend fun getUsers(displayName: String?, page: Int?, size: Int?): PagedList<User> =
        engine.getUsers(displayName, page, size)

    /**
     * Title and picture default to null here, while the conversation type has no default and must
     * always be passed.
     */
    suspend fun createChat(
        otherProjectUserIds: List<String>,
        conversationTitle: String? = null,
        conversationType: String,
        conversationPicture: String? = null,
    ): Conversation = engine.createChat(otherProjectUserIds, conversationTitle, conversationType, conversationPicture)

    suspend fun getMessages(
        conversationId: String,
        page: Int,
        size: Int,
        afterMessageId: String? = null,
    ): PagedList<ChatMessage> = engine.getMessages(conversationId, page, size, afterMessageId)

    suspend fun connectSocket() = engine.connectSocket()

    fun isSocketConnected(): Boolean = engine.isSocketConnected

    fun observeSocketConnection(): Flow<Boolean> = engine.observeSocketConnection()

    fun observeRealtimeMessages(): Flow<RealtimeMessage> = engine.observeRealtimeMessages()

    suspend fun sendChatMessage(
        conversationId: String,
        messageType: String,
        content: String?,
        replyToMessageId: String? = null,
        metadata: String? = null,
    ) = engine.sendChatMessage(conversationId, messageType, content, replyToMessageId, metadata)

    suspend fun disconnectSocket() = engine.disconnectSocket()

    fun observeIsSeenRealtimeMessages(): Flow<IsSeenRealtimeMessage> =
        engine.observeIsSeenRealtimeMessages()

    suspend fun sendIsSeen(
        conversationId: String,
        lastReadMessageId: String,
    ) = engine.sendIsSeen(conversationId, lastReadMessageId)

    /**
     * The lazy engine property is never reset, so calls made after this still reach the same core
     * instance.
     */
    fun dispose() {
        engine.dispose()
    }
}
