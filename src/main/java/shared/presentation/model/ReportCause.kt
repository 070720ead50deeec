/*
 * Enumerates the reasons a user can give when reporting, each paired with a Compose string
 * resource for its on-screen label.
 */
package shared.presentation.model

import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.shared_feat_fake
import global.deveng.brarovan.generated.resources.shared_feat_profanity
import global.deveng.brarovan.generated.resources.shared_feat_sexual_content
import org.jetbrains.compose.resources.StringResource

/**
 * Declaration order sets the order returned by entries and values().
 */
enum class ReportCause(val cause: StringResource) {
    PROFANITY(Res.string.shared_feat_profanity),
    SEXUAL_CONTENT(Res.string.shared_feat_sexual_content),
    FAKE(Res.string.shared_feat_fake),
}
