/*
 * Declares one shared integer constant for the bottom navigation height.
 */
package core

const val PINQPONQ_BOTTOM_NAVIGATION_HEIGHT: Int = 84
