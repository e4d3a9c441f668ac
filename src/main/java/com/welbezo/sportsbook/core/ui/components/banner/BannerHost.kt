/*
 * Shows the banner held by a BannerHostState and hides it automatically after a timeout, which the
 * accessibility manager may lengthen. BannerHost restarts that timer for each new banner and hands
 * rendering to BannerItems. BannerItems keeps a list of items, one per banner key, so an outgoing
 * banner fades and shrinks while the new one fades and grows in. An item drops itself from the
 * list once its fade-out finishes and then forces the Box to recompose.
 */
package com.welbezo.sportsbook.core.ui.components.banner

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalAccessibilityManager

import com.welbezo.shared.ui.components.banners.BannerActionStyle
import com.welbezo.shared.ui.components.banners.BannerData
import com.welbezo.shared.ui.components.banners.BannerDuration
import kotlinx.coroutines.delay

/**
 * When no provider is in scope, reads of this local get a fresh BannerHostState;
 * LocalBannerHostState is the same local under a second name.
 */
val bannerStateProvider = compositionLocalOf { BannerHostState() }
val LocalBannerHostState = bannerStateProvider

@Composable
fun BannerHost(
    modifier: Modifier = Modifier,
    hostState: BannerHostState,
    ): Unit {
    val banner = hostState.currentBanner.value
    if (banner != null) {
        val local = LocalAccessibilityManager.current
        // Example: a Short banner gives 4000 ms; a present accessibility manager may raise it,
        // with containsControls true unless the action style is None.
        val timeoutMs = if (local == null) {
            durationMillis(banner.duration)
        }
            else {
                val timeoutMs1 = durationMillis(banner.duration)
                val hasAction = banner.actionStyle != BannerActionStyle.None
                local.calculateRecommendedTimeoutMillis(timeoutMs1, containsControls = hasAction)
            }
        // Keyed on the banner, so a new banner cancels the old timer and starts its own.
        LaunchedEffect(banner) {
            delay(timeoutMs)
            hostState.dismissBanner()
        }
        val onDismiss = { hostState.dismissBanner() }
        BannerItems(banner, onDismiss, modifier) { data ->
            // Swipes and clicks both report to this host: the banner reads it from bannerStateProvider.
            CompositionLocalProvider(bannerStateProvider provides hostState) {
                banner(bannerData = data, onClick = ClickBannerRef(hostState))
            }
        }
    }
}

@Composable
fun BannerItems(
    current: BannerData,
    onDismiss: () -> Unit,
    modifier: Modifier,
    content: @Composable (BannerData) -> Unit,
) {
    val state = remember { BannerState() }
    // The item list is rebuilt only when the current banner changes; between changes the existing
    // items are reused.
    if (current != state.current) {
        state.current = current
        // Keeps old keys in their order and appends the new banner last, so it draws on top in the
        // Box.
        val keys = state.items.map { it.key }.toMutableList()
        if (!keys.contains(current)) {
            keys.add(current)
        }
        state.items.clear()
        keys.filterNotNull().mapTo(state.items) { key ->
            FadeInFadeOutAnimationItem(key) { children ->
                val visible = key == current
                val animation = tween<Float>()
                // Starts from the opposite end, so the new banner fades in from 0 and an outgoing
                // one fades out from 1.
                val alpha = remember { Animatable(if (!visible) 1f else 0f) }
                LaunchedEffect(visible) {
                    BannerFadeCoroutine(alpha, visible, animation) {
                        // Drop a banner that has finished fading out and is no longer the current one.
                        if (key != state.current) {
                            state.items.removeAll { it.key == key }
                            state.scope?.invalidate()
                        }
                    }
                }
                val scale = remember { Animatable(if (!visible) 0.8f else 1f) }
                LaunchedEffect(visible) {
                    BannerScaleCoroutine(scale, visible, animation)
                }
                Box(
                    Modifier.graphicsLayer {
                        this.alpha = alpha.value
                        scaleX = scale.value
                        scaleY = scale.value
                    },
                ) {
                    children()
                }
            }
        }
    }
    Box(modifier) {
        // Records this scope so a finished fade-out can request recomposition after removing its
        // item.
        state.scope = currentRecomposeScope
        for (item in state.items) {
            key(item.key) {
                // Non-null because the keys were filtered with filterNotNull when the list was
                // built.
                item.transition { content(item.key!!) }
            }
        }
    }
}

fun durationMillis(duration: BannerDuration): Long = when (duration) {
    // delay with this value never ends in practice, so only an explicit dismissal hides the
    // banner.
    BannerDuration.Indefinite -> Long.MAX_VALUE
    BannerDuration.Long -> 10000L
    BannerDuration.Short -> 4000L
}
