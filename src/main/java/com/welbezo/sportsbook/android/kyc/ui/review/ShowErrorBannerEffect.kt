package com.welbezo.sportsbook.android.kyc.ui.review

import com.welbezo.shared.ui.components.banners.BannerIcon
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState
import kotlinx.coroutines.CoroutineScope

/**
 * Always uses the Error icon, with title and subtitle shown as given.
 */
class ShowErrorBannerEffect(
    private val bannerHostState: BannerHostState,
    private val title: String,
    private val subtitle: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns when bannerHostState.show returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        bannerHostState.show(title, subtitle, BannerIcon.Error)
    }
}
