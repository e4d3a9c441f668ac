/*
 * Holds the state for revealing a wheel result: Lottie progress holders for confetti and win
 * shine, an alpha Animatable, and Compose state for the logo phase and visibility flags.
 * awaitAndReset shows the shine and, for a win, sets the WIN phase and resets both Lottie
 * animations while the alpha fades. It suspends until all of that ends, then returns the phase to
 * DEFAULT.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.mutableStateOf
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.resetToBeginning
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelItemViewData
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

public data class WinningItemAnimationState(
    val winningItem: WheelItemViewData,
    val confettiComposition: com.airbnb.lottie.compose.LottieCompositionResult?,
    val winShineComposition: com.airbnb.lottie.compose.LottieCompositionResult?,
) {
    /**
     * These properties are declared in the body, not the constructor, so the data class's equals,
     * hashCode and copy ignore them, and a copy gets fresh animation holders.
     */
    val confettiProgress = LottieAnimatable()
    val winShineProgress = LottieAnimatable()
    val shineAlpha = Animatable(1.0f)
    val phase = mutableStateOf(LogoVariant.DEFAULT)
    val winShineVisible = mutableStateOf(false)
    val confettiVisible = mutableStateOf(false)

    suspend fun awaitAndReset() {
        // coroutineScope waits for every launched child, so the phase reset below runs only after
        // the fade and any resets finish.
        coroutineScope {
            winShineVisible.value = true

            if (winningItem.isWin()) {
                confettiVisible.value = true
                phase.value = LogoVariant.WIN

                launch { confettiProgressStart() }
                launch { winShineStart() }
            }

            // The alpha fade from 1 to 0 runs for wins and non-wins alike.
            launch { finish() }
        }

        phase.value = LogoVariant.DEFAULT
    }

    private suspend fun confettiProgressStart() {
        confettiProgress.resetToBeginning()
    }

    private suspend fun winShineStart() {
        winShineProgress.resetToBeginning()
    }

    private suspend fun finish() {
        shineAlpha.animateTo(targetValue = 0.0f)
    }
}
