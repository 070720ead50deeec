/*
 * String helpers for an empty constant and collapsing space runs.
 */
package brarovan.core.util

val String.Companion.EMPTY: String
    get() = ""

/**
 * Tabs and newlines are left as they are.
 */
fun String.filterConsecutiveSpaces() = this.replace(Regex(" +"), " ")
