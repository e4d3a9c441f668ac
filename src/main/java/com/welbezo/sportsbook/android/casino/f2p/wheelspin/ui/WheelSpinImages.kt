/*
 * Looks up the theme's asset for a prize image and draws it with the given description and
 * scaling, which default to "Prize" and Fit.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelItemViewData

@Composable
internal fun WheelPrizeImage(
    modifier: Modifier,
    image: WheelItemViewData.Image,
    contentDescription: String? = "Prize",
    contentScale: ContentScale = ContentScale.Fit,
) {
    val theme = LocalWheelSpinTheme.current
    val imageRes = theme.getPrizeAsset(image)
    // When the theme has no asset for the image, nothing is drawn.
    if (imageRes != null) {
        WheelSpinImage(modifier, imageRes, contentDescription, contentScale)
    }
}
