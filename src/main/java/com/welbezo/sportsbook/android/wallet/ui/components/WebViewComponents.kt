/*
 * Hosts a remembered Android WebView in Compose in two sizing variants: one fills its space and
 * one has a 60dp minimum height. Each variant loads contentUrl with an apiKey parameter, runs
 * ContentWebViewMessages with kmActions and the WebView in a coroutine, and reports focus changes
 * through onFocus. The WebView is destroyed when it leaves composition. While hideKeyboardOnExit
 * is true, each composition asks the InputMethodManager to hide the keyboard, using the window
 * token captured at the last focus change.
 */
package com.welbezo.sportsbook.android.wallet.ui.components

import android.content.Context
import android.os.IBinder
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.welbezo.shared.core.ActionsCorePublisher

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ContentWebView(
    modifier: Modifier,
    alpha: Float,
    onWebViewEvent: (WebViewEvent) -> Unit,
    kmActions: ActionsCorePublisher,
    onFocus: (Boolean) -> Unit,
    contentUrl: String,
    hideKeyboardOnExit: Boolean
) {

    val hardcodedUrl =
        "$contentUrl&apiKey=YOUR_API_KEY"
    val context = LocalContext.current
    // Keyed on context, so a new context yields a new WebView, and the DisposableEffect keyed on
    // that instance destroys the previous one.
    val webView = remember(context) { WebView(context) }
    DisposableEffect(webView) {
        onDispose { webView.destroy() }
    }
    var webViewBottom by remember { mutableStateOf(0) }
    // Stays null until the first focus change, so a hide request made before then passes a null
    // token.
    var windowToken by remember { mutableStateOf<IBinder?>(null) }
    var webViewHeight by remember { mutableStateOf(0) }
    // This runs during composition, so it repeats on every recomposition while the flag stays
    // true.
    if (hideKeyboardOnExit) {
        hideKeyboard(context, windowToken)
    }

    // Cancels and restarts whenever kmActions or the WebView instance changes.
    LaunchedEffect(kmActions, webView) {
        ContentWebViewMessages(kmActions, webView)
    }

    // The pointer filter at the end of the chain reports every touch as handled while
    // hideKeyboardOnExit is true and as unhandled otherwise.
    AndroidView(
        factory = {
            webView.apply {
                setOnFocusChangeListener { view, hasFocus ->
                    windowToken = view.windowToken
                    onFocus(hasFocus)
                }
                // The factory runs only when the view is created, so a later contentUrl change
                // does not reload the page.
                loadUrl(hardcodedUrl)
            }
        },
        modifier = modifier
            .graphicsLayer(clip = true)
            .fillMaxSize()
            .alpha(alpha)
            .onGloballyPositioned { coordinates ->
                webViewBottom = coordinates.boundsInWindow().bottom.toInt()
                // Both values are refreshed on every layout pass.
                webViewHeight = coordinates.size.height
            }
            .pointerInteropFilter { hideKeyboardOnExit }

    )

}


@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ContentWebViewSized(
    modifier: Modifier,
    alpha: Float,
    onWebViewEvent: (WebViewEvent) -> Unit,
    kmActions: ActionsCorePublisher,
    contentUrl: String,
    hideKeyboardOnExit: Boolean,
    onFocus: (Boolean) -> Unit
) {

    val hardcodedUrl =
        "$contentUrl&apiKey=YOUR_API_KEY"
    val context = LocalContext.current
    val webView = remember(context) { WebView(context) }
    DisposableEffect(webView) {
        onDispose { webView.destroy() }
    }
    var windowToken by remember { mutableStateOf<IBinder?>(null) }
    if (hideKeyboardOnExit) {
        hideKeyboard(context, windowToken)
    }

    LaunchedEffect(kmActions, webView) {
        ContentWebViewMessages(kmActions, webView)
    }

    // Unlike ContentWebView, this neither fills the parent nor records its bounds; it takes the
    // caller's modifier with at least 60dp of height.
    AndroidView(
        factory = {
            webView.apply {
                setOnFocusChangeListener { view, hasFocus ->
                    windowToken = view.windowToken
                    onFocus(hasFocus)
                }
                loadUrl(hardcodedUrl)
            }
        },
        modifier = modifier
            .graphicsLayer(clip = true)
            .alpha(alpha)
            .defaultMinSize(minHeight = 60.dp)
            .pointerInteropFilter { hideKeyboardOnExit }
    )

}

/**
 * If the service is not an InputMethodManager, the as? cast gives null and nothing is called.
 * HIDE_NOT_ALWAYS leaves open a keyboard that the user explicitly showed.
 */
fun hideKeyboard(context: Context, windowToken: IBinder?) {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
        windowToken,
        InputMethodManager.HIDE_NOT_ALWAYS
    )
}
