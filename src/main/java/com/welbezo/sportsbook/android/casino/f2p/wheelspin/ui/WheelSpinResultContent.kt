/*
 * Draws the win screen inside a Box. It shows an image chosen by the kind of win, then layers an
 * optional prize pill and optional sub-text over it, each centered horizontally with 12dp side
 * insets. Default wins show the wheel item's image, while SpecificGame wins load their URL through
 * the fallback loader.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinDialogViewData
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme

class WheelSpinResultContent(
    val win: WheelSpinDialogViewData.ResultContent.Win,
    val theme: WheelSpinTheme.Result,
) {
    @Composable
    fun BoxScope.Composable() {
        when (win) {
            is WheelSpinDialogViewData.ResultContent.Win.Default -> {
                showWheelItemImage(image = win.image)
            }
            is WheelSpinDialogViewData.ResultContent.Win.SpecificGame -> {
                // A missing URL is passed on as an empty string.
                loadFallbackImage(url = win.imageUrl.orEmpty())
            }
        }

        win.prizePillViewData?.let {
            PrizePillViews.renderLargePrizePill(
                modifier = Modifier
                    .align(BiasAlignment(0f, 0.4f))
                    .padding(horizontal = 12.dp),
                viewData = it
            )
        }

        win.subText?.let {
            showPrizeSubText(
                modifier = Modifier
                    .align(BiasAlignment(0f, 0.75f))
                    .padding(horizontal = 12.dp),
                text = it,
                style = theme.prizeSubText
            )
        }
    }
}
