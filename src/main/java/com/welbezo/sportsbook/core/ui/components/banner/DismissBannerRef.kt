/*
 * Each invocation calls dismissBanner on the held host state.
 */
package com.welbezo.sportsbook.core.ui.components.banner

internal class DismissBannerRef(
    val hostState: BannerHostState
) : () -> Unit {
    override fun invoke() {
        hostState.dismissBanner()
    }
}
