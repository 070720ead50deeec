/*
 * Turns an exception into a display string.
 */
package brarovan.core.presentation.error

fun interface ErrorPrinter {
    fun print(exception: Exception): String
}
