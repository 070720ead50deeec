/*
 * Declares a fixed set of drawable handles for Compose Multiplatform resources, each exposed as an
 * extension property on Res.drawable. Each property builds a DrawableResource the first time it is
 * read and returns that same cached instance afterwards. Every handle pairs an id of the form
 * "drawable:<name>" with a single ResourceItem whose path is MD plus "drawable/<name>.xml". That
 * item has no qualifiers, so one XML file serves every configuration. The collector function at
 * the end reads all fifty-six properties and stores them in a caller-supplied map under their bare
 * names, so they can be looked up by string; reading them that way also runs every lazy
 * initializer.
 */
package global.deveng.brarovan.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem

/**
 * Shared path prefix for every item below, joined with "drawable/<name>.xml". For ic_up this
 * yields "composeResources/global.deveng.brarovan.generated.resources/drawable/ic_up.xml".
 * Editing it moves every lookup at once, so it has to match the folder the XML files are packaged
 * under. Because it is private, nothing outside this file can depend on it.
 */
private const val MD: String = "composeResources/global.deveng.brarovan.generated.resources/"

@delegate:ResourceContentHash(hash = 1237685881)
public val Res.drawable.conversation_feat_ic_camera: DrawableResource by lazy {
      // The lazy block runs once, on first access, in the standard synchronized mode. If two
      // threads read the property for the first time at once, they still get one shared instance,
      // and later reads return it without rebuilding the item set.
      DrawableResource(
  id = "drawable:conversation_feat_ic_camera",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/conversation_feat_ic_camera.xml", -1, -1),
  )
)
    }

/**
 * The name appears four times per resource: as the property, after "drawable:" in the id, as the
 * file stem, and as the collector key. All four are identical, so a rename has to change every one
 * of them.
 */
@delegate:ResourceContentHash(hash = -1619509791)
public val Res.drawable.conversation_feat_ic_copied: DrawableResource by lazy {
      // items is a Set holding exactly one ResourceItem here, so there is only one candidate file
      // and no per-configuration choice to make.
      DrawableResource(
  id = "drawable:conversation_feat_ic_copied",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/conversation_feat_ic_copied.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = 923466654)
public val Res.drawable.conversation_feat_ic_document: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:conversation_feat_ic_document",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/conversation_feat_ic_document.xml", -1, -1),
  )
)
    }

/**
 * This is a separate resource from shared_feat_ic_exclamation_circle. Its id, path and hash all
 * differ, so changing one file never affects the other.
 */
@delegate:ResourceContentHash(hash = -809622208)
public val Res.drawable.conversation_feat_ic_exclamation_in_circle: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:conversation_feat_ic_exclamation_in_circle",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/conversation_feat_ic_exclamation_in_circle.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = -1741074746)
public val Res.drawable.conversation_feat_ic_gallery: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:conversation_feat_ic_gallery",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/conversation_feat_ic_gallery.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = -646307324)
public val Res.drawable.conversation_feat_ic_headphones: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:conversation_feat_ic_headphones",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/conversation_feat_ic_headphones.xml", -1, -1),
  )
)
    }

/**
 * The four heart entries starting here are independent files, and nothing in this file records
 * which one is active. Switching between filled and unfilled is up to the code that reads these
 * properties.
 */
@delegate:ResourceContentHash(hash = -35225476)
public val Res.drawable.conversation_feat_ic_heart_filled: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:conversation_feat_ic_heart_filled",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/conversation_feat_ic_heart_filled.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = -519538341)
public val Res.drawable.conversation_feat_ic_heart_slash_filled: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:conversation_feat_ic_heart_slash_filled",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/conversation_feat_ic_heart_slash_filled.xml", -1, -1),
  )
)
    }

/**
 * The slash variants follow the same id and path pattern as the plain hearts. Adding a fifth
 * variant would need a new property and a matching collector entry.
 */
