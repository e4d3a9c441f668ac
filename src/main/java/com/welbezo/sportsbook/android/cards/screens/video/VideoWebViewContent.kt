package com.welbezo.sportsbook.android.cards.screens.video

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable

// Shows the betslip variant when a bridge is present, otherwise the plain web view
private val Content = fun(content: WebViewVideoStreamHandler) = @Composable {
    Box {
        // Nothing is drawn while webView is null, even if a bridge is set.
        content.webView?.let { webView ->
            content.bridge?.let {
                content.composeBetslip(it)
            } ?: content.composeWebView()
        }
    }
}

/**
 * Unlike Content, this checks neither webView nor bridge.
 */
private val WebViewContent = fun(content: WebViewVideoStreamHandler) = @Composable {
    content.composeWebView()
}
