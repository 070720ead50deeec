/*
 * Closed set of outcomes saying how far back a conversation's last message lies, each holding only
 * the part of the timestamp needed to show it.
 */
package feature.conversationlist.presentation.model.timeago

import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime

sealed class ConversationListTimeAgo {
    data object Yesterday : ConversationListTimeAgo()
    data class DayOfCurrentWeek(val dayOfWeek: DayOfWeek) : ConversationListTimeAgo()
    data class Date(val date: LocalDate) : ConversationListTimeAgo()
    data class TodayTime(val time: LocalTime) : ConversationListTimeAgo()
}
