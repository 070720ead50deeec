/*
 * The chat client behind the BraroVan facade. It talks to the chat server whose address the
 * chat.server.url system property gives (else the CHAT_SERVER_URL environment variable, else
 * http://localhost:8080): JSON over HTTP for the calls, and one WebSocket that brings the realtime
 * messages and seen receipts and tells whether it is connected. The token given to init goes with
 * every request as a bearer token; a refused or failed request throws.
 */
package brarovan.core

import brarovan.core.chat.domain.model.ChatMessage
import brarovan.core.chat.domain.model.Conversation
import brarovan.core.chat.domain.model.IsSeenRealtimeMessage
import brarovan.core.chat.domain.model.RealtimeMessage
import brarovan.core.chat.domain.model.User
import brarovan.core.util.PinqPonqLogger
import core.domain.pagination.model.PagedList
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.net.http.WebSocket
import java.util.concurrent.CompletionStage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.future.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.add

class BraroVanCore {

    private val json = Json { ignoreUnknownKeys = true }
    private val httpClient: HttpClient = HttpClient.newHttpClient()

    @Volatile private var token: String = ""
    @Volatile private var initialized: Boolean = false
    @Volatile private var webSocket: WebSocket? = null

    // Overlapping connects (a resume and the reconnect loop) open one socket between them.
    private val socketLock = Mutex()

    private val socketConnection = MutableStateFlow(false)
    private val realtimeMessages = MutableSharedFlow<RealtimeMessage>(extraBufferCapacity = 64)
    private val isSeenMessages = MutableSharedFlow<IsSeenRealtimeMessage>(extraBufferCapacity = 64)

    /** The id of the user the token belongs to, as the server told init; empty before that. */
    @Volatile var currentUserId: String = ""
        private set

    val isSocketConnected: Boolean get() = socketConnection.value

    private val serverUrl: String
        get() = (System.getProperty("chat.server.url") ?: System.getenv("CHAT_SERVER_URL") ?: "http://localhost:8080")
            .trimEnd('/')

    fun isInitialized(): Boolean = initialized

    /**
     * Asks the server whose token this is; only when it answers is the core initialized.
     */
    suspend fun init(config: BraroVanCoreConfig) {
        PinqPonqLogger.isLoggingEnabled = config.enableLogs
        initialized = false
        token = config.token
        val user = json.decodeFromString<User>(send("GET", "/me"))
        currentUserId = user.userId
        initialized = true
    }

    suspend fun fetchConversations(): List<Conversation> =
        json.decodeFromString(send("GET", "/conversations"))

    suspend fun getUsers(displayName: String?, page: Int?, size: Int?): PagedList<User> =
        json.decodeFromString(send("GET", "/users" + query("displayName" to displayName, "page" to page, "size" to size)))

    suspend fun createChat(
        otherProjectUserIds: List<String>,
        conversationTitle: String?,
        conversationType: String,
        conversationPicture: String?,
    ): Conversation {
        val body = buildJsonObject {
            putJsonArray("otherUserIds") { otherProjectUserIds.forEach { add(it) } }
            put("conversationTitle", conversationTitle)
            put("conversationType", conversationType)
            put("conversationPicture", conversationPicture)
        }
        return json.decodeFromString(send("POST", "/conversations", body.toString()))
    }

    /**
     * Page 1 holds the newest [size] messages, oldest first; with [afterMessageId] the pages hold
     * the messages sent after it, oldest first.
     */
    suspend fun getMessages(conversationId: String, page: Int, size: Int, afterMessageId: String?): PagedList<ChatMessage> =
        json.decodeFromString(
            send("GET", "/conversations/${encode(conversationId)}/messages" +
                query("page" to page, "size" to size, "afterMessageId" to afterMessageId)),
        )

    /**
     * Stores the message on the server, which also pushes it to every member's socket, the
     * sender's included.
     */
    suspend fun sendChatMessage(
        conversationId: String,
        messageType: String,
        content: String?,
        replyToMessageId: String?,
        metadata: String?,
    ): ChatMessage {
        val body = buildJsonObject {
            put("messageType", messageType)
            put("content", content)
            put("replyToMessageId", replyToMessageId)
            put("metadata", metadata)
        }
        return json.decodeFromString(send("POST", "/conversations/${encode(conversationId)}/messages", body.toString()))
    }