@delegate:ResourceContentHash(hash = -589423001)
public val Res.drawable.conversation_feat_ic_heart_slash_unfilled: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:conversation_feat_ic_heart_slash_unfilled",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/conversation_feat_ic_heart_slash_unfilled.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = -1858353701)
public val Res.drawable.conversation_feat_ic_heart_unfilled: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:conversation_feat_ic_heart_unfilled",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/conversation_feat_ic_heart_unfilled.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = 564504492)
public val Res.drawable.conversation_feat_ic_location_pin: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:conversation_feat_ic_location_pin",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/conversation_feat_ic_location_pin.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = -594443068)
public val Res.drawable.conversation_feat_ic_more: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:conversation_feat_ic_more",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/conversation_feat_ic_more.xml", -1, -1),
  )
)
    }

/**
 * Pause and the play entry below are two distinct handles. Showing a toggled state means reading a
 * different property, not changing this one.
 */
@delegate:ResourceContentHash(hash = 607365658)
public val Res.drawable.conversation_feat_ic_pause: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:conversation_feat_ic_pause",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/conversation_feat_ic_pause.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = -1262516969)
public val Res.drawable.conversation_feat_ic_play: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:conversation_feat_ic_play",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/conversation_feat_ic_play.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = -457452923)
public val Res.drawable.conversation_feat_ic_send: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:conversation_feat_ic_send",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/conversation_feat_ic_send.xml", -1, -1),
  )
)
    }

/**
 * The _unfilled suffix is part of the name itself, so the id becomes
 * "drawable:conversation_feat_ic_send_unfilled" and the path ends
 * "conversation_feat_ic_send_unfilled.xml".
 */
@delegate:ResourceContentHash(hash = 279211685)
public val Res.drawable.conversation_feat_ic_send_unfilled: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:conversation_feat_ic_send_unfilled",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/conversation_feat_ic_send_unfilled.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = -608852545)
public val Res.drawable.conversation_feat_ic_smile: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:conversation_feat_ic_smile",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/conversation_feat_ic_smile.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = 1873219216)
public val Res.drawable.conversation_feat_ic_voice: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:conversation_feat_ic_voice",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/conversation_feat_ic_voice.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = 557790250)
public val Res.drawable.conversation_list_feat_ic_bill: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:conversation_list_feat_ic_bill",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/conversation_list_feat_ic_bill.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = -660567906)
public val Res.drawable.conversation_list_feat_ic_delete: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:conversation_list_feat_ic_delete",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/conversation_list_feat_ic_delete.xml", -1, -1),
  )
)
    }

/**
 * The hash value here is identical to the one on ic_muted further down. The two stay distinct
 * resources because their ids and paths differ, and the collector stores them under separate keys.
 */
@delegate:ResourceContentHash(hash = -2045902765)
public val Res.drawable.conversation_list_feat_ic_muted: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:conversation_list_feat_ic_muted",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/conversation_list_feat_ic_muted.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = 967929797)
public val Res.drawable.conversation_menu_feat_ic_check: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:conversation_menu_feat_ic_check",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/conversation_menu_feat_ic_check.xml", -1, -1),
  )
)
    }

/**
 * Names in this group use the conversation_menu_feat_ prefix, while the collector keys simply
 * repeat the full name. Lookups by string must therefore include the prefix, for example
 * "conversation_menu_feat_ic_close_square".
 */
@delegate:ResourceContentHash(hash = 1204866960)
public val Res.drawable.conversation_menu_feat_ic_close_square: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:conversation_menu_feat_ic_close_square",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/conversation_menu_feat_ic_close_square.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = 2015272565)
public val Res.drawable.conversation_menu_feat_ic_copy: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:conversation_menu_feat_ic_copy",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/conversation_menu_feat_ic_copy.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = -1574553202)
public val Res.drawable.conversation_menu_feat_ic_members: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:conversation_menu_feat_ic_members",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/conversation_menu_feat_ic_members.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = -420622060)
public val Res.drawable.conversation_menu_feat_ic_paper: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:conversation_menu_feat_ic_paper",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/conversation_menu_feat_ic_paper.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = -792383476)
public val Res.drawable.conversation_menu_feat_ic_settings: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:conversation_menu_feat_ic_settings",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/conversation_menu_feat_ic_settings.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = 1650326008)
public val Res.drawable.conversation_menu_feat_ic_volume_off: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:conversation_menu_feat_ic_volume_off",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/conversation_menu_feat_ic_volume_off.xml", -1, -1),
  )
)
    }

