/*
 * Dismisses the current banner once, and only when banners are not allowed.
 */
package com.welbezo.sportsbook.android.composeable.banner

import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState
import kotlinx.coroutines.CoroutineScope

class DismissBannerWhenDisallowed(private val isBannerAllowed: Boolean, private val bannerHostState: BannerHostState) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // When banners are allowed, this does nothing.
        if (isBannerAllowed.not()) {
            bannerHostState.dismissBanner()
        }
    }
}
