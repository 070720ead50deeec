/*
 * Lists the new-chat kinds USER and GROUP, each paired with the string resource used as its title.
 */
package feature.startnewchat.presentation.model

import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.new_chat
import global.deveng.brarovan.generated.resources.new_group_chat

import org.jetbrains.compose.resources.StringResource

enum class NewChatType(val title: StringResource) {
    USER(Res.string.new_chat),
    GROUP(Res.string.new_group_chat)
}
