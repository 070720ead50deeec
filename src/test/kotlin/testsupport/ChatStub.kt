/*
 * Test support: starts the stub chat server (stubs/server) once per test JVM on a free loopback
 * port and points the core's server setting at it. Seeded users and tokens come from
 * stubs/server/users.json.
 */
package testsupport

import stubs.startChatStub

object ChatStub {
    const val ALICE = "6761a0000000000000000001"
    const val BOB = "6761a0000000000000000002"
    const val CAROL = "6761a0000000000000000003"
    const val DAVE = "6761a0000000000000000004"

    val port: Int by lazy {
        startChatStub(0).also { System.setProperty("chat.server.url", "http://localhost:$it") }
    }

    fun start(): Int = port
}
