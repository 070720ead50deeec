/*
 * Declares the common strings from audio to conversation_menu_feat_copy_invite_link as lazy
 * properties on Res.string. Each StringResource has one item that points at its own line of
 * values/strings.commonMain.cvr by that line's byte offset and size, and the collector at the
 * end registers them by name for the string map.
 */
package global.deveng.brarovan.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val MD: String = "composeResources/global.deveng.brarovan.generated.resources/"

@delegate:ResourceContentHash(hash = -771327096)
public val Res.string.audio: StringResource by lazy {
      StringResource(
  id = "string:audio",
  key = "audio",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 0, 21),
  )
)
    }

@delegate:ResourceContentHash(hash = 500184407)
public val Res.string.camera: StringResource by lazy {
      StringResource(
  id = "string:camera",
  key = "camera",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 22, 22),
  )
)
    }

@delegate:ResourceContentHash(hash = -49704293)
public val Res.string.chat_error: StringResource by lazy {
      StringResource(
  id = "string:chat_error",
  key = "chat_error",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 45, 46),
  )
)
    }

@delegate:ResourceContentHash(hash = 1501436874)
public val Res.string.chat_ok: StringResource by lazy {
      StringResource(
  id = "string:chat_ok",
  key = "chat_ok",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 92, 19),
  )
)
    }

@delegate:ResourceContentHash(hash = -1347377959)
public val Res.string.cont_desc_camera_button: StringResource by lazy {
      StringResource(
  id = "string:cont_desc_camera_button",
  key = "cont_desc_camera_button",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 112, 51),
  )
)
    }

@delegate:ResourceContentHash(hash = 130821290)
public val Res.string.cont_desc_document_message: StringResource by lazy {
      StringResource(
  id = "string:cont_desc_document_message",
  key = "cont_desc_document_message",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 164, 58),
  )
)
    }

@delegate:ResourceContentHash(hash = -607413766)
public val Res.string.cont_desc_emojis_button: StringResource by lazy {
      StringResource(
  id = "string:cont_desc_emojis_button",
  key = "cont_desc_emojis_button",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 223, 51),
  )
)
    }

@delegate:ResourceContentHash(hash = 201032001)
public val Res.string.cont_desc_group_image: StringResource by lazy {
      StringResource(
  id = "string:cont_desc_group_image",
  key = "cont_desc_group_image",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 275, 45),
  )
)
    }

@delegate:ResourceContentHash(hash = 831335924)
public val Res.string.cont_desc_ic_document: StringResource by lazy {
      StringResource(
  id = "string:cont_desc_ic_document",
  key = "cont_desc_ic_document",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 321, 41),
  )
)
    }

@delegate:ResourceContentHash(hash = 1371185699)
public val Res.string.cont_desc_icon_check_box: StringResource by lazy {
      StringResource(
  id = "string:cont_desc_icon_check_box",
  key = "cont_desc_icon_check_box",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 363, 44),
  )
)
    }

@delegate:ResourceContentHash(hash = 1571573647)
public val Res.string.cont_desc_icon_cross: StringResource by lazy {
      StringResource(
  id = "string:cont_desc_icon_cross",
  key = "cont_desc_icon_cross",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 408, 36),
  )
)
    }

@delegate:ResourceContentHash(hash = 1016505812)
public val Res.string.cont_desc_icon_search: StringResource by lazy {
      StringResource(
  id = "string:cont_desc_icon_search",
  key = "cont_desc_icon_search",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 445, 37),
  )
)
    }

@delegate:ResourceContentHash(hash = -784354831)
public val Res.string.cont_desc_image_message: StringResource by lazy {
      StringResource(
  id = "string:cont_desc_image_message",
  key = "cont_desc_image_message",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 483, 51),
  )
)
    }

@delegate:ResourceContentHash(hash = 1499272492)
public val Res.string.cont_desc_image_preview: StringResource by lazy {
      StringResource(
  id = "string:cont_desc_image_preview",
  key = "cont_desc_image_preview",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 535, 51),
  )
)
    }

@delegate:ResourceContentHash(hash = -757451462)
public val Res.string.cont_desc_more_button: StringResource by lazy {
      StringResource(
  id = "string:cont_desc_more_button",
  key = "cont_desc_more_button",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 587, 45),
  )
)
    }

@delegate:ResourceContentHash(hash = 458979582)
public val Res.string.cont_desc_play_pause: StringResource by lazy {
      StringResource(
  id = "string:cont_desc_play_pause",
  key = "cont_desc_play_pause",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 633, 48),
  )
)
    }

