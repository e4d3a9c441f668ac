package com.welbezo.sportsbook.core.ui.components.banner

import com.welbezo.shared.ui.components.banners.BannerData

/**
 * Pairs a banner with its transition; a null key is allowed.
 */
data class FadeInFadeOutAnimationItem(
    val key: BannerData?,
    val transition: androidx.compose.runtime.internal.i,
)
