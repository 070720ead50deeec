/*
 * Wraps the Material 3 TextField in a rounded input with no underline, fixed 16sp text, a hint
 * placeholder and a length cap. Colors, the placeholder and a filtered change callback are built
 * on each composition and handed straight to TextField, while the caller still owns the text
 * through value and onValueChange.
 */
package core.presentation.component

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import brarovan.core.util.EMPTY

@Composable
fun PinqPonqTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    label: (@Composable () -> Unit)? = null,
    shape: CornerBasedShape = RoundedCornerShape(100.dp),
    hint: String = String.EMPTY,
    hintColor: Color = Color.Black,
    maxLines: Int = Int.MAX_VALUE,
    singleLine: Boolean = true,
    maxLength: Int = 254,
    textColor: Color = Color.Black,
    containerColor: Color = Color.White,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null
) {
    // Shared by the typed text and the placeholder so the hint and the input match in size.
    val textStyle = TextStyle(fontSize = 16.sp)

    // Indicators are transparent so no underline shows, all container states use one color and all
    // text states use textColor; any color not named here keeps the TextFieldDefaults value.
    val colors = TextFieldDefaults.colors(
        focusedContainerColor = containerColor,
        unfocusedContainerColor = containerColor,
        disabledContainerColor = containerColor,
        focusedTextColor = textColor,
        unfocusedTextColor = textColor,
        disabledTextColor = textColor,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
    )

    // An edit that would exceed maxLength is dropped whole, not truncated. With the limit at 254,
    // pasting text that makes the value 300 characters long leaves the value unchanged. The filter
    // is rebuilt when the limit or callback changes.
    val customOnValueChange: (String) -> Unit = remember(maxLength, onValueChange) {
        { newText ->
            if (newText.length <= maxLength) { onValueChange(newText) }
        }
    }

    // TextField shows this only while value is empty; long hints end in an ellipsis.
    val placeholder: @Composable (() -> Unit) = {
        Text(
            text = hint,
            color = hintColor,
            overflow = TextOverflow.Ellipsis,
            style = textStyle
        )
    }

    // When singleLine is true, TextField keeps the input to one line regardless of maxLines.
    TextField(
        value = value,
        onValueChange = customOnValueChange,
        modifier = modifier,
        textStyle = textStyle,
        label = label,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        maxLines = maxLines,
        singleLine = singleLine,
        trailingIcon = trailingIcon,
        shape = shape,
        colors = colors
    )
}
