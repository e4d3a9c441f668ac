/*
 * Feeds the controller's arrow events, one at a time, into a single arrow collector.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.collectLatest

suspend fun ArrowAnimationStateCollector(
    state: WheelSpinController,
    viewData: MutableState<InfiniteTransitionBase?>,
    arrowAnimation: Animatable<Float, AnimationVector1D>
) {
    // collectLatest cancels a collect call still running when the next event arrives, so an
    // unfinished animateTo is cut short by the newer collision.
    state.uiEvents.collectLatest(ArrowAnimationCollector(viewData, arrowAnimation)::collect)
}
