/*
 * Three stateless button-like composables for betslip actions, each passing its onClick straight
 * to the clickable element. The first is a Material Button whose content is built from
 * BottomNavItemContent. The second is a clickable FanCash icon-and-text label. The third is a row
 * for a BetAdditionalAction that shows the action's title group when one exists and falls back to
 * its plain display text otherwise.
 */
package com.welbezo.sportsbook.android.composeable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.welbezo.shared.betslip.BetAdditionalAction
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.ui.components.icons.render
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.bottomnav.BottomNavItemContent
import com.welbezo.sportsbook.android.theme.AppColors
import com.welbezo.sportsbook.android.theme.AppTheme
import com.welbezo.sportsbook.android.theme.AppTypography

/**
 * A focusable button using the provided [BottomNavItemContent] content.
 */
@Composable
fun ActionTextButton(
    text: String,
    type: Int,
    onClick: () -> Unit
) {
    // focusTarget followed by focusable lets focus navigation reach the button. The content lambda
    // builds a BottomNavItemContent from type and text and invokes it with the Button's RowScope
    // as its argument.
    Button(
        onClick = onClick,
        modifier = Modifier
            .padding(start = 16.dp)
            .focusTarget()
            .focusable(enabled = true),
        content = { BottomNavItemContent(type, text)(this) }
    )
}

/**
 * A clickable row showing the FanCash flag icon followed by the given text.
 */
@Composable
fun FanCashLabel(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first and clickable is appended, so the whole row, icon and text
    // together, is one click target.
    Row(
        modifier = modifier.clickable(
            onClick = onClick
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified leaves the drawable's own colours untinted.
        Icon(
            painter = painterResource(id = R.drawable.ic_fanatics_blue_flag),
            contentDescription = "FanCash",
            tint = Color.Unspecified,
            modifier = Modifier.padding(end = 2.dp)
        )

        // A single line keeps the caption from wrapping beside the icon.
        Text(
            text = text,
            color = AppColors.surfaceLight,
            maxLines = 1,
            style = AppTypography.smallCaptionStyle
        )
    }
}

/**
 * Renders a clickable row containing an optional icon and either the action's
 * title group or its display text.
 */
@Composable
fun BetAdditionalActionButton(
    modifier: Modifier = Modifier,
    buttonActionInfo: BetAdditionalAction,
    color: Color = AppTheme.getOnSurfaceColor(MaterialTheme.colors),
    allowMultipleLines: Boolean = false,
    onClick: () -> Unit,
) {
    // Same pattern as FanCashLabel: the entire row handles the click, and the icon and text are
    // centred vertically.
    Row(
        modifier = modifier.clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is optional; when it is null, the text starts at the row's leading edge.
        buttonActionInfo.icon?.let {
            render(
                data = IconViewData.Local(it, null, tint = "#BFFFFFFF"),
                modifier = Modifier
                    .size(14.dp)
                    .padding(end = 8.dp),
                padded = false,
                contentDescription = stringResource(R.string.remove_bonus_bet)
            )
        }

        // A non-null title renders as a text group limited to 2 lines when allowMultipleLines is
        // set, or 1 otherwise. A null title falls through to the run block.
        buttonActionInfo.title?.let {
            CommonTextGroupComponent(
                data = it,
                maxLines = if (allowMultipleLines) 2 else 1
            )
        } ?: run {
            // The color parameter only affects this fallback text; the title group path ignores
            // it.
            Text(
                text = buttonActionInfo.displayText,
                color = color,
                fontWeight = FontWeight.Normal,
                style = AppTypography.baseTextStyle,
            )
        }
    }
}
