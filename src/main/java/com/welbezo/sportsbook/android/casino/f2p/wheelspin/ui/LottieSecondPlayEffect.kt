/*
 * Suspend effect that waits for the owner's win-shine Lottie composition and then animates
 * winShineProgress through it; with no composition result set, it returns at once.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import com.airbnb.lottie.compose.awaitOrNull
import kotlinx.coroutines.CoroutineScope

class LottieSecondPlayEffect(private val owner: WinningItemAnimationState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val compositionResult = owner.winShineComposition ?: return

        // A null here means loading failed, so the animation is skipped.
        val composition = compositionResult.awaitOrNull()
        if (composition != null) {
            owner.winShineProgress.animate(composition)
        }
    }
}
