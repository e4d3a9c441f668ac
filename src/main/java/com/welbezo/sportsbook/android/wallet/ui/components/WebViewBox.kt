/*
 * Keeps one WebView per context for as long as the composable stays in composition and tears it
 * down when it leaves. Traffic runs both ways. The page posts to the Android object, and the
 * publisher's job posts back to the page. Both sides are limited to the page's scheme and host.
 */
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
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenActions
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenInputActions

/**
 * The deposit amount screen's payment page (the CVV field or the card form) in a WebView, the
 * deposit flow's counterpart of [CvvWebView]. Messages the page posts to `Android` become
 * [DepositAmountScreenInputActions.WebViewEvent]; PostWebMessage actions go to the page through
 * [DepositAmountWebMessageJob]. Focus changes of the page are reported to
 * [shouldChangeErrorVisibility]; [disableTouch] blocks touches.
 */
@SuppressLint("SetJavaScriptEnabled")
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun WebViewBox(
    alpha: Float,
    modifier: Modifier,
    actionsCorePublisher: ActionsCorePublisher<DepositAmountScreenActions>?,
    url: String,
    onAction: (Any) -> Unit,
    shouldChangeErrorVisibility: (Boolean) -> Unit,
    disableTouch: Boolean,
) {
    val context = LocalContext.current
    // The view outlives recompositions, so the factory below sets it up only once for each
    // context.
    val webView = remember(context) { WebView(context) }
    DisposableEffect(webView) {
        // The listener is removed before destroy(), while the view can still take the call.
        onDispose {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER)) {
                WebViewCompat.removeWebMessageListener(webView, "Android")
            }
            webView.destroy()
        }
    }
    // With no publisher, no job runs and messages flow only from the page.
    if (actionsCorePublisher != null) {
        LaunchedEffect(actionsCorePublisher, webView) {
            // Only scheme and host are kept, so any port or path of url is dropped from the target
            // origin.
            DepositAmountWebMessageJob(actionsCorePublisher, webView, Uri.parse(url).let { Uri.parse(it.scheme + "://" + it.host) })
        }
    }
    AndroidView(
        factory = {
            webView.apply {
                settings.javaScriptEnabled = true
                // Both gaining and losing focus are reported, not only gaining.
                setOnFocusChangeListener { _, hasFocus -> shouldChangeErrorVisibility(hasFocus) }
                if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER)) {
                    val uri = Uri.parse(url)
                    // Only frames from url's scheme and host see the Android object.
                    WebViewCompat.addWebMessageListener(this, "Android", setOf(uri.scheme + "://" + uri.host)) { _, message, _, _, _ ->
                        message.data?.let { onAction(DepositAmountScreenInputActions.WebViewEvent(it)) }
                    }
                }
                // Loading comes last, so the listener is already in place for the first page.
                loadUrl(url)
            }
        },
        modifier = modifier
            .alpha(alpha)
            .pointerInteropFilter { disableTouch },
    )
}
