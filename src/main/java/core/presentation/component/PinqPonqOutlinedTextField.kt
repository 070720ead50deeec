/*
 * Wraps the Material 3 OutlinedTextField with a fixed look: white text and outline, a transparent
 * container, a red cursor and the IndieFlower font on the input, label and placeholder. The field
 * stays controlled by the caller, who owns `value` and receives accepted edits through
 * `onValueChange`. Edits longer than `maxLength` are dropped before they reach the caller. The
 * Done key action clears focus.
 */
package core.presentation.component

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp

import global.deveng.brarovan.generated.resources.IndieFlower_Regular
import global.deveng.brarovan.generated.resources.Res

import org.jetbrains.compose.resources.Font

import brarovan.core.util.EMPTY

/**
 * The defaults give a single-line field with a number keyboard and a Done key, so callers that
 * need text entry must pass their own `keyboardOptions`. Label and hint default to `String.EMPTY`.
 */
@Composable
fun PinqPonqOutlinedTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    label: String = String.EMPTY,
    singleLine: Boolean = true,
    maxLines: Int = 1,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Number,
        imeAction = ImeAction.Done
    ),
    maxLength: Int = 256,
    hint: String = String.EMPTY,
) {
    // The focus manager is read once during composition so the Done action can clear focus from
    // whichever field currently holds it.
    val focusManager = LocalFocusManager.current

    // Only the focused placeholder colour is set here, and the label colour comes from its own
    // text style rather than from these colours.
    OutlinedTextField(
        value = value,
        onValueChange = { newText ->
            if (newText.length <= maxLength) {
                // An edit that would exceed the limit is dropped entirely, not truncated. For
                // example, pasting 300 characters with `maxLength` 256 leaves `value`, and so the
                // shown text, unchanged.
                onValueChange(newText) // Update înlocuiește textul anterior
            }
        },
        modifier = modifier,
        textStyle = TextStyle(
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(Res.font.IndieFlower_Regular))
        ),
        label = {
            Text(
                text = label,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(Res.font.IndieFlower_Regular))
                )
            )
        },
        placeholder = {
            Text(
                text = hint,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(Res.font.IndieFlower_Regular))
                )
            )
        },
        keyboardOptions = keyboardOptions,
        keyboardActions = KeyboardActions(
            onDone = {
                focusManager.clearFocus()
            }
        ),
        singleLine = singleLine,
        maxLines = maxLines,
        colors = TextFieldDefaults.colors(
            focusedTextColor = Color.White,
            unfocusedTextColor = Color.White,
            disabledTextColor = Color.White,
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            cursorColor = Color.Red,
            focusedIndicatorColor = Color.White,
            unfocusedIndicatorColor = Color.White,
            disabledIndicatorColor = Color.White,
            focusedTrailingIconColor = Color.Black,
            unfocusedTrailingIconColor = Color.Black,
            disabledTrailingIconColor = Color.Black,
            focusedPlaceholderColor = Color.Black
        )
    )
}
