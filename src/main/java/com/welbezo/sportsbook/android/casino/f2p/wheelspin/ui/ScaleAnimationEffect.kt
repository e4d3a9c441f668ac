/*
 * Suspend effect that animates the owner's shineAlpha to 1.5 over 500 ms with
 * LinearOutSlowInEasing, suspending until the animation ends or is cancelled.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class ScaleAnimationEffect(private val owner: WinningItemAnimationState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.shineAlpha.animateTo(
            1.5f,
            tween(500, easing = LinearOutSlowInEasing)
        )
    }
}