    suspend fun sendIsSeen(conversationId: String, lastReadMessageId: String) {
        val body = buildJsonObject { put("lastReadMessageId", lastReadMessageId) }
        send("POST", "/conversations/${encode(conversationId)}/seen", body.toString())
    }

    fun observeSocketConnection(): Flow<Boolean> = socketConnection.asStateFlow()

    fun observeRealtimeMessages(): Flow<RealtimeMessage> = realtimeMessages.asSharedFlow()

    fun observeIsSeenRealtimeMessages(): Flow<IsSeenRealtimeMessage> = isSeenMessages.asSharedFlow()

    /**
     * Opens the socket unless one is open; the listener keeps it once open. A failure is logged
     * and leaves the socket disconnected, so callers retry by checking isSocketConnected.
     */
    suspend fun connectSocket() = socketLock.withLock {
        if (webSocket != null) return@withLock
        try {
            webSocket = httpClient.newWebSocketBuilder()
                .header("Authorization", "Bearer $token")
                .buildAsync(URI.create(serverUrl.replaceFirst("http", "ws") + "/socket"), SocketListener())
                .await()
        } catch (e: Exception) {
            PinqPonqLogger.log { "Socket connection failed: ${e.message}" }
        }
    }

    suspend fun disconnectSocket() {
        val socket = webSocket ?: return
        closed(socket)
        runCatching { socket.sendClose(WebSocket.NORMAL_CLOSURE, "").await() }
        socket.abort()
    }

    /**
     * Drops the socket and forgets the token and user; init has to run again before further calls.
     */
    fun dispose() {
        webSocket?.let { closed(it); it.abort() }
        initialized = false
        token = ""
        currentUserId = ""
    }

    private suspend fun send(method: String, path: String, body: String? = null): String {
        val request = HttpRequest.newBuilder(URI.create(serverUrl + path))
            .header("Authorization", "Bearer $token")
            .header("Content-Type", "application/json")
            .method(method, body?.let { HttpRequest.BodyPublishers.ofString(it) } ?: HttpRequest.BodyPublishers.noBody())
            .build()
        PinqPonqLogger.log { "$method $path" }
        val response = httpClient.sendAsync(request, HttpResponse.BodyHandlers.ofString()).await()
        if (response.statusCode() !in 200..299) {
            throw IllegalStateException("$method $path failed with ${response.statusCode()}: ${response.body()}")
        }
        return response.body()
    }

    private fun query(vararg params: Pair<String, Any?>): String =
        params.filter { it.second != null }
            .joinToString("&", prefix = "?") { (name, value) -> "$name=${encode(value.toString())}" }

    private fun encode(value: String): String = URLEncoder.encode(value, Charsets.UTF_8)

    private fun closed(socket: WebSocket) {
        if (webSocket === socket) {
            webSocket = null
            socketConnection.value = false
        }
    }

    /**
     * Each socket text is one event: {"type": "message" | "seen", "data": {...}}.
     */
    private fun onEvent(text: String) {
        PinqPonqLogger.log { "Socket event: $text" }
        runCatching {
            val event = json.parseToJsonElement(text).jsonObject
            val data = event.getValue("data")
            when (event["type"]?.jsonPrimitive?.content) {
                "message" -> realtimeMessages.tryEmit(json.decodeFromJsonElement<RealtimeMessage>(data))
                "seen" -> isSeenMessages.tryEmit(json.decodeFromJsonElement<IsSeenRealtimeMessage>(data))
            }
        }.onFailure { PinqPonqLogger.log { "Unreadable socket event: ${it.message}" } }
    }

    private inner class SocketListener : WebSocket.Listener {
        private val text = StringBuilder()

        override fun onOpen(socket: WebSocket) {
            webSocket = socket
            socketConnection.value = true
            socket.request(1)
        }

        override fun onText(socket: WebSocket, data: CharSequence, last: Boolean): CompletionStage<*>? {
            text.append(data)
            if (last) {
                onEvent(text.toString())
                text.setLength(0)
            }
            socket.request(1)
            return null
        }

        override fun onClose(socket: WebSocket, statusCode: Int, reason: String): CompletionStage<*>? {
            closed(socket)
            return null
        }

        override fun onError(socket: WebSocket, error: Throwable) {
            PinqPonqLogger.log { "Socket error: ${error.message}" }
            closed(socket)
        }
    }
}
