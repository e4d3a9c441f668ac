/*
 * Shows an event's data-visualization web page inside Compose, with a fading spinner while it
 * loads and a retry panel when the main frame fails. DataVizContent keeps its WebView, loading
 * flag and error flag under a key on the url, so a new url starts over with a fresh view and fresh
 * flags. The AndroidView factory publishes each WebView it creates into webViewState; a
 * LaunchedEffect watching that state attaches a client that clears loadingState on finish and sets
 * timeoutState on main-frame errors, reporting each through dataVizRetryStatus. RetryErrorContent
 * reloads the given view and resets both flags through its onRetry callback.
 */
package com.welbezo.sportsbook.android.eventdetail.component

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.core.analytics.DataVizRetryAnalyticEventType
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.ui.models.DataVizLogType
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.sportsbook.android.R
import kotlinx.coroutines.flow.filterNotNull

@Composable
fun DataVizContent(modifier: Modifier, url: String?, eventId: String?, height: Int?, dataVizRetryStatus: (DataVizLogType) -> Unit) {
    // A null url keys as the empty string, and any url change drops every remembered value below
    // and the effect with it.
    key(url ?: "") {
        val webViewState = remember { mutableStateOf<WebView?>(null) }
        val loadingState = remember { mutableStateOf(true) }
        val timeoutState = remember { mutableStateOf(false) }
        // Keyed on Unit, so the collector starts once per url key and is cancelled only when this
        // key block leaves composition.
        LaunchedEffect(Unit) {
            // Tracks page loading of every web view created for this content
            snapshotFlow { webViewState.value }.filterNotNull().collect { webView ->
                val loadStartedAt = System.currentTimeMillis()
                // The value is set unconverted as the view's minimum height in pixels; a null
                // height leaves the default.
                height?.let { webView.minimumHeight = it }
                // Each emitted WebView gets its own client, so the start time above belongs to
                // that view.
                webView.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, pageUrl: String?) {
                        loadingState.value = false
                        // Elapsed time runs from when the collector saw the view, e.g. seen at
                        // 1000 ms and finished at 1850 ms reports 850.
                        dataVizRetryStatus(DataVizLogType.Loaded((System.currentTimeMillis() - loadStartedAt).toInt()))
                    }

                    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                        // Failures of sub-resources, or a null request, leave the page shown; only
                        // a main-frame failure switches to the retry panel.
                        if (request?.isForMainFrame == true) {
                            timeoutState.value = true
                            dataVizRetryStatus(DataVizLogType.RetryStatus(DataVizRetryAnalyticEventType.RETRY_SHOWN))
                        }
                    }
                }
            }
        }

        // animateContentSize smooths the size change when the box swaps between the retry panel
        // and the web view.
        Box(modifier = modifier.fillMaxWidth().animateContentSize(), contentAlignment = Alignment.Center) {
            // While this is true the AndroidView leaves composition, so clearing it later makes
            // the factory build a new WebView, which is pushed into webViewState and gets a new
            // client.
            if (timeoutState.value) {
                RetryErrorContent(
                    modifier,
                    webViewState.value,
                    { dataVizRetryStatus(it) },
                    {
                        // Leaves the error state so the web view is shown again
                        timeoutState.value = false
                        // Setting loading again keeps the next view transparent and the spinner
                        // shown until its page finishes.
                        loadingState.value = true
                    }
                )
            } else {
                AndroidView(
                    factory = { context ->
                        WebView(context).apply {
                            // The tag records which eventId this view was loaded for, so update
                            // can spot an eventId change that comes without a url change.
                            tag = eventId
                            loadUrl(url.orEmpty())
                            webViewState.value = this
                        }
                    },
                    update = { webView ->
                        webView.alpha = if (loadingState.value) 0f else 1f
                        if (webView.tag != eventId) {
                            // Reached when eventId changes under the same url; loadingState is not
                            // set back to true here, so after a finished first load the reload
                            // happens with the view visible.
                            webView.tag = eventId
                            webView.loadUrl(url.orEmpty())
                        }
                    }
                )

                // The overlay fills the box over the transparent web view and fades in and out
                // over 250 ms.
                AnimatedVisibility(
                    visible = loadingState.value,
                    modifier = Modifier.matchParentSize(),
                    enter = fadeIn(tween(durationMillis = 250, easing = LinearEasing)),
                    exit = fadeOut(tween(durationMillis = 250, easing = LinearEasing)),
                ) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                }
            }
        }
    }
}

/**
 * The tap handler logs RETRY_TAPPED first, then reloads the passed view if it is not null, and
 * only then calls onRetry to clear the error.
 */
@Composable
fun RetryErrorContent(modifier: Modifier, webView: WebView?, dataVizRetryStatus: (DataVizLogType) -> Unit, onRetry: () -> Unit) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 60.dp),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.medium_margin), Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CommonTextItemComponent(
            "We couldn't load this content.\nPlease try again in a few seconds."
                .asTextItemViewData(typography = Typography.P2, textColor = "#FFFFFF"),
            textAlign = TextAlign.Center
        )
        // The button's primary text is empty and the phrase is passed as its id, with a retry icon
        // and greedy width.
        val buttonViewData = ButtonViewData(
            primary = "",
            id = "Tap to try again",
            layoutInfo = ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT,
            iconViewData = IconViewData.Local(CommonIcon.RETRY),
            isActive = true,
            backgroundColor = "#40FFFFFF",
            primaryColor = "#FFFFFF"
        )
        CommonButtonViewDataComponent(
            buttonViewData,
            contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.mid_large_margin))
        ) {
            // The order gives analytics the tap before the parent switches state back to the web
            // view.
            dataVizRetryStatus(DataVizLogType.RetryStatus(DataVizRetryAnalyticEventType.RETRY_TAPPED))
            webView?.reload()
            onRetry()
        }
    }
}
