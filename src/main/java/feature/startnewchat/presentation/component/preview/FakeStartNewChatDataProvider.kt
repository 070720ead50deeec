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
        // Every entry fills in userId, name and pictureUrl, so the data exercises the full row
        // layout, including a remote picture for each user.
        return listOf(
            ChatUserUiModel(
                userId = "1",
                name = "Arjun Patel",
                pictureUrl = "https://images.pexels.com/photos/220453/pexels-photo-220453.jpeg"
            ),
            ChatUserUiModel(
                userId = "2",
                name = "Emily Carter",
                pictureUrl = "https://images.pexels.com/photos/428340/pexels-photo-428340.jpeg"
            ),
            ChatUserUiModel(
                userId = "3",
                name = "Marcus Lee",
                pictureUrl = "https://images.pexels.com/photos/2379005/pexels-photo-2379005.jpeg"
            ),
            ChatUserUiModel(
                userId = "4",
                name = "Sophia Kim",
                pictureUrl = "https://images.pexels.com/photos/774909/pexels-photo-774909.jpeg"
            ),
            ChatUserUiModel(
                userId = "11",
                name = "Liam O’Sullivan",
                pictureUrl = "https://images.pexels.com/photos/614810/pexels-photo-614810.jpeg"
            ),
            ChatUserUiModel(
                userId = "12",
                name = "Fatima El‑Sayed",
                pictureUrl = "https://images.pexels.com/photos/1488467/pexels-photo-1488467.jpeg"
            ),
            ChatUserUiModel(
                userId = "13",
                name = "Mateo Alvarez",
                pictureUrl = "https://images.pexels.com/photos/1704488/pexels-photo-1704488.jpeg"
            )
        )
    }
}
