/*
 * Builds a fixed, in-memory list of sample chat users that screens and previews can render without
 * loading real data.
 */
package feature.startnewchat.presentation.component.preview

import feature.startnewchat.presentation.model.ChatUserUiModel

object FakeStartNewChatDataProvider {
    /**
     * Returns seven users in a fixed order, with a new read-only list built on every call. Their
     * ids are unique but not contiguous (1–4, then 11–13), so nothing should index users by id as
     * a list position.
     */
    fun getUserInfoList(): List<ChatUserUiModel> {
        // Every entry fills in userId, displayName and profilePictureUrl, so the data exercises the full row
        // layout, including a remote picture for each user.
        return listOf(
            ChatUserUiModel(
                userId = "1",
                displayName = "Arjun Patel",
                profilePictureUrl = "https://images.pexels.com/photos/220453/pexels-photo-220453.jpeg"
            ),
            ChatUserUiModel(
                userId = "2",
                displayName = "Emily Carter",
                profilePictureUrl = "https://images.pexels.com/photos/428340/pexels-photo-428340.jpeg"
            ),
            ChatUserUiModel(
                userId = "3",
                displayName = "Marcus Lee",
                profilePictureUrl = "https://images.pexels.com/photos/2379005/pexels-photo-2379005.jpeg"
            ),
            ChatUserUiModel(
                userId = "4",
                displayName = "Sophia Kim",
                profilePictureUrl = "https://images.pexels.com/photos/774909/pexels-photo-774909.jpeg"
            ),
            ChatUserUiModel(
                userId = "11",
                displayName = "Liam O’Sullivan",
                profilePictureUrl = "https://images.pexels.com/photos/614810/pexels-photo-614810.jpeg"
            ),
            ChatUserUiModel(
                userId = "12",
                displayName = "Fatima El‑Sayed",
                profilePictureUrl = "https://images.pexels.com/photos/1488467/pexels-photo-1488467.jpeg"
            ),
            ChatUserUiModel(
                userId = "13",
                displayName = "Mateo Alvarez",
                profilePictureUrl = "https://images.pexels.com/photos/1704488/pexels-photo-1704488.jpeg"
            )
        )
    }
}
