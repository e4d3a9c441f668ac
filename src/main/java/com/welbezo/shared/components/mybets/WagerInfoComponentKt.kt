/*
 * Lays out a list of wager info entries and an optional badge row. Entries go side by side or are
 * stacked, depending on the width available. BoxWithConstraints measures the width, which is
 * compared with WAGER_INFO_CUTOFF_WIDTH. Each entry is drawn by WagerInfoItem. It can be clicked
 * only when it has an action, and that action is passed to onAction.
 */
package com.welbezo.shared.components.mybets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welbezo.shared.Margins
import com.welbezo.shared.cards.models.WagerInfoViewData
import com.welbezo.shared.commonui.components.CommonBadge
import com.welbezo.shared.core.cards.ScreenInputAction

/**
 * Width in dp; only widths strictly greater than this use the Row, so exactly 310 dp stacks the
 * entries.
 */
const val WAGER_INFO_CUTOFF_WIDTH = 310

@Composable
fun WagerInfoComponent(
    wagerInfo: List<WagerInfoViewData>,
    badges: List<CommonBadge>?,
    modifier: Modifier = Modifier,
    onAction: (ScreenInputAction) -> Unit,
) {
    // The box fills the width so maxWidth tracks the parent's constraint, while the caller's
    // modifier goes on the inner Column only.
    BoxWithConstraints(
        Modifier.fillMaxWidth()
    ) {
        Column(
            modifier,
            verticalArrangement = Arrangement.spacedBy(Margins.defaultMargin.margin),
        ) {
            // Wide layouts show the items side by side, narrow ones stack them
            if (this@BoxWithConstraints.maxWidth > WAGER_INFO_CUTOFF_WIDTH.dp) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Margins.mediumMargin.margin),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Entries without an action get a disabled clickable, and the let skips
                    // onAction when action is null.
                    wagerInfo.forEach { wagerInfoItem ->
                        WagerInfoItem(
                            wagerInfoItem,
                            Modifier.clickable(enabled = wagerInfoItem.action != null,
                                onClick = {
                                    wagerInfoItem.action?.let(onAction);
                                })
                        )
                    }
                }
            } else {
                // Stacked entries use a fixed 4 dp gap instead of a Margins value.
                Column(
                    Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    wagerInfo.forEach { wagerInfoItem ->
                        WagerInfoItem(
                            wagerInfoItem,
                            Modifier.clickable(enabled = wagerInfoItem.action != null,
                                onClick = {
                                    wagerInfoItem.action?.let(onAction);
                                })
                        )
                    }
                }
            }
            // A null or empty list adds no badge row, so spacedBy adds no gap below the entries.
            if (!badges.isNullOrEmpty()) {
                BetBadgeRow(badges)
            }
        }
    }
}
