/*
 * Navigation helper that skips navigating to the screen already shown and can clear the back
 * stack.
 */
package brarovan.core.util

import androidx.navigation.NavController
import brarovan.core.navigation.PinqponqScreen

fun NavController.navigateSingle(screen: PinqponqScreen, clearBackStack: Boolean = false) {

    val currentRoute = normalizeRoute(this.currentBackStackEntry?.destination?.route)
    // Only the last dot-separated segment is compared, so a.b.Home becomes Home.
    val targetRoute = normalizeRoute(screen::class.qualifiedName)

    if (currentRoute == targetRoute) {
        return
    }

    try {
        this.navigate(screen) {
            if (clearBackStack) {
                val currentBackStackEntry = this@navigateSingle.currentBackStackEntry
                if (currentBackStackEntry?.destination?.route != null) {
                    // Pops up to and including the graph root, leaving the target as the only
                    // entry.
                    popUpTo(graph.id) {
                        inclusive = true
                    }
                }
            }
            launchSingleTop = true
        }
    } catch (e: Exception) {
        // Navigation failures are printed, not rethrown.
        e.printStackTrace()
    }
}


private fun normalizeRoute(route: String?): String? {
    return route?.split(".")?.lastOrNull()
}
