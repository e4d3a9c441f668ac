/*
 * Pairs an optional banner key with a composable wrapper that renders content inside a transition.
 */
package com.welbezo.sportsbook.core.ui.components.banner

import androidx.compose.runtime.Composable
import com.welbezo.shared.ui.components.banners.BannerData

data class FadeInFadeOutAnimationItem(
    val key: BannerData?,
    val transition: @Composable (content: @Composable () -> Unit) -> Unit,
)
