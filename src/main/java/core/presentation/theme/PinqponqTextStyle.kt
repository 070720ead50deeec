/*
 * Text styles on the bundled Urbanist fonts, one per weight. They are composable because the font
 * is loaded as a Compose resource.
 */
package core.presentation.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.urbanistbold
import global.deveng.brarovan.generated.resources.urbanistmedium
import global.deveng.brarovan.generated.resources.urbanistsemibold
import org.jetbrains.compose.resources.Font

@Composable
fun BoldTextStyle(): TextStyle =
    TextStyle(fontFamily = FontFamily(Font(Res.font.urbanistbold, FontWeight.Bold)), fontWeight = FontWeight.Bold)

@Composable
fun SemiBoldTextStyle(): TextStyle =
    TextStyle(fontFamily = FontFamily(Font(Res.font.urbanistsemibold, FontWeight.SemiBold)), fontWeight = FontWeight.SemiBold)

@Composable
fun MediumTextStyle(): TextStyle =
    TextStyle(fontFamily = FontFamily(Font(Res.font.urbanistmedium, FontWeight.Medium)), fontWeight = FontWeight.Medium)
