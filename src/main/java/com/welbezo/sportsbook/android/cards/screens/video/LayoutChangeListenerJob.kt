/*
 * A composable side effect that subscribes once to native layout changes of the lightning bets
 * area. It copies each change into the caller's position and size states, scaled by the screen
 * density.
 */
package com.welbezo.sportsbook.android.cards.screens.video

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalDensity
import com.welbezo.shared.blitz.LightningBetslipInteractorAndBridge

@Composable
fun layoutChangeListenerJob(
    interactor: LightningBetslipInteractorAndBridge,
    x: MutableState<Float>,
    y: MutableState<Float>,
    width: MutableState<Float>,
    height: MutableState<Float>
) {
    val density = LocalDensity.current.density
    // The constant null key launches the listener once when it enters composition and cancels it
    // when it leaves. The density captured above is therefore never refreshed.
    LaunchedEffect(null) {
        interactor.lightningBetsLayoutAccess.listenForLayoutChanges { nativeLayout ->
            x.value = nativeLayout.left.toFloat() * density
            y.value = nativeLayout.top.toFloat() * density
            width.value = nativeLayout.width.toFloat() * density
            height.value = nativeLayout.height.toFloat() * density
        }
    }
}
