/*
 * Supplies a fixed sample conversation for previews; the getter builds a new ConversationUiModel
 * on every read, as an unmuted chat with no blocked user, whose user is the owner.
 */
package feature.conversation.presentation.conversationmenu.presentation.preview

import feature.conversation.presentation.conversationmenu.presentation.model.ConversationUiModel
import feature.conversation.presentation.model.UserType

object ConversationFakeDataProvider {
    val conversation: ConversationUiModel
        get() = ConversationUiModel(
            additionalInfo = "Her yıl düzenlediğimiz rock festivalimize davetlisiniz. Girişler ücretsizdir. Herkesi davet etmeyi unutmayın!",
            isMuted = false,
            userType = UserType.OWNER,
            isUserBlocked = false
        )
}
