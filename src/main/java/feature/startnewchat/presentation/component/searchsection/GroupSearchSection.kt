/*
 * Renders the group-creation header: an outlined group-name field stacked above a search field
 * with a leading search icon. Neither field keeps its own text: the caller holds both strings and
 * must write each callback's value back into the matching parameter, or typing will not show.
 */
package feature.startnewchat.presentation.component.searchsection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import core.presentation.component.PinqPonqOutlinedTextField
import core.presentation.component.PinqPonqTextField

import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.cont_desc_icon_search
import global.deveng.brarovan.generated.resources.group_name
import global.deveng.brarovan.generated.resources.ic_search
import global.deveng.brarovan.generated.resources.search_hint

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Each callback is handed unchanged to its field, so the caller alone decides how edits are
 * stored, trimmed or filtered.
 */
@Composable
fun GroupSearchSection(
    groupNameValue: String,
    searchTextValue: String,
    onGroupNameValueChange: (String) -> Unit,
    onSearchTextValueChange: (String) -> Unit
) {
    Column(
            modifier = Modifier.fillMaxWidth()
    ) {
        PinqPonqOutlinedTextField(
                modifier = Modifier.fillMaxWidth(),
                value = groupNameValue,
                onValueChange = onGroupNameValueChange,
                hint = stringResource(Res.string.group_name),
        )
        // A fixed 10 dp gap separates the two fields vertically.
        Spacer(modifier = Modifier.height(10.dp))

        // The leading icon repeats userSearchIcon's resources, 20 dp size and black tint inline,
        // so a change to one is not picked up by the other.
        PinqPonqTextField(
                modifier = Modifier.fillMaxWidth(),
                value = searchTextValue,
                onValueChange = onSearchTextValueChange,
                hint = stringResource(Res.string.search_hint),
                hintColor = Color.Gray,
                leadingIcon = {
                    Icon(
                            painter = painterResource(Res.drawable.ic_search),
                            contentDescription = stringResource(Res.string.cont_desc_icon_search),
                            tint = Color.Black,
                            modifier = Modifier.size(20.dp)
                    )
                },
        )
    }
}
