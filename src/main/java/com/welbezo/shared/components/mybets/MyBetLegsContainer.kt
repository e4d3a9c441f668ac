/*
 * Draws a bet's legs in a column between two dividers, handing each leg to BetLegComponent with
 * first and last flags and passing both callbacks through unchanged.
 */
package com.welbezo.shared.components.mybets

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.welbezo.shared.Margins
import com.welbezo.shared.cards.models.MyBetsLegsContainerComponent
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.models.DataVizLogType
import com.welbezo.shared.utils.Spacer

@Composable
fun BetLegsContainer(
    viewData: MyBetsLegsContainerComponent,
    modifier: Modifier = Modifier,
    onAction: (ScreenInputAction) -> Unit = {},
    onDataVizLog: (DataVizLogType) -> Unit = {}
) {
    // With three legs this is 2, so only index 2 is flagged last; an empty list gives -1, leaving
    // only the dividers and spacer.
    val lastIndex = viewData.legs.lastIndex
    Column(modifier = modifier) {
        Divider()
            viewData.legs.forEachIndexed { index, data ->
                BetLegComponent(
                    data,
                    index == 0,
                    index == lastIndex,
                    onScreenAction = onAction,
                    onDataVizLog = onDataVizLog
                )
            }
        Spacer(Margins.defaultMargin.margin)
        Divider()
    }
}
