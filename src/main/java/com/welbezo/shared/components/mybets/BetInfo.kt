/*
 * Stacks a bet's header, built from its title and odds, above its info lines in a column spaced by
 * the small margin. Header actions go to the caller through itemSelected.
 */
package com.welbezo.shared.components.mybets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welbezo.shared.Margins
import com.welbezo.shared.cards.models.MyBetsOddsViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent

@Composable
fun BetInfo(
    title: TextGroupViewData,
    odds: MyBetsOddsViewData,
    info: List<TextGroupViewData>,
    modifier: Modifier = Modifier,
    itemSelected: (ScreenInputAction) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Margins.smallMargin.margin)
    ) {
        // Only the header gets the action callback; the info rows below take none.
        BetWithOddsHeader(title = title, oddsViewData = odds, onAction = itemSelected)

        // One text group per info entry, in list order; an empty list leaves only the header.
        info.forEach { data ->
            CommonTextGroupComponent(data)
        }
    }
}
