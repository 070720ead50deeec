/*
 * Lists the actions that can be taken against a user, each paired with a Compose string resource
 * that supplies its label.
 */
package feature.conversationlist.presentation.model

import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.shared_feat_block_user
import global.deveng.brarovan.generated.resources.shared_feat_report
import org.jetbrains.compose.resources.StringResource

enum class UserAction(val actionName: StringResource) {
    REPORT(Res.string.shared_feat_report),
    BLOCK(Res.string.shared_feat_block_user)
}
