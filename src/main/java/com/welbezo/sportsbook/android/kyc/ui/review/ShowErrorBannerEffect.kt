package com.welbezo.sportsbook.android.kyc.ui.review

import com.welbezo.shared.ui.components.banners.BannerIcon
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Always uses the Error icon, with title and subtitle shown as given.
 */
class ShowErrorBannerEffect(
    private val bannerHostState: BannerHostState,
    private val title: String,
    private val subtitle: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns when bannerHostState.showBanner returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        bannerHostState.showBanner(title, subtitle, BannerIcon.Error)
    }
}

/**
 * Shows the error banner from a new coroutine in [coroutineScope], so the caller does not wait for
 * the banner.
 */
fun launchErrorBanner(
    coroutineScope: CoroutineScope,
    bannerHostState: BannerHostState,
    title: String,
    subtitle: String,
) {
    coroutineScope.launch(block = ShowErrorBannerEffect(bannerHostState, title, subtitle))
}
