/*
 * Declares the common fonts as lazy properties on Res.font, each wrapping one TTF file under the
 * MD folder, and registers them by name through the collector that the font map calls. Each
 * FontResource is created on first use and then reused, so the map and direct property reads
 * return the same instance.
 */
package global.deveng.brarovan.generated.resources

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem

/**
 * Prefix added to each relative font path; it names the same folder that Res.readBytes and
 * Res.getUri resolve against.
 */
private const val MD: String = "composeResources/global.deveng.brarovan.generated.resources/"

@ResourceContentHash(-1682636030)
internal val Res.font.IndieFlower_Regular: FontResource
    by lazy {
        // The id carries a font: prefix. The single item has an empty qualifier set, so this one
        // file serves every locale and theme.
        FontResource(
            id = "font:IndieFlower_Regular",
            items = setOf(
                ResourceItem(setOf(), MD + "font/IndieFlower-Regular.ttf", -1, -1),
            )
        )
    }

@ResourceContentHash(-146638465)
internal val Res.font.urbanistbold: FontResource
    by lazy {
        FontResource(
            id = "font:urbanistbold",
            items = setOf(
                ResourceItem(setOf(), MD + "font/urbanistbold.ttf", -1, -1),
            )
        )
    }

@ResourceContentHash(-1864704052)
internal val Res.font.urbanistmedium: FontResource
    by lazy {
        FontResource(
            id = "font:urbanistmedium",
            items = setOf(
                ResourceItem(setOf(), MD + "font/urbanistmedium.ttf", -1, -1),
            )
        )
    }

@ResourceContentHash(-1682636030)
internal val Res.font.urbanistregular: FontResource
    by lazy {
        FontResource(
            id = "font:urbanistregular",
            items = setOf(
                ResourceItem(setOf(), MD + "font/urbanistregular.ttf", -1, -1),
            )
        )
    }

@ResourceContentHash(1988981409)
internal val Res.font.urbanistsemibold: FontResource
    by lazy {
        FontResource(
            id = "font:urbanistsemibold",
            items = setOf(
                ResourceItem(setOf(), MD + "font/urbanistsemibold.ttf", -1, -1),
            )
        )
    }

@InternalResourceApi
internal fun _collectCommonMainFont0Resources(map: MutableMap<String, FontResource>) {
  // Keys are the bare property names, so urbanistbold maps to the resource whose id is
  // font:urbanistbold; put replaces any earlier entry with the same key.
  map.put("IndieFlower_Regular", Res.font.IndieFlower_Regular)
  map.put("urbanistbold", Res.font.urbanistbold)
  map.put("urbanistmedium", Res.font.urbanistmedium)
  map.put("urbanistregular", Res.font.urbanistregular)
  map.put("urbanistsemibold", Res.font.urbanistsemibold)
}
