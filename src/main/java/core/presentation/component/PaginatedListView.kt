/*
 * A LazyColumn over a paginated list state. It asks for the next page when the last visible row
 * comes within a few rows of the end while more pages remain, and reports a drag past the end of
 * the list. A spinner row follows the items while a page loads. With reverseLayout the first item
 * sits at the bottom, so the end, and the next page, lie at the top.
 */
package core.presentation.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import core.presentation.pagination.model.PaginatedListState

private const val NEXT_PAGE_THRESHOLD = 3

@Composable
fun <T> PaginatedListView(
    modifier: Modifier = Modifier,
    paginatedListState: PaginatedListState<T>,
    listState: LazyListState = rememberLazyListState(),
    onScrollReachNextPageThreshold: () -> Unit,
    onSwipeAtListEnd: () -> Unit = {},
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    getId: (T) -> Any,
    itemComposable: @Composable (T) -> Unit,
) {
    val currentOnSwipeAtListEnd by rememberUpdatedState(onSwipeAtListEnd)
    val isNearListEnd by remember(listState) {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            layoutInfo.totalItemsCount > 0 &&
                lastVisibleIndex >= layoutInfo.totalItemsCount - 1 - NEXT_PAGE_THRESHOLD
        }
    }
    // Keyed on the item count too, so a page that still leaves the end in view asks for the next.
    LaunchedEffect(isNearListEnd, paginatedListState.items.size) {
        if (isNearListEnd && paginatedListState.hasNextPage && !paginatedListState.isLoadingNextPage) {
            onScrollReachNextPageThreshold()
        }
    }
    // A user drag that the list can no longer follow forward is a swipe at its end.
    val swipeAtEndConnection = remember(listState) {
        object : NestedScrollConnection {
            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                if (source == NestedScrollSource.UserInput && available.y < 0f && !listState.canScrollForward) {
                    currentOnSwipeAtListEnd()
                }
                return Offset.Zero
            }
        }
    }

    LazyColumn(
        modifier = modifier.nestedScroll(swipeAtEndConnection),
        state = listState,
        reverseLayout = reverseLayout,
        userScrollEnabled = userScrollEnabled
    ) {
        items(items = paginatedListState.items, key = getId) { item ->
            itemComposable(item)
        }
        if (paginatedListState.isLoadingInitial || paginatedListState.isLoadingNextPage) {
            item {
                Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}
