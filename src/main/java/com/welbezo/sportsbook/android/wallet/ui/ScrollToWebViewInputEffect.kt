/*
 * Scrolls so the web view ends at the bottom of the area visible above the keyboard, but only
 * while web view input is active and its position is known.
 */
package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.foundation.gestures.scrollBy
import kotlinx.coroutines.CoroutineScope

class ScrollToWebViewInputEffect(
    private val onWebViewInput: Boolean,
    private val webViewBottomY: Int,
    private val statusBarHeight: Int,
    private val errorMessageHeight: Int,
    private val imeHeight: Int,
    private val webViewHeight: Int,
    private val scrollState: androidx.compose.foundation.ScrollState,
    private val height: androidx.compose.runtime.State<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (onWebViewInput && webViewBottomY > 0) {
            // Bottom edge of the area left visible above the keyboard
            val visibleBottom = (height.value as Number).toInt() + statusBarHeight - errorMessageHeight - imeHeight
            // Example: height 2000, status bar 80, error 100 and keyboard 900 give 1080. Then 1000
            // plus a web view height of 300 scrolls by 220, and a negative result scrolls back.
            val scrollBy = webViewBottomY + webViewHeight - visibleBottom
            scrollState.scrollBy(scrollBy.toFloat())
        }
    }
}
