/*
 * A one-line search input with a hint while empty and a search button at its end. Height, shape,
 * container colour, icon tint and shadow come from the component theme's SearchFieldTheme; the
 * caller owns the text.
 */
package core.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import core.presentation.theme.LocalComponentTheme
import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.cont_desc_icon_search
import global.deveng.brarovan.generated.resources.ic_search
import org.jetbrains.compose.resources.stringResource

/**
 * The field shows exactly text. Typing only calls onValueChange, so the caller must store the new
 * value and pass it back, or the field will not change. onClick fires only from the search button.
 */
@Composable
fun SearchField(
    modifier: Modifier = Modifier,
    text: String,
    hintText: String,
    onValueChange: (String) -> Unit,
    onClick: () -> Unit,
    style: TextStyle,
    hintTextStyle: TextStyle,
) {
    val theme = LocalComponentTheme.current.searchFieldTheme
    // The shadow and background share theme.shape. There is start padding only, so the search
    // button sits flush against the end edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(theme.height)
            .shadow(theme.shadowElevation, theme.shape)
            .background(theme.containerColor, theme.shape)
            .padding(start = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted box gets all the width the search button leaves free.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
            // The hint shows only while text is empty. It is drawn beneath the text field in the
            // same box, both aligned CenterStart, so the cursor starts over the hint.
            if (text.isEmpty()) {
                Text(text = hintText, style = hintTextStyle, maxLines = 1)
            }
            BasicTextField(
                value = text,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth(),
                textStyle = style,
                singleLine = true
            )
        }
        // Passing size = theme.height makes the button a square as tall as the field, while the
        // icon inside stays fixed at 24 dp.
        CustomIconButton(
            icon = Res.drawable.ic_search,
            contentDescription = stringResource(Res.string.cont_desc_icon_search),
            tint = theme.iconTint,
            size = theme.height,
            iconModifier = Modifier.size(24.dp),
            onClick = onClick
        )
    }
}
