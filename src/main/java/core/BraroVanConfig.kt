/*
 * Holds the token and log flag for BraroVan.init. Its constructor is private, so it is built
 * only through Builder.
 */
package core

/**
 * Configuration for [BraroVan.init].
 */
class BraroVanConfig private constructor(
    internal val token: String,
    internal val enableLogs: Boolean,
) {
    class Builder {
        private var token: String = ""
        private var enableLogs: Boolean = false

        fun setToken(token: String) = apply { this.token = token }
        fun enableLogs(enable: Boolean) = apply { this.enableLogs = enable }

        fun build() = BraroVanConfig(token = token, enableLogs = enableLogs)
    }

    companion object {
        /**
         * Gives an empty token with logging off.
         */
        fun build() = Builder().build()
    }
}
