/*
 * Rules of PaginatedFlowLoader: the key each page is asked with, the reset to the first key, a
 * failed page keeping what was loaded, and updateItems and the id filter rewriting the items.
 */
package core.presentation.pagination

import core.presentation.pagination.model.PageResult
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class PaginatedFlowLoaderTest {

    private val askedKeys = mutableListOf<Int>()

    // Page n holds n*10 and n*10+1; pages 1 and 2 exist.
    private fun TestScope.loader(failOnKey: Int? = null, idSelector: ((Int) -> Any?)? = null): PaginatedFlowLoader<Int, Int> {
        var failing = failOnKey
        return PaginatedFlowLoader(
            initialKey = 1,
            coroutineScope = backgroundScope,
            pageSize = 2,
            loadPage = { key, _ ->
                askedKeys += key
                if (key == failing) { failing = null; error("page $key failed") }
                PageResult(listOf(key * 10, key * 10 + 1), hasNextPage = key < 2)
            },
            nextKeyOf = { key, _ -> key + 1 },
            idSelector = idSelector,
        )
    }

    @Test
    fun pagesFollowTheNextKeyUntilTheLastPage() = runTest {
        val loader = loader()
        loader.loadInitialPage(); runCurrent()
        loader.loadNextPage(); runCurrent()
        loader.loadNextPage(); runCurrent()

        assertEquals(listOf(1, 2), askedKeys)
        assertEquals(listOf(10, 11, 20, 21), loader.state.value.items)
        assertFalse(loader.state.value.hasNextPage)
    }

    @Test
    fun aFailedPageKeepsItemsAndIsRetriedWithTheSameKey() = runTest {
        val loader = loader(failOnKey = 2)
        loader.loadInitialPage(); runCurrent()
        loader.loadNextPage(); runCurrent()

        assertEquals(listOf(10, 11), loader.state.value.items)
        assertNotNull(loader.state.value.errorMessage)
        assertFalse(loader.state.value.isLoadingNextPage)

        loader.loadNextPage(); runCurrent()
        assertEquals(listOf(1, 2, 2), askedKeys)
        assertEquals(listOf(10, 11, 20, 21), loader.state.value.items)
        assertNull(loader.state.value.errorMessage)
    }

    @Test
    fun resetStartsAgainFromTheFirstKeyAndDropsARunningLoad() = runTest {
        val loader = loader()
        loader.loadInitialPage(); runCurrent()
        loader.loadNextPage(); runCurrent()

        // A new source after two pages: the list restarts at key 1 with the new items only.
        loader.updatePageSource(loadPage = { key, _ -> askedKeys += key; PageResult(listOf(key * 100), true) })
        runCurrent()
        assertEquals(listOf(1, 2, 1), askedKeys)
        assertEquals(listOf(100), loader.state.value.items)

        // A page still loading when the list is reset never lands in the new list.
        val slowPage = CompletableDeferred<PageResult<Int>>()
        loader.updatePageSource(loadPage = { _, _ -> slowPage.await() })
        runCurrent()
        loader.updatePageSource(loadPage = { key, _ -> PageResult(listOf(key), false) })
        slowPage.complete(PageResult(listOf(-1), true))
        runCurrent()
        assertEquals(listOf(1), loader.state.value.items)
        assertFalse(loader.state.value.hasNextPage)
    }

    @Test
    fun updateItemsRewritesInPlaceAndKnownIdsAreNotAddedTwice() = runTest {
        // Each item is its own id: once 11 is rewritten to 20, page 2's 20 is already loaded.
        val loader = loader(idSelector = { it })
        loader.loadInitialPage(); runCurrent()
        loader.updateItems { items -> items.map { if (it == 11) 20 else it } }
        assertEquals(listOf(10, 20), loader.state.value.items)

        loader.loadNextPage(); runCurrent()
        assertEquals(listOf(10, 20, 21), loader.state.value.items)
    }
}
