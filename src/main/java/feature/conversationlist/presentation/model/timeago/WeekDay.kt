/*
 * Maps a kotlinx.datetime DayOfWeek to the string resource holding that weekday's name. The
 * conversation list uses it for messages from earlier in the week.
 */
package feature.conversationlist.presentation.model.timeago

import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.friday
import global.deveng.brarovan.generated.resources.monday
import global.deveng.brarovan.generated.resources.saturday
import global.deveng.brarovan.generated.resources.sunday
import global.deveng.brarovan.generated.resources.thursday
import global.deveng.brarovan.generated.resources.tuesday
import global.deveng.brarovan.generated.resources.wednesday
import kotlinx.datetime.DayOfWeek
import org.jetbrains.compose.resources.StringResource

enum class WeekDay(
    val stringResource: StringResource,
) {
    MONDAY(Res.string.monday),
    TUESDAY(Res.string.tuesday),
    WEDNESDAY(Res.string.wednesday),
    THURSDAY(Res.string.thursday),
    FRIDAY(Res.string.friday),
    SATURDAY(Res.string.saturday),
    SUNDAY(Res.string.sunday),
}

/**
 * The lookup goes by name. valueOf throws IllegalArgumentException if a DayOfWeek name has no
 * WeekDay constant spelled the same, so the constant names of both enums must stay identical.
 */
fun getWeekDayText(dayOfWeek: DayOfWeek): StringResource =
    when (
        WeekDay.valueOf(dayOfWeek.name)
    ) {
        WeekDay.MONDAY -> WeekDay.MONDAY.stringResource
        WeekDay.TUESDAY -> WeekDay.TUESDAY.stringResource
        WeekDay.WEDNESDAY -> WeekDay.WEDNESDAY.stringResource
        WeekDay.THURSDAY -> WeekDay.THURSDAY.stringResource
        WeekDay.FRIDAY -> WeekDay.FRIDAY.stringResource
        WeekDay.SATURDAY -> WeekDay.SATURDAY.stringResource
        WeekDay.SUNDAY -> WeekDay.SUNDAY.stringResource
    }
