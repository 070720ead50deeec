/*
 * Immutable state of a paginated list: the items loaded so far, whether the first or a later page
 * is loading, whether more pages remain and the last load error.
 */
package core.presentation.pagination.model

data class PaginatedListState<T>(
    val items: List<T> = emptyList(),
    val isLoadingInitial: Boolean = false,
    val isLoadingNextPage: Boolean = false,
    val hasNextPage: Boolean = true,
    val errorMessage: String? = null,
)