@delegate:ResourceContentHash(hash = 564409302)
public val Res.string.cont_desc_send_button: StringResource by lazy {
      StringResource(
  id = "string:cont_desc_send_button",
  key = "cont_desc_send_button",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 682, 45),
  )
)
    }

@delegate:ResourceContentHash(hash = -1442520712)
public val Res.string.cont_desc_voice_button: StringResource by lazy {
      StringResource(
  id = "string:cont_desc_voice_button",
  key = "cont_desc_voice_button",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 728, 46),
  )
)
    }

@delegate:ResourceContentHash(hash = -1938414526)
public val Res.string.content_desc_icon_left: StringResource by lazy {
      StringResource(
  id = "string:content_desc_icon_left",
  key = "content_desc_icon_left",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 775, 38),
  )
)
    }

@delegate:ResourceContentHash(hash = -129360598)
public val Res.string.conversation_feat_cont_desc_ic_copy: StringResource by lazy {
      StringResource(
  id = "string:conversation_feat_cont_desc_ic_copy",
  key = "conversation_feat_cont_desc_ic_copy",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 814, 51),
  )
)
    }

@delegate:ResourceContentHash(hash = -2026948594)
public val Res.string.conversation_feat_cont_desc_ic_heart: StringResource by lazy {
      StringResource(
  id = "string:conversation_feat_cont_desc_ic_heart",
  key = "conversation_feat_cont_desc_ic_heart",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 866, 52),
  )
)
    }

@delegate:ResourceContentHash(hash = 2005167853)
public val Res.string.conversation_feat_cont_desc_ic_heart_slash: StringResource by lazy {
      StringResource(
  id = "string:conversation_feat_cont_desc_ic_heart_slash",
  key = "conversation_feat_cont_desc_ic_heart_slash",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 919, 58),
  )
)
    }

@delegate:ResourceContentHash(hash = -678557296)
public val Res.string.conversation_feat_cont_desc_ic_report: StringResource by lazy {
      StringResource(
  id = "string:conversation_feat_cont_desc_ic_report",
  key = "conversation_feat_cont_desc_ic_report",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 978, 53),
  )
)
    }

@delegate:ResourceContentHash(hash = 575057903)
public val Res.string.conversation_feat_cont_desc_ic_send: StringResource by lazy {
      StringResource(
  id = "string:conversation_feat_cont_desc_ic_send",
  key = "conversation_feat_cont_desc_ic_send",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 1032, 55),
  )
)
    }

@delegate:ResourceContentHash(hash = -2085828557)
public val Res.string.conversation_feat_me: StringResource by lazy {
      StringResource(
  id = "string:conversation_feat_me",
  key = "conversation_feat_me",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 1088, 32),
  )
)
    }

@delegate:ResourceContentHash(hash = -1602157326)
public val Res.string.conversation_feat_read_more: StringResource by lazy {
      StringResource(
  id = "string:conversation_feat_read_more",
  key = "conversation_feat_read_more",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 1121, 47),
  )
)
    }

@delegate:ResourceContentHash(hash = -755020768)
public val Res.string.conversation_feat_voice_message_sender_image: StringResource by lazy {
      StringResource(
  id = "string:conversation_feat_voice_message_sender_image",
  key = "conversation_feat_voice_message_sender_image",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 1169, 88),
  )
)
    }

@delegate:ResourceContentHash(hash = -732311549)
public val Res.string.conversation_list_feat_are_you_sure_you_want_to_delete: StringResource by lazy {
      StringResource(
  id = "string:conversation_list_feat_are_you_sure_you_want_to_delete",
  key = "conversation_list_feat_are_you_sure_you_want_to_delete",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 1258, 130),
  )
)
    }

@delegate:ResourceContentHash(hash = -2143513107)
public val Res.string.conversation_list_feat_cont_desc_ic_muted: StringResource by lazy {
      StringResource(
  id = "string:conversation_list_feat_cont_desc_ic_muted",
  key = "conversation_list_feat_cont_desc_ic_muted",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 1389, 57),
  )
)
    }

@delegate:ResourceContentHash(hash = -704534114)
public val Res.string.conversation_list_feat_delete: StringResource by lazy {
      StringResource(
  id = "string:conversation_list_feat_delete",
  key = "conversation_list_feat_delete",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 1447, 45),
  )
)
    }

