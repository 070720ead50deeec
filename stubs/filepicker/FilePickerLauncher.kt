/*
 * Stand-in for the desktop file picker of the Calf library (calf-file-picker). Its published
 * desktop build opens dialogs through a bundled native library built for x86-64 only and for a
 * newer C library than these machines have, so composing the conversation screen failed. This
 * replacement keeps the members the conversation screen calls and opens the AWT file dialog
 * instead, handing the picked files back as Calf's own KmpFile (calf-io).
 */
package com.mohamedrejeb.calf.picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import com.mohamedrejeb.calf.io.KmpFile
import java.awt.FileDialog
import java.awt.Frame

sealed class FilePickerFileType(val extensions: List<String>) {
    data object Image : FilePickerFileType(listOf("png", "jpg", "jpeg", "gif", "bmp", "webp"))
    data object Audio : FilePickerFileType(listOf("mp3", "wav", "ogg", "m4a", "aac", "flac"))
    data object Document : FilePickerFileType(listOf("pdf", "doc", "docx", "txt", "xls", "xlsx", "ppt", "pptx"))
}

sealed class FilePickerSelectionMode {
    data class Multiple(val maxCount: Int? = null) : FilePickerSelectionMode()
}

class FilePickerLauncher(private val onLaunch: () -> Unit) {
    fun launch() = onLaunch()
}

/**
 * Each launch opens a modal dialog filtered by the type's extensions; a cancelled dialog hands
 * back an empty list, and at most maxCount files are handed back.
 */
@Composable
fun rememberFilePickerLauncher(
    type: FilePickerFileType,
    selectionMode: FilePickerSelectionMode,
    onResult: (List<KmpFile>) -> Unit,
): FilePickerLauncher {
    val currentOnResult by rememberUpdatedState(onResult)
    return remember(type, selectionMode) {
        FilePickerLauncher {
            val dialog = FileDialog(null as Frame?, "", FileDialog.LOAD)
            dialog.isMultipleMode = selectionMode is FilePickerSelectionMode.Multiple
            dialog.setFilenameFilter { _, name -> name.substringAfterLast('.').lowercase() in type.extensions }
            dialog.isVisible = true
            val maxCount = (selectionMode as? FilePickerSelectionMode.Multiple)?.maxCount ?: Int.MAX_VALUE
            currentOnResult(dialog.files.take(maxCount).map { KmpFile(it) })
        }
    }
}
