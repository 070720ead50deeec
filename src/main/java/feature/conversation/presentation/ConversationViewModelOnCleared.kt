/*
 * Suspending hook that disconnects the shared BraroVan socket.
 */
package feature.conversation.presentation

import core.BraroVan

internal suspend fun conversationViewModelOnCleared() {
    BraroVan.disconnectSocket()
}
