/*
 * The inside of a PinqPonqDialog: the optional header stacked above the content.
 */
package core.presentation.component.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PinqPongDialogBody(
    modifier: Modifier = Modifier,
    header: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier) {
        header?.invoke()
        content()
    }
}
