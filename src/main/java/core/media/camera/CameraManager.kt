/*
 * Camera entry point of the conversation screen. On desktop there is no camera, so launching it
 * opens a file dialog and hands back the image picked from disk, or null when cancelled.
 */
package core.media.camera

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import java.awt.FileDialog
import java.awt.Frame
import java.io.File

class SharedImage(private val file: File) {
    val fileName: String get() = file.name

    fun toByteArray(): ByteArray = file.readBytes()
}

class CameraManager(private val onLaunch: () -> Unit) {
    fun launch() = onLaunch()
}

@Composable
fun rememberCameraManager(onResult: (SharedImage?) -> Unit): CameraManager {
    val currentOnResult by rememberUpdatedState(onResult)
    return remember {
        CameraManager {
            val dialog = FileDialog(null as Frame?, "Select an image", FileDialog.LOAD)
            dialog.isVisible = true
            currentOnResult(dialog.file?.let { SharedImage(File(dialog.directory, it)) })
        }
    }
}
