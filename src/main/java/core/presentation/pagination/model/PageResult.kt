/*
 * One page handed back by a paginated page source: its items and whether another page follows.
 */
package core.presentation.pagination.model

data class PageResult<T>(
    val items: List<T>,
    val hasNextPage: Boolean,
)