/**
 * This name lacks the ic_ prefix most entries use. Nothing here depends on that prefix; the id,
 * path and key are formed the same way from whatever the name is.
 */
@delegate:ResourceContentHash(hash = -1243557890)
public val Res.drawable.group_image: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:group_image",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/group_image.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = 40748887)
public val Res.drawable.huhuv_logo: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:huhuv_logo",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/huhuv_logo.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = 276946541)
public val Res.drawable.ic_arrow_left: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:ic_arrow_left",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/ic_arrow_left.xml", -1, -1),
  )
)
    }

/**
 * This is a separate file from ic_arrow_left. The two share no item, so changing one XML file
 * leaves the other arrow untouched.
 */
@delegate:ResourceContentHash(hash = 1404953034)
public val Res.drawable.ic_arrow_left_huhuv: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:ic_arrow_left_huhuv",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/ic_arrow_left_huhuv.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = 1254887674)
public val Res.drawable.ic_block: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:ic_block",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/ic_block.xml", -1, -1),
  )
)
    }

/**
 * The checked and unchecked boxes are two handles, not one resource with a state qualifier. The
 * empty qualifier sets leave the choice to the caller.
 */
@delegate:ResourceContentHash(hash = -977960565)
public val Res.drawable.ic_box_checked: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:ic_box_checked",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/ic_box_checked.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = -829298214)
public val Res.drawable.ic_box_unchecked: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:ic_box_unchecked",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/ic_box_unchecked.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = 1737879812)
public val Res.drawable.ic_cross: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:ic_cross",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/ic_cross.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = 1365796751)
public val Res.drawable.ic_cyclone: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:ic_cyclone",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/ic_cyclone.xml", -1, -1),
  )
)
    }

/**
 * The dark and light mode icons are ordinary unqualified items. The theme does not select between
 * them automatically, because neither carries a theme qualifier.
 */
@delegate:ResourceContentHash(hash = -873566858)
public val Res.drawable.ic_dark_mode: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:ic_dark_mode",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/ic_dark_mode.xml", -1, -1),
  )
)
    }

/**
 * Down here and up at the end of the ic_ group are independent files, each with its own content
 * hash.
 */
@delegate:ResourceContentHash(hash = 2019051409)
public val Res.drawable.ic_down: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:ic_down",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/ic_down.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = -155587441)
public val Res.drawable.ic_keyboard: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:ic_keyboard",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/ic_keyboard.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = -990425980)
public val Res.drawable.ic_light_mode: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:ic_light_mode",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/ic_light_mode.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = 138806022)
public val Res.drawable.ic_message_plus: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:ic_message_plus",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/ic_message_plus.xml", -1, -1),
  )
)
    }

/**
 * Its hash matches conversation_list_feat_ic_muted. Since the id "drawable:ic_muted" differs, the
 * library treats it as its own resource with its own cached lazy instance.
 */
@delegate:ResourceContentHash(hash = -2045902765)
public val Res.drawable.ic_muted: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:ic_muted",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/ic_muted.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = -784441945)
public val Res.drawable.ic_new_chat: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:ic_new_chat",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/ic_new_chat.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = 132020583)
public val Res.drawable.ic_report: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:ic_report",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/ic_report.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = 823283672)
public val Res.drawable.ic_rotate_right: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:ic_rotate_right",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/ic_rotate_right.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = 1855009409)
public val Res.drawable.ic_search: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:ic_search",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/ic_search.xml", -1, -1),
  )
)
    }

/**
 * This is separate from shared_ic_three_dots_horizontal. Code that wants one icon for both places
 * has to pick one of the two handles.
 */
