/*
 * Formats a message timestamp (an ISO-8601 instant such as 2026-12-16T23:11:37Z) as the local
 * 24-hour time "HH:mm".
 */
package core.util

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

fun String.formatMessageTime(): String {
    val time = Instant.parse(this).toLocalDateTime(TimeZone.currentSystemDefault()).time
    return "${time.hour.toString().padStart(2, '0')}:${time.minute.toString().padStart(2, '0')}"
}
