/*
 * Function object that reports BannerResult.Clicked to the held host state each time it is
 * invoked.
 */
package com.welbezo.sportsbook.core.ui.components.banner

import com.welbezo.shared.ui.components.banners.BannerResult

internal class ClickBannerRef(
    val hostState: BannerHostState
) : () -> Unit {
    override fun invoke() {
        hostState.onResult(BannerResult.Clicked)
    }
}
