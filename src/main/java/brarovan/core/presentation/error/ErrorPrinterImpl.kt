/*
 * Default ErrorPrinter: shows the exception's message, or its class name when it has none.
 */
package brarovan.core.presentation.error

class ErrorPrinterImpl : ErrorPrinter {
    override fun print(exception: Exception): String =
        exception.message ?: exception::class.simpleName.orEmpty()
}
