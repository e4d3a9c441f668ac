/*
 * Renders one tappable filter option as a full-width row. The row's background, rounded shape,
 * optional border and padding come from the view data. Inside it sit an optional checkbox, an
 * optional network icon and the title and subtitle text. Tapping the row or the checkbox sends the
 * same `viewData.action` to `itemSelected`. Styling is worked out in the row helper, and the
 * children are passed in as a slot.
 */
package com.welbezo.shared.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welbezo.shared.gray875
import com.welbezo.shared.cards.models.filters.CardsFilterViewData
import com.welbezo.shared.cards.models.filters.FilterSelectorType
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.icons.NetworkIconView
import com.welbezo.shared.ui.components.miscellaneous.CustomCheckBoxSize
import com.welbezo.shared.ui.components.miscellaneous.CustomCheckbox
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.colorOf

@Composable
fun CardsFilterSelectionComponent(
    viewData: CardsFilterViewData.CardsFilterSelectionViewData,
    itemSelected: (ScreenInputAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    CardsFilterSelectionRow(
        viewData,
        itemSelected,
        modifier
    ) {
        // Children are placed left to right in this order, 8dp apart and centred vertically by the
        // row.
        CardsFilterSelector(viewData.selectorData, viewData.action, itemSelected)
        viewData.icon?.let {
            NetworkIconView(it)
        }
        CardsFilterTextItems(viewData.title, viewData.subtitle)
    }
}

@Composable
private fun CardsFilterSelectionRow(
    data: CardsFilterViewData.CardsFilterSelectionViewData,
    function: (ScreenInputAction) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    val border = data.borderViewData
    // The radius comes only from the border data, so a row without a border is still clipped and
    // filled with an 8dp rounded shape.
    val radius = data.borderViewData?.radius?.toFloat() ?: 8f
    // If `colorOf` resolves no colour, the background falls back to `gray875`.
    val backgroundColor = data.backgroundColor.colorOf() ?: gray875
    val radiusInDp = radius.dp
    val borderRadius = RoundedCornerShape(radiusInDp)
    val borderStyle = if (border != null) {
        Modifier.border(
            width = border.width.toFloat().dp,
            color = border.color.colorOf() ?: Color.Unspecified,
            shape = borderRadius,
        )
    } else Modifier
    // Rows inside a container get no padding; standalone rows get 12dp horizontal and 16dp
    // vertical padding.
    val padding = if (data.isInsideContainer) Modifier.padding(0.dp) else Modifier.padding(
        horizontal = 12.dp,
        vertical = 16.dp
    )
    
    // The padding is applied after the background, so it falls inside the filled area. The
    // caller's modifier is chained last, so it acts inside that padding rather than around the
    // styled row.
    Row(
        modifier = Modifier
            .clickable { function(data.action) }
            .fillMaxWidth()
            .clip(borderRadius)
            .background(backgroundColor, borderRadius)
            .then(borderStyle)
            .then(padding)
            .then(modifier),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content()
    }
}

@Composable
private fun CardsFilterSelector(
    type: FilterSelectorType,
    action: ScreenInputAction,
    function: (ScreenInputAction) -> Unit,
) {
    // Only the `Checkbox` selector draws anything; other types render nothing, leaving the row tap
    // as the only input.
    when (type) {
        is FilterSelectorType.Checkbox -> {
            // The new checked value is ignored and the row's action is sent instead, so the tick
            // only changes when new view data arrives with a different `type.checked`.
            CustomCheckbox(
                checked = type.checked,
                onCheckedChange = { function(action) },
                label = "Filter item check box",
                size = CustomCheckBoxSize.Small,
                checkedAlpha = 1f
            )
        }
        else -> {}
    }
}

@Composable
private fun CardsFilterTextItems(
    data: TextItemViewData,
    data1: TextItemViewData?
) {
    Column(
        Modifier.fillMaxWidth()
    ) {
        // The title is always shown, using at least one line and at most two.
        CommonTextItemComponent(data = data, maxLines = 2, minLines = 1)
        // The subtitle is only shown when it has visible text
        if (data1 != null && !data1.text.isNullOrBlank()) {
            CommonTextItemComponent(data = data1, maxLines = 2, minLines = 1)
        }
    }
}
