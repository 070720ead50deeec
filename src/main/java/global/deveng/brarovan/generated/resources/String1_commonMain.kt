/*
 * Declares the common strings from conversation_menu_feat_description to yesterday as lazy
 * properties on Res.string. Each StringResource has one item that points at its own line of
 * values/strings.commonMain.cvr by that line's byte offset and size, and the collector at the
 * end registers them by name for the string map.
 */
package global.deveng.brarovan.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Each property only records where one value lives: a fixed .cvr path built from MD and a byte
 * range inside it. No text is read here; the StringResource is handed to whatever resolves strings
 * later. The properties share no state beyond the MD prefix, and none has to be touched before
 * another. The collector at the end reads every property in turn, which forces each lazy block to
 * run once, and files the results in a map that the caller owns and passes in.
 */
private const val MD: String = "composeResources/global.deveng.brarovan.generated.resources/"

@delegate:ResourceContentHash(hash = -1857839469)
public val Res.string.conversation_menu_feat_description: StringResource by lazy {
      // The id is always "string:" followed by the key, and the key is the same text as the
      // property name; the collector below relies on that key text matching its own map key.
      StringResource(
  id = "string:conversation_menu_feat_description",
  key = "conversation_menu_feat_description",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 2442, 58),
  )
)
    }

@delegate:ResourceContentHash(hash = 604701916)
public val Res.string.conversation_menu_feat_do_you_want_to_unmute_conversation: StringResource by lazy {
      // Size 121 is the largest range here, but sizes are only byte counts within the .cvr file
      // and set no limit on the text's length.
      StringResource(
  id = "string:conversation_menu_feat_do_you_want_to_unmute_conversation",
  key = "conversation_menu_feat_do_you_want_to_unmute_conversation",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 2501, 121),
  )
)
    }

@delegate:ResourceContentHash(hash = -1670734527)
public val Res.string.conversation_menu_feat_leave_from_community_channel: StringResource by lazy {
      StringResource(
  id = "string:conversation_menu_feat_leave_from_community_channel",
  key = "conversation_menu_feat_leave_from_community_channel",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 2623, 91),
  )
)
    }

@delegate:ResourceContentHash(hash = 1839095745)
public val Res.string.conversation_menu_feat_leave_from_group: StringResource by lazy {
      StringResource(
  id = "string:conversation_menu_feat_leave_from_group",
  key = "conversation_menu_feat_leave_from_group",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 2715, 63),
  )
)
    }

@delegate:ResourceContentHash(hash = -847699923)
public val Res.string.conversation_menu_feat_members: StringResource by lazy {
      StringResource(
  id = "string:conversation_menu_feat_members",
  key = "conversation_menu_feat_members",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 2779, 50),
  )
)
    }

@delegate:ResourceContentHash(hash = 1285766298)
public val Res.string.conversation_menu_feat_mute: StringResource by lazy {
      StringResource(
  id = "string:conversation_menu_feat_mute",
  key = "conversation_menu_feat_mute",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 2830, 43),
  )
)
    }

@delegate:ResourceContentHash(hash = -291797977)
public val Res.string.conversation_menu_feat_remove_users_block: StringResource by lazy {
      StringResource(
  id = "string:conversation_menu_feat_remove_users_block",
  key = "conversation_menu_feat_remove_users_block",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 2874, 65),
  )
)
    }

@delegate:ResourceContentHash(hash = 1143668103)
public val Res.string.conversation_menu_feat_settings: StringResource by lazy {
      StringResource(
  id = "string:conversation_menu_feat_settings",
  key = "conversation_menu_feat_settings",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 2940, 51),
  )
)
    }

@delegate:ResourceContentHash(hash = -2057300198)
public val Res.string.conversation_menu_feat_unmute: StringResource by lazy {
      StringResource(
  id = "string:conversation_menu_feat_unmute",
  key = "conversation_menu_feat_unmute",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 2992, 45),
  )
)
    }

@delegate:ResourceContentHash(hash = 239071704)
public val Res.string.create_group_chat: StringResource by lazy {
      // Keys are sorted alphabetically, not grouped by feature, so create_group_chat comes right
      // after the conversation_menu_feat_ block and its offset keeps rising from 3038.
      StringResource(
  id = "string:create_group_chat",
  key = "create_group_chat",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 3038, 49),
  )
)
    }