@delegate:ResourceContentHash(hash = 1710902723)
public val Res.drawable.ic_three_dots: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:ic_three_dots",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/ic_three_dots.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = 664890363)
public val Res.drawable.ic_trash_can: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:ic_trash_can",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/ic_trash_can.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = -2013951844)
public val Res.drawable.ic_up: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:ic_up",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/ic_up.xml", -1, -1),
  )
)
    }

/**
 * The shared_feat_ names start a block whose paths sit in the same drawable folder as every other
 * entry. The prefix only affects the name, not the location.
 */
@delegate:ResourceContentHash(hash = -1245143521)
public val Res.drawable.shared_feat_ic_checked_circle: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:shared_feat_ic_checked_circle",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/shared_feat_ic_checked_circle.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = 1223020709)
public val Res.drawable.shared_feat_ic_crossed_circle: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:shared_feat_ic_crossed_circle",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/shared_feat_ic_crossed_circle.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = -1509448255)
public val Res.drawable.shared_feat_ic_exclamation_circle: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:shared_feat_ic_exclamation_circle",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/shared_feat_ic_exclamation_circle.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = 1891055902)
public val Res.drawable.shared_feat_ic_unmute: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:shared_feat_ic_unmute",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/shared_feat_ic_unmute.xml", -1, -1),
  )
)
    }

@delegate:ResourceContentHash(hash = 1299779487)
public val Res.drawable.shared_ic_three_dots_horizontal: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:shared_ic_three_dots_horizontal",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/shared_ic_three_dots_horizontal.xml", -1, -1),
  )
)
    }

/**
 * This is the last property. Its handle is created only on first read, either by UI code or by the
 * collector below.
 */
@delegate:ResourceContentHash(hash = -316071484)
public val Res.drawable.shared_user_image_placeholder: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:shared_user_image_placeholder",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}drawable/shared_user_image_placeholder.xml", -1, -1),
  )
)
    }