@delegate:ResourceContentHash(hash = -1727400198)
public val Res.string.conversation_list_feat_is_no_conversation_message_visible: StringResource by lazy {
      StringResource(
  id = "string:conversation_list_feat_is_no_conversation_message_visible",
  key = "conversation_list_feat_is_no_conversation_message_visible",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 1493, 105),
  )
)
    }

@delegate:ResourceContentHash(hash = 1111060017)
public val Res.string.conversation_list_feat_requests_and_invitations: StringResource by lazy {
      StringResource(
  id = "string:conversation_list_feat_requests_and_invitations",
  key = "conversation_list_feat_requests_and_invitations",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 1599, 87),
  )
)
    }

@delegate:ResourceContentHash(hash = -1922718237)
public val Res.string.conversation_list_feat_search_on_messages: StringResource by lazy {
      StringResource(
  id = "string:conversation_list_feat_search_on_messages",
  key = "conversation_list_feat_search_on_messages",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 1687, 69),
  )
)
    }

@delegate:ResourceContentHash(hash = -975668482)
public val Res.string.conversation_menu_feat_cont_desc_conversation_image: StringResource by lazy {
      StringResource(
  id = "string:conversation_menu_feat_cont_desc_conversation_image",
  key = "conversation_menu_feat_cont_desc_conversation_image",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 1757, 83),
  )
)
    }

@delegate:ResourceContentHash(hash = 2108241347)
public val Res.string.conversation_menu_feat_cont_desc_icon_check: StringResource by lazy {
      StringResource(
  id = "string:conversation_menu_feat_cont_desc_icon_check",
  key = "conversation_menu_feat_cont_desc_icon_check",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 1841, 59),
  )
)
    }

@delegate:ResourceContentHash(hash = -1108319257)
public val Res.string.conversation_menu_feat_cont_desc_icon_close_square: StringResource by lazy {
      StringResource(
  id = "string:conversation_menu_feat_cont_desc_icon_close_square",
  key = "conversation_menu_feat_cont_desc_icon_close_square",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 1901, 66),
  )
)
    }

@delegate:ResourceContentHash(hash = 1305450603)
public val Res.string.conversation_menu_feat_cont_desc_icon_copy: StringResource by lazy {
      StringResource(
  id = "string:conversation_menu_feat_cont_desc_icon_copy",
  key = "conversation_menu_feat_cont_desc_icon_copy",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 1968, 58),
  )
)
    }

@delegate:ResourceContentHash(hash = 1743597043)
public val Res.string.conversation_menu_feat_cont_desc_icon_exclamation_circle: StringResource by lazy {
      StringResource(
  id = "string:conversation_menu_feat_cont_desc_icon_exclamation_circle",
  key = "conversation_menu_feat_cont_desc_icon_exclamation_circle",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 2027, 76),
  )
)
    }

@delegate:ResourceContentHash(hash = -249151690)
public val Res.string.conversation_menu_feat_cont_desc_icon_members: StringResource by lazy {
      StringResource(
  id = "string:conversation_menu_feat_cont_desc_icon_members",
  key = "conversation_menu_feat_cont_desc_icon_members",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 2104, 65),
  )
)
    }

@delegate:ResourceContentHash(hash = 1403527756)
public val Res.string.conversation_menu_feat_cont_desc_icon_paper: StringResource by lazy {
      StringResource(
  id = "string:conversation_menu_feat_cont_desc_icon_paper",
  key = "conversation_menu_feat_cont_desc_icon_paper",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 2170, 67),
  )
)
    }

@delegate:ResourceContentHash(hash = -1776173154)
public val Res.string.conversation_menu_feat_cont_desc_icon_settings: StringResource by lazy {
      StringResource(
  id = "string:conversation_menu_feat_cont_desc_icon_settings",
  key = "conversation_menu_feat_cont_desc_icon_settings",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 2238, 66),
  )
)
    }

@delegate:ResourceContentHash(hash = 642976096)
public val Res.string.conversation_menu_feat_cont_desc_icon_volume_off: StringResource by lazy {
      StringResource(
  id = "string:conversation_menu_feat_cont_desc_icon_volume_off",
  key = "conversation_menu_feat_cont_desc_icon_volume_off",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 2305, 64),
  )
)
    }

@delegate:ResourceContentHash(hash = 2058959438)
public val Res.string.conversation_menu_feat_copy_invite_link: StringResource by lazy {
      StringResource(
  id = "string:conversation_menu_feat_copy_invite_link",
  key = "conversation_menu_feat_copy_invite_link",
  items = setOf(
    ResourceItem(
      setOf(),
      "${MD}values/strings.commonMain.cvr", 2370, 71),
  )
)
    }