@delegate:ResourceContentHash(hash = 2100239426)
public val Res.string.document: StringResource by lazy {
      StringResource(
  id = "string:document",
  key = "document",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 3088, 28),
  )
)
    }

@delegate:ResourceContentHash(hash = 1099147376)
public val Res.string.friday: StringResource by lazy {
      // Friday, monday and sunday each take 22 bytes; equal sizes do not mean shared storage,
      // since each one points at its own offset.
      StringResource(
  id = "string:friday",
  key = "friday",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 3117, 22),
  )
)
    }

@delegate:ResourceContentHash(hash = 1203298422)
public val Res.string.gallery: StringResource by lazy {
      StringResource(
  id = "string:gallery",
  key = "gallery",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 3140, 27),
  )
)
    }

@delegate:ResourceContentHash(hash = 1807437501)
public val Res.string.group_name: StringResource by lazy {
      StringResource(
  id = "string:group_name",
  key = "group_name",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 3168, 34),
  )
)
    }

@delegate:ResourceContentHash(hash = 1447712278)
public val Res.string.location: StringResource by lazy {
      StringResource(
  id = "string:location",
  key = "location",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 3203, 28),
  )
)
    }

@delegate:ResourceContentHash(hash = 1421796725)
public val Res.string.message: StringResource by lazy {
      StringResource(
  id = "string:message",
  key = "message",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 3232, 27),
  )
)
    }

@delegate:ResourceContentHash(hash = -1412403780)
public val Res.string.monday: StringResource by lazy {
      StringResource(
  id = "string:monday",
  key = "monday",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 3260, 22),
  )
)
    }

@delegate:ResourceContentHash(hash = -218246662)
public val Res.string.new_chat: StringResource by lazy {
      StringResource(
  id = "string:new_chat",
  key = "new_chat",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 3283, 28),
  )
)
    }

@delegate:ResourceContentHash(hash = 384108063)
public val Res.string.new_group_chat: StringResource by lazy {
      StringResource(
  id = "string:new_group_chat",
  key = "new_group_chat",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 3312, 42),
  )
)
    }

@delegate:ResourceContentHash(hash = -1329807875)
public val Res.string.no_conversations_yet: StringResource by lazy {
      StringResource(
  id = "string:no_conversations_yet",
  key = "no_conversations_yet",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 3355, 56),
  )
)
    }

@delegate:ResourceContentHash(hash = -761984635)
public val Res.string.saturday: StringResource by lazy {
      StringResource(
  id = "string:saturday",
  key = "saturday",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 3412, 28),
  )
)
    }

@delegate:ResourceContentHash(hash = 119397603)
public val Res.string.search_hint: StringResource by lazy {
      StringResource(
  id = "string:search_hint",
  key = "search_hint",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 3441, 27),
  )
)
    }

@delegate:ResourceContentHash(hash = 959373627)
public val Res.string.shared_cont_desc_huhuv_logo: StringResource by lazy {
      // The key is used exactly as written, both here and as the map key in the collector.
      StringResource(
  id = "string:shared_cont_desc_huhuv_logo",
  key = "shared_cont_desc_huhuv_logo",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 3469, 43),
  )
)
    }

@delegate:ResourceContentHash(hash = -547026877)
public val Res.string.shared_cont_desc_icon_three_dots: StringResource by lazy {
      StringResource(
  id = "string:shared_cont_desc_icon_three_dots",
  key = "shared_cont_desc_icon_three_dots",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 3513, 56),
  )
)
    }

@delegate:ResourceContentHash(hash = -1544856584)
public val Res.string.shared_feat_a_week: StringResource by lazy {
      StringResource(
  id = "string:shared_feat_a_week",
  key = "shared_feat_a_week",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 3570, 34),
  )
)
    }

@delegate:ResourceContentHash(hash = 435915934)
public val Res.string.shared_feat_block_user: StringResource by lazy {
      StringResource(
  id = "string:shared_feat_block_user",
  key = "shared_feat_block_user",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 3605, 46),
  )
)
    }

