/*
 * Console logger that a global flag can silence.
 */
package brarovan.core.util

object PinqPonqLogger {
    var isLoggingEnabled: Boolean = true

    fun log(message: String) {
        if (isLoggingEnabled) {
            println(message)
        }
    }

    /**
     * The lambda is evaluated only when logging is on.
     */
    fun log(messageProvider: () -> String) {
        if (isLoggingEnabled) {
            println(messageProvider())
        }
    }
}
