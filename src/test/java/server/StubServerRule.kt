// Test helper for the stand-in of the app's servers (stubs/server/StubServer.kt).
package server

import org.junit.rules.ExternalResource

/**
 * A JUnit 4 rule that starts the stand-in server on a free loopback port, points the app at it
 * (System property "obmetra.host" = "http://127.0.0.1:PORT/") and, after the test, stops it and
 * restores the property.
 *
 *     @get:Rule val stub = StubServerRule()
 */
class StubServerRule : ExternalResource() {
    lateinit var server: StubServer
        private set
    private var previous: String? = null

    val baseUrl: String get() = server.baseUrl

    override fun before() {
        server = StubServer(0).start()
        previous = System.getProperty(HOST_PROPERTY)
        System.setProperty(HOST_PROPERTY, server.baseUrl)
    }

    override fun after() {
        server.stop()
        previous?.let { System.setProperty(HOST_PROPERTY, it) } ?: System.clearProperty(HOST_PROPERTY)
    }

    companion object {
        const val HOST_PROPERTY = "obmetra.host"
    }
}
