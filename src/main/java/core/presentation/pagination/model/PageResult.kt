/*
 * One page handed back by a paginated page source: its items, whether another page follows, and
 * an optional error message that the loader shows instead of appending the page.
 */
package core.presentation.pagination.model

data class PageResult<T>(
    val items: List<T>,
    val hasNextPage: Boolean,
    val errorMessage: String? = null,
)
