/*
 * Shows caller content in a Compose dialog: Dialog handles dismissal, a Surface inside applies the
 * shape and background, and modifier, header and content are handed to PinqPongDialogBody.
 */
package core.presentation.component.dialog

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun PinqPonqDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(),
    header: (@Composable () -> Unit)? = null,
    backgroundColor: Color = Color.Transparent,
    shape: Shape = MaterialTheme.shapes.medium,
    content: @Composable () -> Unit,
) {
    // Only the two dismiss flags are copied from the caller's properties, and
    // usePlatformDefaultWidth is always false, so the dialog's width comes from its content rather
    // than the platform default.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = properties.dismissOnBackPress,
            dismissOnClickOutside = properties.dismissOnClickOutside,
            usePlatformDefaultWidth = false,
        )
    ) {
        Surface(
            shape = shape,
            color = backgroundColor,
        ) {
            PinqPongDialogBody(
                modifier = modifier,
                header = header,
                content = content
            )
        }
    }
}
