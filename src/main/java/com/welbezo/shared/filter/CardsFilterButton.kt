/*
 * Draws one element of a cards filter bar from CardsFilterButtonViewData, with the subtype
 * choosing between an outlined pill button, a circular icon button or a thin vertical divider. The
 * clickable variants send their own ScreenInputAction to the caller's filterSelected callback,
 * while the divider has no action. Colors come from the view data and fall back to shared theme
 * colors when they cannot be resolved.
 */
package com.welbezo.shared.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.welbezo.shared.Margins
import com.welbezo.shared.black5
import com.welbezo.shared.cards.models.filters.CardsFilterButtonViewData
import com.welbezo.shared.cards.models.filters.FilterBadge
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.icons.IconView
import com.welbezo.shared.ui.components.text.CircledTextComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.colorOf
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.shared.white25
import com.welbezo.shared.white5

@Composable
fun CardsFilterButton(
    cardsFilterButtonViewData: CardsFilterButtonViewData,
    filterSelected: (ScreenInputAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Each branch hands the caller's modifier to the outermost element, so any size or placement
    // the caller sets applies to whichever variant is drawn.
    when (cardsFilterButtonViewData) {
        is CardsFilterButtonViewData.OutlineButtonViewData -> CardsFilterOutlineButton(
            cardsFilterButtonViewData,
            filterSelected = filterSelected,
            modifier = modifier
        )
        is CardsFilterButtonViewData.CircularButtonViewData -> CardsFilterCircularButton(
            cardsFilterButtonViewData,
            filterSelected = filterSelected,
            modifier = modifier
        )
        is CardsFilterButtonViewData.ButtonDividerViewData -> CardsFilterButtonDivider(cardsFilterButtonViewData, modifier = modifier)
    }
}

@Composable
private fun CardsFilterButtonDivider(data: CardsFilterButtonViewData.ButtonDividerViewData, modifier: Modifier = Modifier) {
    // The height is fixed at 24dp and only the width comes from the data. A width of 1 gives a 1dp
    // line with 2dp of space on each side.
    Divider(
        modifier = modifier
            .padding(horizontal = 2.dp)
            .width(data.width.dp)
            .height(24.dp)
    )
}

@Composable
private fun CardsFilterCircularButton(
    data: CardsFilterButtonViewData.CircularButtonViewData,
    filterSelected: (ScreenInputAction) -> Unit,
    modifier: Modifier = Modifier
) {
    IconView(
        data = data.icon,
        modifier = modifier
            .clip(CircleShape)
            .clickable { filterSelected(data.action) }
    )
}

@Composable
private fun CardsFilterOutlineButton(
    data: CardsFilterButtonViewData.OutlineButtonViewData,
    filterSelected: (ScreenInputAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // With no radius set, 999dp is far larger than half the button's height, so the corners round
    // fully into a pill shape.
    val viewShape = RoundedCornerShape(data.borderViewData.radius?.dp ?: 999.dp)
    Column(
        modifier = modifier
            .clip(viewShape).background(data.backgroundColor.colorOfOrDefault(white5))
            .border(data.borderViewData.width.dp, data.borderViewData.color.colorOfOrDefault(white25), viewShape)
            .clickable { filterSelected(data.action) }
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title is skipped when it is null, empty or blank, which leaves only the badge
            // and icon with their 4dp spacing.
            data.title?.let { titleViewData ->
                if (!titleViewData.text.isNullOrBlank()) {
                    CommonTextItemComponent(
                        data = titleViewData,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            data.filterBadge?.let { FilterBadgeComponent(badge = it) }
            // The trailing icon is always drawn and comes after the optional title and badge.
            IconView(data = data.trailingIcon)
        }
    }
}

@Composable
fun FilterBadgeComponent(
    badge: FilterBadge
) {
    CircledTextComponent(
        modifier = Modifier
            .background(
                badge.backgroundColor.colorOf() ?: black5
            )
            .padding(horizontal = Margins.smallMargin.margin, vertical = 1.dp),
        textItemViewData = badge.count
    )
}
