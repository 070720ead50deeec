/*
 * Shows a configurable confirmation dialog in Compose by filling the header and body slots of
 * PinqPonqDialog. The caller owns visibility. The dialog is composed only while isDialogVisible is
 * true, and nothing here sets it back to false, so the dismiss and button callbacks must update
 * the caller's state to hide it. The header passes the title, icon and colours to
 * CustomDialogHeader. The body stacks an optional description, optional custom content and up to
 * two buttons, each shown only when its text or lambda is non-null.
 */
package core.presentation.component.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import core.presentation.component.PinqPonqButton
import core.presentation.theme.LocalComponentTheme
import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.IndieFlower_Regular
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.Font

/**
 * Every slot is optional and every callback defaults to a no-op. With all texts and content left
 * null, the body holds only an empty 50 dp row under the header.
 */
@Composable
fun CustomAlertDialog(
    contentModifier: Modifier = Modifier,
    dialogModifier: Modifier = Modifier,
    headerModifier:Modifier = Modifier,
    isDialogVisible: Boolean,
    headerIconModifier: Modifier = Modifier,
    headerIcon: DrawableResource? = null,
    iconDescription: String? = null,
    iconTint: Color? = null,
    title: String? = null,
    titleColor: Color = MaterialTheme.colorScheme.onSurface,
    headerColor: Color = Color.Transparent,
    description: String? = null,
    backgroundColor: Color = Color.White,
    shape: Shape = RoundedCornerShape(8.dp),
    descriptionColor: Color = LocalComponentTheme.current.alertDialogTheme.descriptionColor,
    bodyColor: Color = Color.Transparent,
    positiveButtonText: String? = null,
    positiveButtonColor: Color = Color.Red,
    positiveButtonTextColor: Color = Color.White,
    onPositiveButtonClick: () -> Unit = {},
    negativeButtonText: String? = null,
    negativeButtonColor: Color = Color.Gray,
    negativeButtonTextColor: Color = Color.White,
    onNegativeButtonClick: () -> Unit = {},
    onDismissRequest: () -> Unit = {},
    content: (@Composable () -> Unit)? = null,
) {
    // When this is false the whole dialog is left out of composition, rather than drawn hidden.
    if (isDialogVisible){
        // headerColor is applied before the top padding, so the colour also fills the 15 dp gap
        // above the header content.
        PinqPonqDialog(
            modifier = dialogModifier,
            onDismissRequest = {onDismissRequest()},
            header = {
                CustomDialogHeader(modifier = headerModifier.background(headerColor).padding(top = 15.dp),
                    title = title, headerIcon=headerIcon,
                    headerIconModifier = headerIconModifier,
                    iconTint = iconTint,titleColor = titleColor,
                    iconDescription = iconDescription
                )
                             },
            backgroundColor = backgroundColor,
            shape = shape,
            content = {
                Column(
                    modifier =
                    contentModifier
                        .background(bodyColor)
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                )
                {
                    // A null description draws no Text and adds no padding. The explicit color
                    // argument takes precedence over the white in the style, so descriptionColor
                    // decides the text colour.
                    description?.let {
                        Text(
                            text = it,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(15.dp),
                            color = descriptionColor,
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                color = Color.White,
                                fontSize = 18.sp,
                                fontFamily = FontFamily(Font(Res.font.IndieFlower_Regular))
                            )
                        )
                    }

                    // Caller-supplied content is placed between the description and the buttons,
                    // and the column centres it horizontally.
                    content?.let {
                        it()
                    }

                    // Only the height is fixed here. Because the buttons carry weights, the row
                    // stretches to the full width the column allows.
                    Row(
                        modifier = Modifier.
                        height(50.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // The negative button is placed before the positive one. With both texts
                        // set, weight(1f) gives each button half the row, for example 140 dp each
                        // in a 280 dp row. With only one text set, that button takes the whole
                        // row.
                        negativeButtonText?.let {
                            PinqPonqButton(
                                modifier = Modifier.weight(1f).height(50.dp),
                                text = it,
                                textStyle = TextStyle(
                                    color = negativeButtonTextColor,
                                    fontSize = 22.sp,
                                    fontFamily = FontFamily(Font(Res.font.IndieFlower_Regular))
                                ),
                                shape = RoundedCornerShape(0.dp),
                                containerColor = negativeButtonColor,
                                elevation = ButtonDefaults.buttonElevation(0.dp),
                                onClick = { onNegativeButtonClick() }
                            )
                        }

                        // Zero corner radius and zero elevation on both buttons let them sit edge
                        // to edge along the bottom of the dialog.
                        positiveButtonText?.let {
                            PinqPonqButton(
                                modifier = Modifier.weight(1f).height(50.dp),
                                text = it,
                                textStyle = TextStyle(
                                    color = positiveButtonTextColor,
                                    fontSize = 22.sp,
                                    fontFamily = FontFamily(Font(Res.font.IndieFlower_Regular))
                                ),
                                shape = RoundedCornerShape(0.dp),
                                containerColor = positiveButtonColor,
                                elevation = ButtonDefaults.buttonElevation(0.dp),
                                onClick = {  onPositiveButtonClick() }
                            )
                        }

                    }

                }
            },

            )

    }
}
