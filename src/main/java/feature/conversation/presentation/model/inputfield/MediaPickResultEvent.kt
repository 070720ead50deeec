/*
 * Carries media picker results as a sealed type: camera and audio results hold one FileData, while
 * gallery and document results hold a list.
 */
package feature.conversation.presentation.model.inputfield

sealed class MediaPickResultEvent {
    data class OnCameraResult(val file: FileData) : MediaPickResultEvent()
    data class OnGalleryPickerResult(val files: List<FileData>) : MediaPickResultEvent()
    data class OnAudioPickerResult(val file: FileData) : MediaPickResultEvent()
    data class OnDocumentPickerResult(val files: List<FileData>) : MediaPickResultEvent()
}