@delegate:ResourceContentHash(hash = -697336150)
public val Res.string.shared_feat_cancel: StringResource by lazy {
      StringResource(
  id = "string:shared_feat_cancel",
  key = "shared_feat_cancel",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 3652, 34),
  )
)
    }

@delegate:ResourceContentHash(hash = -39967068)
public val Res.string.shared_feat_eight_hours: StringResource by lazy {
      StringResource(
  id = "string:shared_feat_eight_hours",
  key = "shared_feat_eight_hours",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 3687, 43),
  )
)
    }

@delegate:ResourceContentHash(hash = 977960510)
public val Res.string.shared_feat_fake: StringResource by lazy {
      // 3731 + 40 = 3771, and shared_feat_got_it starts at 3772.
      StringResource(
  id = "string:shared_feat_fake",
  key = "shared_feat_fake",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 3731, 40),
  )
)
    }

@delegate:ResourceContentHash(hash = 1409742393)
public val Res.string.shared_feat_got_it: StringResource by lazy {
      StringResource(
  id = "string:shared_feat_got_it",
  key = "shared_feat_got_it",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 3772, 34),
  )
)
    }

@delegate:ResourceContentHash(hash = 761793965)
public val Res.string.shared_feat_profanity: StringResource by lazy {
      StringResource(
  id = "string:shared_feat_profanity",
  key = "shared_feat_profanity",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 3807, 41),
  )
)
    }

@delegate:ResourceContentHash(hash = -117016838)
public val Res.string.shared_feat_report: StringResource by lazy {
      StringResource(
  id = "string:shared_feat_report",
  key = "shared_feat_report",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 3849, 34),
  )
)
    }

@delegate:ResourceContentHash(hash = -187801943)
public val Res.string.shared_feat_sexual_content: StringResource by lazy {
      StringResource(
  id = "string:shared_feat_sexual_content",
  key = "shared_feat_sexual_content",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 3884, 54),
  )
)
    }

@delegate:ResourceContentHash(hash = 316621154)
public val Res.string.shared_feat_twenty_four_hours: StringResource by lazy {
      StringResource(
  id = "string:shared_feat_twenty_four_hours",
  key = "shared_feat_twenty_four_hours",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 3939, 49),
  )
)
    }

@delegate:ResourceContentHash(hash = 1484310736)
public val Res.string.shared_feat_until_i_open: StringResource by lazy {
      // 3989 + 64 = 4053, one byte short of the 4054 where the next range begins.
      StringResource(
  id = "string:shared_feat_until_i_open",
  key = "shared_feat_until_i_open",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 3989, 64),
  )
)
    }

@delegate:ResourceContentHash(hash = -742546606)
public val Res.string.shared_feat_we_get_your_report: StringResource by lazy {
      StringResource(
  id = "string:shared_feat_we_get_your_report",
  key = "shared_feat_we_get_your_report",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 4054, 62),
  )
)
    }

@delegate:ResourceContentHash(hash = -538158898)
public val Res.string.suggested: StringResource by lazy {
      StringResource(
  id = "string:suggested",
  key = "suggested",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 4117, 29),
  )
)
    }

@delegate:ResourceContentHash(hash = 992282298)
public val Res.string.sunday: StringResource by lazy {
      StringResource(
  id = "string:sunday",
  key = "sunday",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 4147, 22),
  )
)
    }

@delegate:ResourceContentHash(hash = 1953400458)
public val Res.string.thursday: StringResource by lazy {
      StringResource(
  id = "string:thursday",
  key = "thursday",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 4170, 28),
  )
)
    }

@delegate:ResourceContentHash(hash = 1109767891)
public val Res.string.tuesday: StringResource by lazy {
      StringResource(
  id = "string:tuesday",
  key = "tuesday",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 4199, 27),
  )
)
    }

@delegate:ResourceContentHash(hash = -449627219)
public val Res.string.voice_message: StringResource by lazy {
      // Names that look like labels for message types still resolve through the same single-file
      // lookup as the other values; nothing here separates them.
      StringResource(
  id = "string:voice_message",
  key = "voice_message",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 4227, 41),
  )
)
    }

