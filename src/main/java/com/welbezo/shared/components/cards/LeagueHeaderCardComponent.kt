/*
 * Renders a section header on a black full-width strip, with the title on the left and a row of
 * subtitle groups on the right. The title's laid-out height is written into titleHeight state, and
 * the subtitle box reads it on the next composition. The whole header is clickable only when the
 * item carries a subtitleAction, which is forwarded to itemSelected.
 */
package com.welbezo.shared.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.welbezo.shared.blackBackground
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.utils.Spacer

@Composable
fun LeagueHeaderCardComponent(
    item: CardsViewData.LeagueHeaderCard,
    modifier: Modifier = Modifier,
    itemSelected: (ScreenInputAction) -> Unit,
    compact: Boolean = false,
    ) {
    val density = LocalDensity.current
    // Starts at 0 dp and is only updated by the title's layout callback, so it stays 0 dp when
    // there is no title.
    var titleHeight by remember { mutableStateOf(0.dp) }
    // Top padding is 16 dp when compact and 8 dp otherwise. Start and end are both 16 dp, and
    // bottom is 4 dp.
    Row(
        modifier = modifier
            .wrapContentHeight()
            .background(blackBackground)
            .fillMaxWidth()
            .clickable(
                enabled = (item.subtitleAction != null)
            ) {
                item.subtitleAction?.let { itemSelected(it) }
            }
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = if (compact) 16.dp else 8.dp,
                bottom = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        item.title?.let {
            // weight(1f, fill = false) lets the title shrink and wrap to two lines when space is
            // short, but never stretches it past its text width. Each layout converts the pixel
            // height to dp with the current density, so 96 px at density 2 becomes 48 dp.
            CommonTextGroupComponent(
                data = it,
                modifier = Modifier
                    .weight(1f, fill = false)
                    .onGloballyPositioned { coordinates ->
                        titleHeight = with(density) { coordinates.size.height.toDp() }
                    },
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
        Spacer(4.dp)
        // Subtitle groups take the measured title height, aligned to its bottom end
        Box(
            modifier = Modifier.height(titleHeight),
            contentAlignment = Alignment.BottomEnd
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each subtitle group is limited to one line, and the groups are laid out side by
                // side in this inner row.
                item.subtitle?.groups?.map { group ->
                    CommonTextGroupComponent(group, maxLines = 1)
                }
            }
        }
    }
}
