/*
 * A stand-in for the real chat server, which cannot be had here: a small chat server of our own
 * that keeps everything in memory and listens on this machine only (localhost). It serves every
 * call BraroVanCore makes and pushes new messages and seen receipts to the members' open sockets.
 * Its users, each with a token, come from stubs/server/users.json (setting chat.stub.users). The port
 * comes from the chat.stub.port system property, else the CHAT_STUB_PORT environment variable,
 * else 8080; 0 takes a free port.
 */
package stubs

import brarovan.core.chat.domain.model.ChatMessage
import brarovan.core.chat.domain.model.Conversation
import brarovan.core.chat.domain.model.IsSeenRealtimeMessage
import brarovan.core.chat.domain.model.RealtimeMessage
import brarovan.core.chat.domain.model.User
import core.domain.pagination.model.PagedList
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.ApplicationCallPipeline
import io.ktor.server.application.call
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.embeddedServer
import io.ktor.server.request.receiveText
import io.ktor.server.response.respond
import io.ktor.server.response.respondText
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.routing
import io.ktor.server.websocket.WebSockets
import io.ktor.server.websocket.webSocket
import io.ktor.util.AttributeKey
import io.ktor.websocket.DefaultWebSocketSession
import io.ktor.websocket.Frame
import java.io.File
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.atomic.AtomicLong
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

@Serializable
data class StubUser(
    val userId: String,
    val displayName: String,
    val token: String,
    val profilePictureUrl: String? = null,
)

private class StoredConversation(
    val id: String,
    val type: String,
    val title: String?,
    val picture: String?,
    val members: List<String>,
    val messages: MutableList<ChatMessage> = mutableListOf(),
)

private val json = Json { ignoreUnknownKeys = true }
private val currentUser = AttributeKey<StubUser>("currentUser")
private val idCounter = AtomicLong(Random.nextLong(1L shl 40))

/** ObjectId-like: 8 hex digits of the creation time in seconds, then a growing counter. */
private fun newId(): String = "%08x%016x".format(Instant.now().epochSecond, idCounter.incrementAndGet())

private fun setting(property: String, env: String): String? = System.getProperty(property) ?: System.getenv(env)

fun main() {
    val port = startChatStub(setting("chat.stub.port", "CHAT_STUB_PORT")?.toInt() ?: 8080)
    println("Stub chat server listening on http://localhost:$port")
    Thread.currentThread().join()
}

/**
 * Starts the server on [port] (0 = a free one) and returns the port it is bound to.
 */
