package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieConstants
import com.welbezo.sportsbook.android.common.ui.StyledContent
import com.welbezo.sportsbook.android.common.ui.ext.rememberLottieAsset

/**
 * Game logo loaded from the theme's GameLogo assets, shown as Lottie animations.
 * The variant picks the default or the win animation.
 */
@Composable
fun GameLogo(modifier: Modifier = Modifier, variant: LogoVariant = LogoVariant.DEFAULT) {
    val gameLogo = LocalWheelSpinTheme.current.gameLogo
    // Both animations are remembered on every run, whichever variant is shown.
    val defaultAnimation = rememberLottieAsset(gameLogo.defaultAnimation)
    val winAnimation = rememberLottieAsset(gameLogo.winAnimation)
    StyledContent(modifier.size(245.dp, 49.dp), gameLogo) {
        LottieAnimation(
            composition = if (variant == LogoVariant.WIN) winAnimation.value else defaultAnimation.value,
            modifier = Modifier.fillMaxSize(),
            iterations = LottieConstants.IterateForever,
        )
    }
}
