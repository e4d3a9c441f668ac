/*
 * Renders one scoreboard row as two equal-width halves. The left half shows the row's game image,
 * loaded through Coil, or falls back to ScoreboardContentView with the row's image and prize pill
 * when there is no game image. The right half stacks a fixed "PAYOUT:" label above the row's
 * payout text. Text styles come from LocalWheelSpinTheme and WheelSpinTextStyles.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.theme.WheelSpinTextStyles
import com.welbezo.sportsbook.android.common.ui.CommonComposables

class ScoreboardRowContent2(
    val row: WheelSpinSettingsViewData.ScoreboardContent.Row,
) {
    @Composable
    operator fun invoke(styledBox: BoxScope) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The image half and the text column both use weight 1f, so each takes half of the
            // row's width.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center,
            ) {
                // A null game image selects the ScoreboardContentView branch.
                if (row.gameImage != null) {
                    // The image is drawn at 75dp with 8dp rounded corners. Its loader is built
                    // here with one added component, so a new loader is made each time this branch
                    // recomposes. Placeholder and error share one fallback drawable, so a loading
                    // image and a failed one look the same.
                    AsyncImage(
                        model = row.gameImage,
                        contentDescription = null,
                        imageLoader =
                            ImageLoader
                                .Builder(LocalContext.current)
                                .components { add(coil.decode.H()) }
                                .build(),
                        modifier =
                            Modifier
                                .size(75.dp)
                                .clip(RoundedCornerShape(8.dp)),
                        placeholder = painterResource(R.drawable.casino_fallback_brt),
                        error = painterResource(R.drawable.casino_fallback_brt),
                    )
                } else {
                    ScoreboardContentView(
                        null,
                        row.image,
                        row.prizePillViewData,
                    )
                }
            }
            Column(
                modifier = Modifier.weight(1f),
            ) {
                CommonComposables.StyledText(
                    text = "PAYOUT:",
                    styleSheet = LocalWheelSpinTheme.current.scoreboard.expandedItem.label,
                    style = WheelSpinTextStyles.tinyStyle,
                )
                // The payout string is shown exactly as the row supplies it.
                CommonComposables.StyledText(
                    text = row.payout,
                    styleSheet = LocalWheelSpinTheme.current.scoreboard.expandedItem.value,
                    style = WheelSpinTextStyles.overlayStyle,
                )
            }
        }
    }
}
