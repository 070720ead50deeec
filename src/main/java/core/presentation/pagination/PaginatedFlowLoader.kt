/*
 * Loads a list page by page from a suspend page source and exposes it as a state flow. The first
 * page is asked for with initialKey, each later one with the key nextKeyOf gives, while the last
 * page said hasNextPage. Loads run in the given scope, one at a time; a reset cancels a running
 * one. updateItems rewrites the loaded items in place, so realtime changes can be merged.
 */
package core.presentation.pagination

import core.presentation.pagination.model.PageResult
import core.presentation.pagination.model.PaginatedListState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PaginatedFlowLoader<Key, T>(
    private var initialKey: Key,
    private val coroutineScope: CoroutineScope,
    private val pageSize: Int,
    private var loadPage: suspend (key: Key, pageSize: Int) -> PageResult<T>,
    private val nextKeyOf: (currentKey: Key, page: PageResult<T>) -> Key,
    hasNextPage: Boolean = true,
    // When given, items of a later page whose id is already loaded are dropped.
    private val idSelector: ((T) -> Any?)? = null,
) {

    private val _state = MutableStateFlow(PaginatedListState<T>(hasNextPage = hasNextPage))
    val state: StateFlow<PaginatedListState<T>> = _state.asStateFlow()

    private var nextKey: Key = initialKey
    private var loadJob: Job? = null

    // Clears the list and loads the first page again, cancelling any running load.
    fun loadInitialPage() {
        loadJob?.cancel()
        nextKey = initialKey
        _state.value = PaginatedListState(isLoadingInitial = true)
        load(initialKey)
    }

    // Does nothing while a page is loading or when the last page said there is no next one.
    fun loadNextPage() {
        val current = _state.value
        if (current.isLoadingInitial || current.isLoadingNextPage || !current.hasNextPage) return
        _state.update { it.copy(isLoadingNextPage = true, errorMessage = null) }
        load(nextKey)
    }

    fun updatePageSource(
        initialKey: Key = this.initialKey,
        loadPage: suspend (key: Key, pageSize: Int) -> PageResult<T>,
        resetToInitialKey: Boolean = true,
    ) {
        this.initialKey = initialKey
        this.loadPage = loadPage
        if (resetToInitialKey) loadInitialPage()
    }

    fun updateItems(transform: (List<T>) -> List<T>) {
        _state.update { it.copy(items = transform(it.items)) }
    }

    private fun load(key: Key) {
        loadJob = coroutineScope.launch {
            try {
                val page = loadPage(key, pageSize)
                nextKey = nextKeyOf(key, page)
                _state.update { current ->
                    current.copy(
                        items = current.items + newItems(current.items, page.items),
                        isLoadingInitial = false,
                        isLoadingNextPage = false,
                        hasNextPage = page.hasNextPage,
                        errorMessage = null,
                    )
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed page keeps the loaded items and the key, so the next request retries it.
                _state.update {
                    it.copy(isLoadingInitial = false, isLoadingNextPage = false, errorMessage = e.message ?: e.toString())
                }
            }
        }
    }

    private fun newItems(currentItems: List<T>, pageItems: List<T>): List<T> {
        val selector = idSelector ?: return pageItems
        val currentIds = currentItems.map(selector).toSet()
        return pageItems.filter { selector(it) !in currentIds }
    }
}
