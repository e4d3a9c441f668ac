/*
 * Draws a row of market filter pills inside TabBarContainer, with an indicator sized to the
 * selected pill. MarketFilters turns selectedFilterId into an index, adds an empty leading item,
 * then renders one MarketFilter per entry. Each pill reports its layout coordinates when it is
 * placed, and only the selected pill stores its pixel width in state that feeds tabWidth. A tap
 * only forwards the filter's action to itemSelected and keeps no selection of its own, so the
 * highlight moves only when the caller passes a new selectedFilterId.
 */
@file:JvmName("MarketFiltersKt")

package com.welbezo.shared.ui.markets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import com.welbezo.shared.Margins
import com.welbezo.shared.neutral15
import com.welbezo.shared.cards.models.CardsTabContentDisplayOptions
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.cards.tabs.FilterViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.shared.ui.tabs.TabBarContainer

@Composable
fun MarketFilter(
    filter: FilterViewData,
    backgroundColor: Color,
    itemSelected: (ScreenInputAction) -> Unit,
    onPlaced: (LayoutCoordinates) -> Unit
) {
    // The clip comes before the background so the fill takes the pill shape;
    // RoundedCornerShape(50) means 50 percent corners, which gives fully round ends.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(
                filter.backgroundColor.colorOfOrDefault(backgroundColor)
            )
            .padding(12.dp, 6.dp)
            .clickable { itemSelected(filter.action) }
            .onGloballyPositioned { layoutCoordinates ->
                onPlaced(layoutCoordinates)
            },
        horizontalArrangement = Arrangement.spacedBy(Margins.smallMargin.margin, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is drawn only when iconURL is non-null, and SvgDecoder lets Coil decode SVG
        // data. The null contentDescription leaves the title text as the pill's only label.
        filter.iconURL?.let { iconURL ->
            AsyncImage(
                modifier = Modifier.size(Margins.midLargeMargin.margin),
                model = ImageRequest.Builder(LocalContext.current)
                    .data(iconURL)
                    .decoderFactory(SvgDecoder.Factory())
                    .build(),
                contentDescription = null
            )
        }

        CommonTextItemComponent(filter.title)
    }
}

@Composable
fun MarketFilters(
    filters: List<FilterViewData>,
    selectedFilterId: String,
    itemSelected: (ScreenInputAction) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    indicatorColor: String? = "#1A1A1A"
) {
    // If no filter id matches, or the list is empty, the index falls back to 0, which highlights
    // the first filter. Example: with ids a, b and c and "b" selected, the index is 1 and the
    // container is given 2.
    val selectedIndex = filters.withIndex().find { it.value.id == selectedFilterId }?.index ?: 0
    // The selected filter writes its width here on placement, so it holds the width of the
    // selected filter. It stays 0 until the first placement.
    var tabWidthForAnimation by remember { mutableIntStateOf(0) }
    // centerSelectedTab follows enabled, so a disabled bar still sends taps and only stops
    // centering. A null indicatorColor falls back to the same hex as the default.
    TabBarContainer(
        // the leading item occupies the first slot, so filter tabs start at 1
        selectedIndex = selectedIndex + 1,
        cardsTabContentDisplayOptions = CardsTabContentDisplayOptions(false, false, 4.0),
        tabWidth = tabWidthForAnimation,
        modifier = modifier,
        centerSelectedTab = enabled,
        backgroundHex = indicatorColor ?: "#1A1A1A",
        baselineColor = MaterialTheme.colors.neutral15,
        contentPadding = PaddingValues(),
    ) {
        // The empty text gives the leading slot no visible label. Removing this item means
        // dropping the +1 in selectedIndex as well.
        item {
            CommonTextItemComponent(TextItemViewData(""))
        }
        itemsIndexed(
            items = filters
        ) { index, item ->
            MarketFilter(
                item,
                (index == selectedIndex).fallbackColor(),
                itemSelected = itemSelected,
            ) { layoutCoordinates ->
                if (index == selectedIndex) {
                    // The width is in pixels. Only the selected pill writes it, so the value
                    // changes once a newly selected pill is placed, and the write recomposes the
                    // container with the new tabWidth.
                    tabWidthForAnimation = layoutCoordinates.size.width
                }
            }
        }
    }
}

/** Background used for a filter that has no color of its own. */
private fun Boolean.fallbackColor(): Color =
    if (this) {
        // True marks the selected pill, which gets a white fallback, while all other pills fall
        // back to transparent.
        Color.White
    } else {
        Color.Transparent
    }
