/*
 * Private constants for conversation handling: the private conversation and text message type
 * names, message paging, the optimistic id prefix, id timestamp parsing and reconnect backoff
 * limits.
 */
package feature.conversation.presentation

private const val PRIVATE_CONVERSATION_TYPE = "Private"

private const val TEXT_MESSAGE_TYPE = "Text"

private const val MESSAGES_FIRST_PAGE = 1

private const val MESSAGES_PAGE_SIZE = 20

private const val OPTIMISTIC_ID_PREFIX = "optimistic_"

private const val OBJECT_ID_TIMESTAMP_HEX_LENGTH = 8

private const val HEX_RADIX = 16

private const val MILLIS_PER_SECOND = 1_000L

private const val MAX_DELTA_PAGE_COUNT = 5

/**
 * Initial and maximum reconnect delays, in milliseconds.
 */
private const val INITIAL_RECONNECT_DELAY_MILLIS = 1_000L

private const val MAX_RECONNECT_DELAY_MILLIS = 30_000L

private const val MAX_RECONNECT_BACKOFF_SHIFT = 5
