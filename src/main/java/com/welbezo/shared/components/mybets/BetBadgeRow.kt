/*
 * Lays out badges in one horizontal row, vertically centred and spaced by the default margin, each
 * drawn through BadgeComponent.
 */
package com.welbezo.shared.components.mybets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.welbezo.shared.Margins
import com.welbezo.shared.commonui.components.CommonBadge

@Composable
fun BetBadgeRow(
    badges: List<CommonBadge>,
    modifier: Modifier = Modifier
) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(Margins.defaultMargin.margin),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Badges keep list order; an empty list gives an empty row.
        badges.forEach { badge ->
            BadgeComponent(badge)
        }
    }
}
