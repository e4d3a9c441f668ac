/*
 * Suspend effect that waits for the owner's confetti Lottie composition and then animates
 * confettiProgress through it; with no composition result set, it returns at once.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import com.airbnb.lottie.compose.awaitOrNull
import kotlinx.coroutines.CoroutineScope

class LottieFirstPlayEffect(private val owner: WinningItemAnimationState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val compositionResult = owner.confettiComposition ?: return

        // A null here means loading failed, so the animation is skipped.
        val composition = compositionResult.awaitOrNull()
        if (composition != null) {
            owner.confettiProgress.animate(composition)
        }
    }
}
