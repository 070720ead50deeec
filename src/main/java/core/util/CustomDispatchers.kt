/*
 * Koin qualifiers for the coroutine dispatchers the view models are given.
 */
package core.util

enum class CustomDispatchers {
    IO
}
