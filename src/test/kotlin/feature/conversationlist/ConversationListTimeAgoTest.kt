/*
 * Rules of calculateConversationListTimeAgo: today shows the time, the day before is Yesterday, two
 * to six days back a weekday, anything older the date; day boundaries hold across months.
 */
package feature.conversationlist

import feature.conversationlist.presentation.model.timeago.ConversationListTimeAgo
import feature.conversationlist.presentation.model.timeago.calculateConversationListTimeAgo
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Both strings are ISO-8601 local date-times such as "2024-05-10T00:05", and the sent time comes
 * first, as the function takes it.
 */
class ConversationListTimeAgoTest {

    private fun timeAgo(sent: String, now: String) =
        calculateConversationListTimeAgo(LocalDateTime.parse(sent), LocalDateTime.parse(now))

    @Test
    fun classifiesByCalendarDayNotByElapsedHours() {
        // Friday 10 May 2024, just after midnight.
        val now = "2024-05-10T00:05"
        assertEquals(ConversationListTimeAgo.TodayTime(LocalTime(0, 1)), timeAgo("2024-05-10T00:01", now))
        // This is only six minutes earlier but on the previous date, so the result is Yesterday
        // rather than a time today.
        assertEquals(ConversationListTimeAgo.Yesterday, timeAgo("2024-05-09T23:59", now))
        assertEquals(ConversationListTimeAgo.DayOfCurrentWeek(DayOfWeek.WEDNESDAY), timeAgo("2024-05-08T12:00", now))
        // Six days back is the oldest case shown as a weekday; the next assertion, seven days
        // back, already shows the date.
        assertEquals(ConversationListTimeAgo.DayOfCurrentWeek(DayOfWeek.SATURDAY), timeAgo("2024-05-04T00:00", now))
        assertEquals(ConversationListTimeAgo.Date(LocalDate(2024, 5, 3)), timeAgo("2024-05-03T23:59", now))
    }

    @Test
    fun dayBoundariesHoldAcrossMonthsAndYears() {
        // 2024 is a leap year, so 29 February is the day right before 1 March.
        assertEquals(ConversationListTimeAgo.Yesterday, timeAgo("2024-02-29T10:00", "2024-03-01T09:00"))
        // Five days back still gives a weekday, even across a new year.
        assertEquals(ConversationListTimeAgo.DayOfCurrentWeek(DayOfWeek.SATURDAY), timeAgo("2022-12-31T10:00", "2023-01-05T09:00"))
        // The same day and time a year earlier gives the full date.
        assertEquals(ConversationListTimeAgo.Date(LocalDate(2023, 5, 10)), timeAgo("2023-05-10T10:00", "2024-05-10T10:00"))
    }
}
