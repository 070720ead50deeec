/*
 * Carries a file's name together with its raw byte contents.
 */
package feature.conversation.presentation.model.inputfield

data class FileData(
    val fileName: String,
    val fileBytes: ByteArray,
)
