/*
 * Composable content lambda, taking an AnimatedContentScope and a Boolean state, that draws one
 * scoreboard row in one of two forms: true shows RowMaxEntries with 10 dp horizontal padding,
 * while false shows a Column holding RowFooter with 16 dp padding and a WheelSpinDivider below it.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData

internal class ScoreboardRowContent(private val row: WheelSpinSettingsViewData.ScoreboardContent.Row) : @Composable (AnimatedContentScope, Boolean) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, isEnabled: Boolean) {
        if (isEnabled) {
            val modifier = Modifier.padding(horizontal = 10.dp)
            RowMaxEntries(modifier, row)
        } else {
            Column {
                val modifier2 = Modifier.padding(horizontal = 16.dp)
                RowFooter(modifier2, row)
                WheelSpinDivider()
            }
        }
    }
}
