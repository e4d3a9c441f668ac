/*
 * Shows a card title followed by link chips that flow left to right and wrap onto new lines when
 * the width runs out. WrappedLinksComponent reads each link's button fields (label, colors,
 * optional local icon, typography, height) and the link's action. It then hands them to the
 * private WrappedLink, which draws one pill-shaped chip. Tapping a chip passes its action straight
 * to itemSelected, with no type check.
 */
package com.welbezo.shared.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.welbezo.shared.Black10
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.icons.IconView
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.shared.utils.Spacer

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun WrappedLinksComponent(
    viewData: CardsViewData.WrappedLinksCard,
    itemSelected: (action: ScreenInputAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title sits above the chips, separated by a 16dp gap.
        com.welbezo.shared.ui.components.text.CommonTextItemComponent(data = viewData.title)
        Spacer(16.dp)
        // Chips on one line are 4dp apart, and wrapped lines are 12dp apart. With no links, only
        // the title and its gap are shown.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth(1f),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            viewData.links.forEach { actionButton ->
                WrappedLink(
                    primary = actionButton.button.primary,
                    backgroundColor = actionButton.button.backgroundColor,
                    primaryColor = actionButton.button.primaryColor,
                    local = actionButton.button.iconViewData,
                    typography = actionButton.button.primaryTypography,
                    height = actionButton.button.layoutInfo.height,
                    action = actionButton.action,
                    onItemSelected = itemSelected
                )
            }
        }
    }
}

@Composable
private fun WrappedLink(
    modifier: Modifier = Modifier,
    primary: String,
    backgroundColor: String,
    primaryColor: String,
    local: IconViewData.Local? = null,
    typography: Typography,
    height: Double,
    action: ScreenInputAction,
    onItemSelected: (action: ScreenInputAction) -> Unit
) {
    // A corner radius of half the height gives fully rounded ends. For example, a height of 32.0
    // gives 16dp corners.
    val shape = RoundedCornerShape((height / 2).dp)
    // The background is drawn with the same shape it is clipped to, so the click ripple stays
    // inside the pill. Because padding comes after clickable, the 12dp side padding is part of the
    // tap area. The height value is used directly as dp.
    Row(
        modifier = modifier
            .background(
                color = backgroundColor.colorOfOrDefault(Black10),
                shape = shape
            )
            .clip(shape)
            .clickable {
                // Every chip forwards its action unconditionally.
                onItemSelected(action)
            }
            .padding(horizontal = 12.dp)
            .height(height.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Without an icon, the label starts right after the 12dp padding.
        if (local != null) {
            IconView(local)
            Spacer(4.dp)
        }
        // A missing text color falls back to Color.Unspecified, leaving the color to the style.
        // Long labels are kept to one ellipsized line so the chip keeps its fixed height.
        Text(
            text = primary,
            color = primaryColor.colorOfOrDefault(Color.Unspecified),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = typography.commonStyle()
        )
    }
}
