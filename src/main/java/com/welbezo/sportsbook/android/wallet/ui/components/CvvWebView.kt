package com.welbezo.sportsbook.android.wallet.ui.components

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import com.welbezo.shared.core.ActionsCorePublisher
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenActions
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions

/**
 * The card's CVV field: the page at url in a WebView. What the page posts to its "Android" object
 * (from url's origin) goes to onAction as a WebViewEvent; the sheet's PostWebMessage actions go to
 * the page. When the page takes focus, the sheet is asked to scroll. While disableTouch is set,
 * touches do not reach the page.
 */
@SuppressLint("SetJavaScriptEnabled")
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CvvWebView(
    modifier: Modifier,
    alpha: Float,
    url: String,
    disableTouch: Boolean,
    kmActions: ActionsCorePublisher<QuickDepositScreenActions>,
    onAction: (Any) -> Unit,
    onScrollRequest: () -> Unit,
) {
    val context = LocalContext.current
    // Keyed on context, so the loaded page survives recomposition.
    val webView = remember(context) { WebView(context) }
    DisposableEffect(webView) {
        onDispose {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER)) {
                WebViewCompat.removeWebMessageListener(webView, "Android")
            }
            webView.destroy()
        }
    }
    // Posts the sheet's messages to the page until this leaves composition.
    LaunchedEffect(kmActions, webView) {
        QuickDepositWebMessageJob(kmActions, webView, Uri.parse(url).let { Uri.parse(it.scheme + "://" + it.host) })
    }
    AndroidView(
        factory = {
            webView.apply {
                settings.javaScriptEnabled = true
                setOnFocusChangeListener { _, hasFocus -> if (hasFocus) onScrollRequest() }
                // Without the feature, nothing is registered and the page's messages are not heard.
                if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER)) {
                    val uri = Uri.parse(url)
                    WebViewCompat.addWebMessageListener(this, "Android", setOf(uri.scheme + "://" + uri.host)) { _, message, _, _, _ ->
                        message.data?.let { onAction(QuickDepositScreenInputActions.WebViewEvent(it)) }
                    }
                }
                loadUrl(url)
            }
        },
        modifier = modifier
            .alpha(alpha)
            .pointerInteropFilter { disableTouch },
    )
}
