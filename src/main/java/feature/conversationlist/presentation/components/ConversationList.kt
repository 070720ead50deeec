/*
 * Renders conversations as a vertically scrolling list and forwards click and long-click on a row
 * to the caller with that row's model. The list is built in order: one row per conversation, then
 * an optional empty-state message, then a fixed trailing spacer. The message shows only when the
 * caller's flag says so, independent of whether the list is empty.
 */
package feature.conversationlist.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.jetbrains.compose.resources.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import feature.conversationlist.presentation.components.conversationlistitem.ConversationListItem
import feature.conversationlist.presentation.model.ConversationUiModel
import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.no_conversations_yet

@Composable
fun ConversationList(
    conversationInfoList: List<ConversationUiModel>,
    isNoConversationListMessageVisible: Boolean,
    onConversationItemClick: (ConversationUiModel) -> Unit,
    onConversationItemLongClick: (ConversationUiModel) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Keying by id keeps each row's state tied to its conversation when the list reorders;
        // Compose requires these keys to be unique, so duplicate ids fail at runtime. Each lambda
        // captures this row's model, so the callbacks receive the tapped conversation.
        items(conversationInfoList, key = { it.id }) { conversation ->
            ConversationListItem(
                conversationUiModel = conversation,
                onConversationItemClick = { onConversationItemClick(conversation) },
                onConversationItemLongClick = { onConversationItemLongClick(conversation) }
            )
        }
        // Being a later item, the message sits below any rows, so both can appear at once if the
        // flag is set with a non-empty list.
        if (isNoConversationListMessageVisible) {
            item {
                Box(
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .fillMaxWidth()
                        .height(65.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(Res.string.no_conversations_yet),
                        style = MaterialTheme.typography.bodyLarge,
                        color = MaterialTheme.colorScheme.onBackground,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
        // spacedBy also inserts 12dp before this 15dp spacer, leaving 27dp below the last visible
        // item at the end of scrolling.
        item {
            Spacer(
                modifier = Modifier
                    .padding(bottom = 0.dp)
                    .fillMaxWidth()
                    .height(15.dp)
                    .background(Color.Unspecified)
            )
        }
    }
}
