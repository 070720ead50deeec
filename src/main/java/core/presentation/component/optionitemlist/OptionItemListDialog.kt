/*
 * A dialog listing options as rows with a radio button, the current one selected. A click on a row
 * reports that option; the caller owns visibility and the selection.
 */
package core.presentation.component.optionitemlist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import core.presentation.component.dialog.PinqPonqDialog
import core.presentation.theme.LocalBraroVanTheme
import core.presentation.theme.MediumTextStyle
import core.util.debouncedCombinedClickable

/**
 * Selection is matched with ==, so T's equals decides which radio button is on. A null
 * selectedOption, or one that is not in optionList, leaves every radio button off.
 */
@Composable
fun <T> OptionItemListDialog(
    optionList: List<T>,
    titleAccessor: @Composable (T) -> String,
    keySelector: (T) -> Any,
    visible: Boolean,
    selectedOption: T?,
    onOptionClick: (T) -> Unit,
    onDismiss: () -> Unit,
) {
    // Nothing is composed while visible is false, so the dialog disappears as soon as the caller
    // sets it to false.
    if (visible) {
        val colors = LocalBraroVanTheme.current.colors
        // onDismiss is passed through as the dialog's dismiss request handler. Picking an option
        // does not hide the dialog; the caller decides that.
        PinqPonqDialog(
            onDismissRequest = onDismiss,
            backgroundColor = colors.surface,
            shape = RoundedCornerShape(16.dp),
        ) {
            // The list stays between 280 and 400 dp wide, whatever the lengths of the titles.
            Column(modifier = Modifier.widthIn(min = 280.dp, max = 400.dp).padding(vertical = 8.dp)) {
                // key ties each row's composition state to keySelector's value rather than to its
                // position, so inserting or reordering options keeps each row's state with its
                // option.
                optionList.forEach { option ->
                    key(keySelector(option)) {
                        // Both the whole row and the radio button report the same option, so a tap
                        // on either one selects it. Only the row's click is debounced.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .debouncedCombinedClickable(onClick = { onOptionClick(option) })
                                .padding(horizontal = 16.dp, vertical = 4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // weight(1f) gives the title all the remaining width, which pushes the
                            // radio button to the right edge. titleAccessor is composable, so it
                            // can read resources.
                            Text(
                                modifier = Modifier.weight(1f),
                                text = titleAccessor(option),
                                style = MediumTextStyle().copy(fontSize = 16.sp),
                                color = colors.onSurface
                            )
                            RadioButton(
                                selected = option == selectedOption,
                                onClick = { onOptionClick(option) },
                                colors = RadioButtonDefaults.colors(selectedColor = colors.secondary)
                            )
                        }
                    }
                }
            }
        }
    }
}
