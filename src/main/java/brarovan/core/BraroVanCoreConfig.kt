/*
 * Holds the token and log flag that BraroVanCore.init works with. Its constructor is private, so
 * it is built only through Builder.
 */
package brarovan.core

class BraroVanCoreConfig private constructor(
    val token: String,
    val enableLogs: Boolean,
) {
    class Builder {
        private var token: String = ""
        private var enableLogs: Boolean = false

        fun setToken(token: String) = apply { this.token = token }
        fun enableLogs(enable: Boolean) = apply { this.enableLogs = enable }

        fun build() = BraroVanCoreConfig(token = token, enableLogs = enableLogs)
    }
}
