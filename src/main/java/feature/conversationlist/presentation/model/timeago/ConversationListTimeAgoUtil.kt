/*
 * Classifies a message timestamp against the current moment, then renders that class as list text.
 * calculateConversationListTimeAgo is pure and picks one ConversationListTimeAgo case. format must
 * run inside composition, because the Yesterday and weekday cases resolve localized strings.
 */
package feature.conversationlist.presentation.model.timeago

import androidx.compose.runtime.Composable
import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.yesterday
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.minus
import org.jetbrains.compose.resources.stringResource

fun calculateConversationListTimeAgo(
    dateTime: LocalDateTime,
    currentTime: LocalDateTime,
): ConversationListTimeAgo =
    when {
        dateTime.date == currentTime.date -> ConversationListTimeAgo.TodayTime(
            time = dateTime.time,
        )

        dateTime.date == currentTime.date.minus(1, DateTimeUnit.DAY) -> ConversationListTimeAgo.Yesterday
        // This check runs only after the today and yesterday checks fail, so from the past it
        // catches dates two to six days back. If today is the 10th, the 4th through the 8th show a
        // weekday name, while the 3rd falls through to Date.
        dateTime.date >= currentTime.date.minus(
            6,
            DateTimeUnit.DAY,
        ) -> ConversationListTimeAgo.DayOfCurrentWeek(dateTime.date.dayOfWeek)

        else -> ConversationListTimeAgo.Date(dateTime.date)
    }

/**
 * Date renders as zero-padded day/month/year, so day 3 of month 7 starts "03/07/". TodayTime
 * renders as 24-hour hours and minutes, so 9:05 shows as "09:05".
 */
@Composable
fun ConversationListTimeAgo.format(): String =
    when (this) {
        is ConversationListTimeAgo.Date -> "${
            date.dayOfMonth.toString().padStart(2, '0')
        }/${
            date.monthNumber.toString().padStart(2, '0')
        }/${date.year}"

        is ConversationListTimeAgo.TodayTime -> "${
            time.hour.toString().padStart(2, '0')
        }:${
            time.minute.toString().padStart(2, '0')
        }"

        is ConversationListTimeAgo.DayOfCurrentWeek -> stringResource(resource = getWeekDayText(dayOfWeek = dayOfWeek))
        ConversationListTimeAgo.Yesterday -> stringResource(Res.string.yesterday)
    }