@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  map.put("audio", Res.string.audio)
  map.put("camera", Res.string.camera)
  map.put("chat_error", Res.string.chat_error)
  map.put("chat_ok", Res.string.chat_ok)
  map.put("cont_desc_camera_button", Res.string.cont_desc_camera_button)
  map.put("cont_desc_document_message", Res.string.cont_desc_document_message)
  map.put("cont_desc_emojis_button", Res.string.cont_desc_emojis_button)
  map.put("cont_desc_group_image", Res.string.cont_desc_group_image)
  map.put("cont_desc_ic_document", Res.string.cont_desc_ic_document)
  map.put("cont_desc_icon_check_box", Res.string.cont_desc_icon_check_box)
  map.put("cont_desc_icon_cross", Res.string.cont_desc_icon_cross)
  map.put("cont_desc_icon_search", Res.string.cont_desc_icon_search)
  map.put("cont_desc_image_message", Res.string.cont_desc_image_message)
  map.put("cont_desc_image_preview", Res.string.cont_desc_image_preview)
  map.put("cont_desc_more_button", Res.string.cont_desc_more_button)
  map.put("cont_desc_play_pause", Res.string.cont_desc_play_pause)
  map.put("cont_desc_send_button", Res.string.cont_desc_send_button)
  map.put("cont_desc_voice_button", Res.string.cont_desc_voice_button)
  map.put("content_desc_icon_left", Res.string.content_desc_icon_left)
  map.put("conversation_feat_cont_desc_ic_copy", Res.string.conversation_feat_cont_desc_ic_copy)
  map.put("conversation_feat_cont_desc_ic_heart", Res.string.conversation_feat_cont_desc_ic_heart)
  map.put("conversation_feat_cont_desc_ic_heart_slash", Res.string.conversation_feat_cont_desc_ic_heart_slash)
  map.put("conversation_feat_cont_desc_ic_report", Res.string.conversation_feat_cont_desc_ic_report)
  map.put("conversation_feat_cont_desc_ic_send", Res.string.conversation_feat_cont_desc_ic_send)
  map.put("conversation_feat_me", Res.string.conversation_feat_me)
  map.put("conversation_feat_read_more", Res.string.conversation_feat_read_more)
  map.put("conversation_feat_voice_message_sender_image", Res.string.conversation_feat_voice_message_sender_image)
  map.put("conversation_list_feat_are_you_sure_you_want_to_delete", Res.string.conversation_list_feat_are_you_sure_you_want_to_delete)
  map.put("conversation_list_feat_cont_desc_ic_muted", Res.string.conversation_list_feat_cont_desc_ic_muted)
  map.put("conversation_list_feat_delete", Res.string.conversation_list_feat_delete)
  map.put("conversation_list_feat_is_no_conversation_message_visible", Res.string.conversation_list_feat_is_no_conversation_message_visible)
  map.put("conversation_list_feat_requests_and_invitations", Res.string.conversation_list_feat_requests_and_invitations)
  map.put("conversation_list_feat_search_on_messages", Res.string.conversation_list_feat_search_on_messages)
  map.put("conversation_menu_feat_cont_desc_conversation_image", Res.string.conversation_menu_feat_cont_desc_conversation_image)
  map.put("conversation_menu_feat_cont_desc_icon_check", Res.string.conversation_menu_feat_cont_desc_icon_check)
  map.put("conversation_menu_feat_cont_desc_icon_close_square", Res.string.conversation_menu_feat_cont_desc_icon_close_square)
  map.put("conversation_menu_feat_cont_desc_icon_copy", Res.string.conversation_menu_feat_cont_desc_icon_copy)
  map.put("conversation_menu_feat_cont_desc_icon_exclamation_circle", Res.string.conversation_menu_feat_cont_desc_icon_exclamation_circle)
  map.put("conversation_menu_feat_cont_desc_icon_members", Res.string.conversation_menu_feat_cont_desc_icon_members)
  map.put("conversation_menu_feat_cont_desc_icon_paper", Res.string.conversation_menu_feat_cont_desc_icon_paper)
  map.put("conversation_menu_feat_cont_desc_icon_settings", Res.string.conversation_menu_feat_cont_desc_icon_settings)
  map.put("conversation_menu_feat_cont_desc_icon_volume_off", Res.string.conversation_menu_feat_cont_desc_icon_volume_off)
  map.put("conversation_menu_feat_copy_invite_link", Res.string.conversation_menu_feat_copy_invite_link)
}
