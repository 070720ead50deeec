/*
 * One page of a server listing: its items and whether a further page exists.
 */
package core.domain.pagination.model

import kotlinx.serialization.Serializable

@Serializable
data class PagedList<T>(
    val items: List<T>,
    val hasNextPage: Boolean,
)
