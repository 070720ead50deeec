/*
 * Enumerates the mute choices a user can pick, each tied to a Compose string resource that is
 * shown as its label.
 */
package shared.presentation.model

import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.shared_feat_a_week
import global.deveng.brarovan.generated.resources.shared_feat_eight_hours
import global.deveng.brarovan.generated.resources.shared_feat_twenty_four_hours
import global.deveng.brarovan.generated.resources.shared_feat_until_i_open
import org.jetbrains.compose.resources.StringResource

/**
 * Only the label resource is stored on each constant, and no time span is kept as a number.
 */
enum class MuteDuration(val duration: StringResource) {
    EIGHT_HOURS(Res.string.shared_feat_eight_hours),
    ONE_DAY(Res.string.shared_feat_twenty_four_hours),
    ONE_WEEK(Res.string.shared_feat_a_week),
    UNTIL_OPEN(Res.string.shared_feat_until_i_open),
}