@delegate:ResourceContentHash(hash = 1173437997)
public val Res.string.wednesday: StringResource by lazy {
      StringResource(
  id = "string:wednesday",
  key = "wednesday",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 4269, 29),
  )
)
    }

@delegate:ResourceContentHash(hash = -1726602645)
public val Res.string.yesterday: StringResource by lazy {
      StringResource(
  id = "string:yesterday",
  key = "yesterday",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 4299, 29),
  )
)
    }

/**
 * The annotation makes any caller opt in to InternalResourceApi before it can call the collector.
 */
@InternalResourceApi
internal fun _collectCommonMainString1Resources(map: MutableMap<String, StringResource>) {
  // The literal key has to equal the property's own key; a typo here would register the resource
  // under a name the lookup never asks for.
  map.put("conversation_menu_feat_description", Res.string.conversation_menu_feat_description)
  map.put("conversation_menu_feat_do_you_want_to_unmute_conversation", Res.string.conversation_menu_feat_do_you_want_to_unmute_conversation)
  map.put("conversation_menu_feat_leave_from_community_channel", Res.string.conversation_menu_feat_leave_from_community_channel)
  map.put("conversation_menu_feat_leave_from_group", Res.string.conversation_menu_feat_leave_from_group)
  map.put("conversation_menu_feat_members", Res.string.conversation_menu_feat_members)
  map.put("conversation_menu_feat_mute", Res.string.conversation_menu_feat_mute)
  map.put("conversation_menu_feat_remove_users_block", Res.string.conversation_menu_feat_remove_users_block)
  map.put("conversation_menu_feat_settings", Res.string.conversation_menu_feat_settings)
  map.put("conversation_menu_feat_unmute", Res.string.conversation_menu_feat_unmute)
  map.put("create_group_chat", Res.string.create_group_chat)
  map.put("document", Res.string.document)
  map.put("friday", Res.string.friday)
  map.put("gallery", Res.string.gallery)
  map.put("group_name", Res.string.group_name)
  map.put("location", Res.string.location)
  map.put("message", Res.string.message)
  map.put("monday", Res.string.monday)
  map.put("new_chat", Res.string.new_chat)
  map.put("new_group_chat", Res.string.new_group_chat)
  map.put("no_conversations_yet", Res.string.no_conversations_yet)
  map.put("saturday", Res.string.saturday)
  map.put("search_hint", Res.string.search_hint)
  // The key is kept exactly as written, the same text as the property name and its key field.
  map.put("shared_cont_desc_huhuv_logo", Res.string.shared_cont_desc_huhuv_logo)
  map.put("shared_cont_desc_icon_three_dots", Res.string.shared_cont_desc_icon_three_dots)
  map.put("shared_feat_a_week", Res.string.shared_feat_a_week)
  map.put("shared_feat_block_user", Res.string.shared_feat_block_user)
  map.put("shared_feat_cancel", Res.string.shared_feat_cancel)
  map.put("shared_feat_eight_hours", Res.string.shared_feat_eight_hours)
  map.put("shared_feat_fake", Res.string.shared_feat_fake)
  map.put("shared_feat_got_it", Res.string.shared_feat_got_it)
  map.put("shared_feat_profanity", Res.string.shared_feat_profanity)
  map.put("shared_feat_report", Res.string.shared_feat_report)
  map.put("shared_feat_sexual_content", Res.string.shared_feat_sexual_content)
  map.put("shared_feat_twenty_four_hours", Res.string.shared_feat_twenty_four_hours)
  map.put("shared_feat_until_i_open", Res.string.shared_feat_until_i_open)
  map.put("shared_feat_we_get_your_report", Res.string.shared_feat_we_get_your_report)
  map.put("suggested", Res.string.suggested)
  map.put("sunday", Res.string.sunday)
  map.put("thursday", Res.string.thursday)
  map.put("tuesday", Res.string.tuesday)
  map.put("voice_message", Res.string.voice_message)
  map.put("wednesday", Res.string.wednesday)
  // The last put matches the last property, so the map lists entries in the same alphabetical
  // order as the declarations.
  map.put("yesterday", Res.string.yesterday)
}
