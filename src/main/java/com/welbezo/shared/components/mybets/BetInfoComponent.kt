/*
 * Builds a bet info block: the BetInfo header and lines, then a wager section when wager info or
 * bottom badges exist, then optional extra bet data. All nested parts report actions through the
 * same onItemSelected callback.
 */
package com.welbezo.shared.components.mybets

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.welbezo.shared.Margins
import com.welbezo.shared.cards.models.MyBetsInfoComponent
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.models.DataVizLogType
import com.welbezo.shared.utils.Spacer

@Composable
fun BetInfoComponent(
    viewData: MyBetsInfoComponent,
    modifier: Modifier = Modifier,
    spacing: Dp = Margins.mediumMargin.margin,
    onItemSelected: (ScreenInputAction) -> Unit = {},
    onDataVizLog: (DataVizLogType) -> Unit = {}
) {
    Column(
        modifier = modifier,
    ) {
        // The caller's modifier goes to the column, not to BetInfo.
        BetInfo(
            viewData.title,
            odds = viewData.odds,
            info = viewData.info,
            itemSelected = onItemSelected
        )

        // Both branches make the same call, so the section appears when either condition holds;
        // with empty wager info and null or empty badges nothing is added.
        when {
            // Wager info present: show it together with any bottom badges
            viewData.wagerInfo.isNotEmpty() -> {
                Spacer(Margins.mediumMargin.margin)
                WagerInfoComponent(
                    viewData.wagerInfo,
                    viewData.bottomBadge,
                    onAction = onItemSelected
                )
            }
            // No wager info, but bottom badges are present
            !viewData.bottomBadge.isNullOrEmpty() -> {
                Spacer(Margins.mediumMargin.margin)
                WagerInfoComponent(
                    viewData.wagerInfo,
                    viewData.bottomBadge,
                    onAction = onItemSelected
                )
            }
        }

        // Skipped when myBetsInfoData is null; only this part gets spacing and onDataVizLog, while
        // the gap above the wager section stays the medium margin.
        viewData.myBetsInfoData?.let {
            BetsInfoData(
                it, verticalSpacing = spacing, itemSelected = onItemSelected, onDataVizLog = onDataVizLog
                )
        }
    }
}
