/*
 * Draws one wager info entry as a vertically centred Row, with its label from
 * CommonTextItemComponent and then its value from CommonTextGroupComponent, separated by a small
 * margin. The caller's modifier, such as a clickable, applies to the whole row.
 */
package com.welbezo.shared.components.mybets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.welbezo.shared.Margins
import com.welbezo.shared.cards.models.WagerInfoViewData
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

@Composable
fun WagerInfoItem(
    item: WagerInfoViewData,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(Margins.smallMargin.margin),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CommonTextItemComponent(item.label)
        CommonTextGroupComponent(item.value)
    }
}
