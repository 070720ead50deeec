/*
 * Turns plain message text into styled text where each URL-like run becomes a tappable, underlined
 * link in the given colour. All other characters are copied through unchanged, so the visible text
 * always equals the input.
 */
package feature.conversation.presentation.components.messageitem

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink

private val URL_REGEX = Regex("(https?://\\S+|www\\.\\S+)", RegexOption.IGNORE_CASE)
private const val URL_TRAILING_PUNCTUATION = ".,;:!?)]}\"'"
private const val HTTPS_SCHEME_PREFIX = "https://"
private const val WWW_PREFIX = "www."

fun buildMessageTextWithLinks(text: String, linkColor: Color): AnnotatedString {
    return buildAnnotatedString {
        var appendedUpToIndex = 0

        URL_REGEX.findAll(text).forEach { match ->
            append(text.substring(appendedUpToIndex, match.range.first))

            val rawUrl = match.value
            val visibleUrl = rawUrl.trimEnd { it in URL_TRAILING_PUNCTUATION }
            val targetUrl = if (visibleUrl.startsWith(WWW_PREFIX, ignoreCase = true)) {
                "$HTTPS_SCHEME_PREFIX$visibleUrl"
            } else {
                visibleUrl
            }

            withLink(
                LinkAnnotation.Url(
                    url = targetUrl,
                    styles = TextLinkStyles(
                        style = SpanStyle(
                            color = linkColor,
                            textDecoration = TextDecoration.Underline
                        )
                    )
                )
            ) {
                append(visibleUrl)
            }

            // The trimmed punctuation goes back in as plain text after the link.
            append(rawUrl.substring(visibleUrl.length))
            appendedUpToIndex = match.range.last + 1
        }

        // Copies the text after the last match, or the whole input when nothing matched.
        append(text.substring(appendedUpToIndex))
    }
}