fun startChatStub(port: Int = 0, usersFile: String = setting("chat.stub.users", "CHAT_STUB_USERS") ?: "stubs/server/users.json"): Int {
    val users = json.decodeFromString<List<StubUser>>(File(usersFile).readText())
    val conversations = mutableListOf<StoredConversation>()
    val sockets = mutableMapOf<String, MutableSet<DefaultWebSocketSession>>()
    val lock = Any()

    fun StubUser.toUser() = User(userId, displayName, profilePictureUrl)

    // A private chat without a title shows the other member's name and picture to each member.
    fun StoredConversation.toConversation(viewerId: String): Conversation {
        val other = users.firstOrNull { type.equals("Private", true) && it.userId != viewerId && it.userId in members }
        return Conversation(id, type, title ?: other?.displayName, picture ?: other?.profilePictureUrl, members, messages.lastOrNull())
    }

    suspend fun push(userIds: List<String>, type: String, data: JsonElement) {
        val text = buildJsonObject { put("type", type); put("data", data) }.toString()
        val targets = synchronized(lock) { userIds.flatMap { sockets[it].orEmpty().toList() } }
        targets.forEach { runCatching { it.send(Frame.Text(text)) } }
    }

    suspend fun ApplicationCall.respondJson(text: String) = respondText(text, ContentType.Application.Json)

    fun ApplicationCall.memberConversation(): StoredConversation? = synchronized(lock) {
        conversations.firstOrNull { it.id == parameters["id"] && attributes[currentUser].userId in it.members }
    }

    suspend fun ApplicationCall.body(): JsonObject = json.parseToJsonElement(receiveText()).jsonObject

    fun JsonObject.string(name: String): String? = get(name)?.jsonPrimitive?.contentOrNull

    val server = embeddedServer(CIO, port = port, host = "localhost") {
        install(WebSockets)

        // Every call, the socket included, carries "Authorization: Bearer <token>" of a seeded user.
        intercept(ApplicationCallPipeline.Plugins) {
            val token = call.request.headers["Authorization"]?.removePrefix("Bearer ")
            val user = users.firstOrNull { it.token == token }
            if (user == null) {
                call.respond(HttpStatusCode.Unauthorized, "Unknown token")
                finish()
            } else {
                call.attributes.put(currentUser, user)
            }
        }

        routing {
            get("/me") {
                call.respondJson(json.encodeToString(call.attributes[currentUser].toUser()))
            }

            get("/users") {
                val me = call.attributes[currentUser]
                val name = call.request.queryParameters["displayName"].orEmpty()
                val page = call.request.queryParameters["page"]?.toInt() ?: 1
                val size = call.request.queryParameters["size"]?.toInt() ?: 20
                val found = users.filter { it.userId != me.userId && it.displayName.contains(name, ignoreCase = true) }
                    .sortedBy { it.displayName }
                val items = found.drop((page - 1) * size).take(size).map { it.toUser() }
                call.respondJson(json.encodeToString(PagedList(items, found.size > page * size)))
            }

            get("/conversations") {
                val me = call.attributes[currentUser].userId
                val list = synchronized(lock) {
                    conversations.filter { me in it.members }
                        .sortedByDescending { it.messages.lastOrNull()?.id ?: it.id }
                        .map { it.toConversation(me) }
                }
                call.respondJson(json.encodeToString(list))
            }

            post("/conversations") {
                val me = call.attributes[currentUser].userId
                val body = call.body()
                val others = body["otherUserIds"]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty()
                val type = body.string("conversationType") ?: "Private"
                if (others.isEmpty() || others.any { id -> users.none { it.userId == id } }) {
                    return@post call.respond(HttpStatusCode.BadRequest, "Unknown or missing users")
                }
                val members = (listOf(me) + others).distinct()
                val conversation = synchronized(lock) {
                    conversations.firstOrNull {
                        type.equals("Private", true) && members.size == 2 &&
                            it.type.equals("Private", true) && it.members.toSet() == members.toSet()
                    } ?: StoredConversation(newId(), type, body.string("conversationTitle"), body.string("conversationPicture"), members)
                        .also { conversations.add(it) }
                }
                call.respondJson(json.encodeToString(synchronized(lock) { conversation.toConversation(me) }))
            }

            // Without afterMessageId page 1 is the newest `size` messages; with it, the pages run
            // forward from that id. Each page is oldest first.
            get("/conversations/{id}/messages") {
                val conversation = call.memberConversation()
                    ?: return@get call.respond(HttpStatusCode.NotFound, "No such conversation")
                val page = call.request.queryParameters["page"]?.toInt() ?: 1
                val size = call.request.queryParameters["size"]?.toInt() ?: 20
                val after = call.request.queryParameters["afterMessageId"]
                val messages = synchronized(lock) { conversation.messages.toList() }
                val result = if (after != null) {
                    val newer = messages.filter { it.id > after }
                    PagedList(newer.drop((page - 1) * size).take(size), newer.size > page * size)
                } else {
                    val end = (messages.size - (page - 1) * size).coerceAtLeast(0)
                    val start = (end - size).coerceAtLeast(0)
                    PagedList(messages.subList(start, end), start > 0)
                }
                call.respondJson(json.encodeToString(result))
            }

            post("/conversations/{id}/messages") {
                val conversation = call.memberConversation()
                    ?: return@post call.respond(HttpStatusCode.NotFound, "No such conversation")
                val body = call.body()
                val message = ChatMessage(
                    id = newId(),
                    conversationId = conversation.id,
                    senderUserId = call.attributes[currentUser].userId,
                    messageType = body.string("messageType") ?: "Text",
                    content = body.string("content"),
                    metadata = body.string("metadata"),
                    replyToMessageId = body.string("replyToMessageId"),
                    createdAt = Instant.now().truncatedTo(ChronoUnit.MILLIS).toString(),
                )
                synchronized(lock) { conversation.messages.add(message) }
                val realtime = with(message) {
                    RealtimeMessage(id, conversationId, senderUserId, messageType, content, metadata, replyToMessageId, media, createdAt)
                }
                push(conversation.members, "message", json.encodeToJsonElement(realtime))
                call.respondJson(json.encodeToString(message))
            }

            // The receipt goes to the other members: it tells them their messages were read.
            post("/conversations/{id}/seen") {
                val conversation = call.memberConversation()
                    ?: return@post call.respond(HttpStatusCode.NotFound, "No such conversation")
                val me = call.attributes[currentUser].userId
                val lastRead = call.body().string("lastReadMessageId")
                    ?: return@post call.respond(HttpStatusCode.BadRequest, "Missing lastReadMessageId")
                val seen = IsSeenRealtimeMessage(conversation.id, me, lastRead)
                push(conversation.members - me, "seen", json.encodeToJsonElement(seen))
                call.respond(HttpStatusCode.NoContent)
            }

            webSocket("/socket") {
                val me = call.attributes[currentUser].userId
                synchronized(lock) { sockets.getOrPut(me) { mutableSetOf() }.add(this) }
                try {
                    for (frame in incoming) Unit
                } finally {
                    synchronized(lock) { sockets[me]?.remove(this) }
                }
            }
        }
    }.start(wait = false)
    return runBlocking { server.engine.resolvedConnectors().first().port }
}
