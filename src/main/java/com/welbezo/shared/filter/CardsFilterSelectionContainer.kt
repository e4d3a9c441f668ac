/*
 * Renders a collapsible filter card as a rounded, tinted column that reports the container's
 * action when tapped anywhere on it. The column holds a header row and, only while the view data
 * says it is expanded, a lazy list of filter items that report their own selections through the
 * same itemSelected callback. Expansion is not held here: it is read from viewData.isExpanded, so
 * the card only opens or closes when the caller supplies new view data after handling the action.
 * The column's 300 ms content-size animation covers that change.
 */
package com.welbezo.shared.filter

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.welbezo.shared.gray875
import com.welbezo.shared.cards.models.filters.CardsFilterViewData
import com.welbezo.shared.cards.models.filters.FilterBadge
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.NetworkIconViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.icons.IconView
import com.welbezo.shared.ui.components.icons.NetworkIconView
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.colorOf
import com.welbezo.shared.utils.Spacer

@Composable
fun CardsFilterSelectionContainer(viewData: CardsFilterViewData.CardsFilterContainerViewData,
                                   itemSelected: (ScreenInputAction) -> Unit,
                                   modifier: Modifier = Modifier) {
    CardsFilterContainerColumn(backgroundColor = viewData.backgroundColor, action = viewData.action, itemSelected = itemSelected, modifier = modifier) {
        CardsFilterContainerHeader(viewData.backgroundColor, viewData.logo, viewData.expansionIcon, viewData.title, viewData.filterBadge)
        CardsFilterItems(viewData.isExpanded, viewData.filterItems, itemSelected)
    }
}

@Composable
private fun CardsFilterContainerHeader(backgroundColor: String, logo: NetworkIconViewData?, expansionIcon: IconViewData.Local?, title: TextItemViewData, badge: FilterBadge?) {
    // If the string does not resolve to a color, gray875 is used instead.
    val containerColor = backgroundColor.colorOf() ?: gray875
    val cornerRadius = RoundedCornerShape(8.dp)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(cornerRadius)
            .background(containerColor, cornerRadius),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically

    ) {
        // The logo and its 8 dp gap are added together, so no stray spacing appears when there is
        // no logo.
        logo?.let {
            NetworkIconView(it)
            Spacer(8.dp)
        }
        // Weight 1f gives the title all width left after the logo, badge and icon, so a long title
        // is cut to one ellipsized line rather than pushing them off the row.
        CommonTextItemComponent(data = title, Modifier.weight(1f), overflow = TextOverflow.Ellipsis, maxLines = 1)
        badge?.let {
            FilterBadgeComponent(it)
            Spacer(4.dp)
        }
        expansionIcon?.let {
            IconView(data = it)
        }
    }
}

@Composable
private fun CardsFilterContainerColumn(backgroundColor: String, action: ScreenInputAction, itemSelected: (ScreenInputAction) -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    val containerColor = backgroundColor.colorOf() ?: gray875
    val cornerRadius = RoundedCornerShape(8.dp)
    // The order of modifiers matters here. Clickable comes before background and padding, so the
    // whole padded card is the tap target. The caller's modifier comes last, so it applies inside
    // the 12 dp padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                itemSelected(action)
            }
            .animateContentSize(animationSpec = tween(durationMillis = 300, easing = LinearOutSlowInEasing))
            .background(containerColor, cornerRadius)
            .padding(12.dp)
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start

    ) {
        // The header and item list are placed 16 dp apart.
        content()
    }
}
@Composable
private fun CardsFilterItems(expanded: Boolean, filterItems: List<CardsFilterViewData.CardsFilterSelectionViewData>, itemSelected: (ScreenInputAction) -> Unit) {
    // The state is remembered even while collapsed. As long as this composable stays composed, the
    // list's scroll position survives collapsing and expanding again.
    val state = rememberLazyListState()
    if (expanded) {
        LazyColumn(state = state, verticalArrangement = Arrangement.spacedBy(16.dp)) {
            items(filterItems) { item ->
                CardsFilterSelectionComponent(item, itemSelected)
            }
        }
    }
}
