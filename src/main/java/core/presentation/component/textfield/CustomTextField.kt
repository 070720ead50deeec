/*
 * A Material 3 text field without underline, with a placeholder in the theme's hint colour, the
 * given corner shape and colours, optional leading and trailing icons and a length cap: an edit
 * that would exceed maxLength is dropped. The caller owns the text.
 */
package core.presentation.component.textfield

import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import core.presentation.theme.LocalBraroVanTheme

@Composable
fun CustomTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    placeholderText: String,
    cornerRadius: Shape,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    textStyle: TextStyle,
    maxLines: Int = Int.MAX_VALUE,
    singleLine: Boolean = false,
    maxLength: Int = Int.MAX_VALUE,
    background: Color,
    textColor: Color,
) {
    TextField(
        value = value,
        onValueChange = { newText -> if (newText.length <= maxLength) onValueChange(newText) },
        modifier = modifier,
        textStyle = textStyle,
        placeholder = {
            Text(
                text = placeholderText,
                style = textStyle,
                color = LocalBraroVanTheme.current.colors.grayHint,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        singleLine = singleLine,
        maxLines = maxLines,
        shape = cornerRadius,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = background,
            unfocusedContainerColor = background,
            disabledContainerColor = background,
            focusedTextColor = textColor,
            unfocusedTextColor = textColor,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
        )
    )
}