@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  // Each put reads a property, which runs its lazy block the first time, so after this call all
  // fifty-six handles exist. Keys are the names without the "drawable:" prefix. If the map already
  // holds a key, put replaces the earlier value.
  map.put("conversation_feat_ic_camera", Res.drawable.conversation_feat_ic_camera)
  map.put("conversation_feat_ic_copied", Res.drawable.conversation_feat_ic_copied)
  map.put("conversation_feat_ic_document", Res.drawable.conversation_feat_ic_document)
  map.put("conversation_feat_ic_exclamation_in_circle", Res.drawable.conversation_feat_ic_exclamation_in_circle)
  map.put("conversation_feat_ic_gallery", Res.drawable.conversation_feat_ic_gallery)
  map.put("conversation_feat_ic_headphones", Res.drawable.conversation_feat_ic_headphones)
  map.put("conversation_feat_ic_heart_filled", Res.drawable.conversation_feat_ic_heart_filled)
  map.put("conversation_feat_ic_heart_slash_filled", Res.drawable.conversation_feat_ic_heart_slash_filled)
  map.put("conversation_feat_ic_heart_slash_unfilled", Res.drawable.conversation_feat_ic_heart_slash_unfilled)
  map.put("conversation_feat_ic_heart_unfilled", Res.drawable.conversation_feat_ic_heart_unfilled)
  map.put("conversation_feat_ic_location_pin", Res.drawable.conversation_feat_ic_location_pin)
  map.put("conversation_feat_ic_more", Res.drawable.conversation_feat_ic_more)
  map.put("conversation_feat_ic_pause", Res.drawable.conversation_feat_ic_pause)
  map.put("conversation_feat_ic_play", Res.drawable.conversation_feat_ic_play)
  map.put("conversation_feat_ic_send", Res.drawable.conversation_feat_ic_send)
  // The calls follow the alphabetical order of the declarations. Lookups do not depend on that
  // order, but a LinkedHashMap passed in would iterate in exactly this sequence.
  map.put("conversation_feat_ic_send_unfilled", Res.drawable.conversation_feat_ic_send_unfilled)
  map.put("conversation_feat_ic_smile", Res.drawable.conversation_feat_ic_smile)
  map.put("conversation_feat_ic_voice", Res.drawable.conversation_feat_ic_voice)
  map.put("conversation_list_feat_ic_bill", Res.drawable.conversation_list_feat_ic_bill)
  map.put("conversation_list_feat_ic_delete", Res.drawable.conversation_list_feat_ic_delete)
  // Stored separately from ic_muted even though both declarations carry the same content hash. The
  // keys differ, so neither put overwrites the other.
  map.put("conversation_list_feat_ic_muted", Res.drawable.conversation_list_feat_ic_muted)
  map.put("conversation_menu_feat_ic_check", Res.drawable.conversation_menu_feat_ic_check)
  map.put("conversation_menu_feat_ic_close_square", Res.drawable.conversation_menu_feat_ic_close_square)
  map.put("conversation_menu_feat_ic_copy", Res.drawable.conversation_menu_feat_ic_copy)
  map.put("conversation_menu_feat_ic_members", Res.drawable.conversation_menu_feat_ic_members)
  map.put("conversation_menu_feat_ic_paper", Res.drawable.conversation_menu_feat_ic_paper)
  map.put("conversation_menu_feat_ic_settings", Res.drawable.conversation_menu_feat_ic_settings)
  map.put("conversation_menu_feat_ic_volume_off", Res.drawable.conversation_menu_feat_ic_volume_off)
  map.put("group_image", Res.drawable.group_image)
  // The key repeats the name exactly as declared, so a string lookup must spell it "huhuv_logo".
  map.put("huhuv_logo", Res.drawable.huhuv_logo)
  map.put("ic_arrow_left", Res.drawable.ic_arrow_left)
  map.put("ic_arrow_left_huhuv", Res.drawable.ic_arrow_left_huhuv)
  map.put("ic_block", Res.drawable.ic_block)
  map.put("ic_box_checked", Res.drawable.ic_box_checked)
  map.put("ic_box_unchecked", Res.drawable.ic_box_unchecked)
  map.put("ic_cross", Res.drawable.ic_cross)
  map.put("ic_cyclone", Res.drawable.ic_cyclone)
  map.put("ic_dark_mode", Res.drawable.ic_dark_mode)
  map.put("ic_down", Res.drawable.ic_down)
  map.put("ic_keyboard", Res.drawable.ic_keyboard)
  map.put("ic_light_mode", Res.drawable.ic_light_mode)
  map.put("ic_message_plus", Res.drawable.ic_message_plus)
  // This key and "conversation_list_feat_ic_muted" map to two different DrawableResource
  // instances, each cached by its own lazy delegate.
  map.put("ic_muted", Res.drawable.ic_muted)
  map.put("ic_new_chat", Res.drawable.ic_new_chat)
  map.put("ic_report", Res.drawable.ic_report)
  map.put("ic_rotate_right", Res.drawable.ic_rotate_right)
  map.put("ic_search", Res.drawable.ic_search)
  map.put("ic_three_dots", Res.drawable.ic_three_dots)
  map.put("ic_trash_can", Res.drawable.ic_trash_can)
  map.put("ic_up", Res.drawable.ic_up)
  map.put("shared_feat_ic_checked_circle", Res.drawable.shared_feat_ic_checked_circle)
  map.put("shared_feat_ic_crossed_circle", Res.drawable.shared_feat_ic_crossed_circle)
  map.put("shared_feat_ic_exclamation_circle", Res.drawable.shared_feat_ic_exclamation_circle)
  map.put("shared_feat_ic_unmute", Res.drawable.shared_feat_ic_unmute)
  map.put("shared_ic_three_dots_horizontal", Res.drawable.shared_ic_three_dots_horizontal)
  // After this last put, a map that held none of these keys has grown by exactly fifty-six
  // entries, one per property above, because no key repeats in this list.
  map.put("shared_user_image_placeholder", Res.drawable.shared_user_image_placeholder)
}
