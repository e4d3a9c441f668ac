/*
 * Hosts a web-based video player inside one FrameLayout that is created lazily and then returned
 * by every later getOrCreateLayout call, so the inline and full-screen composables both show the
 * same container. loadStream must run before the stream shows anything: it makes the layout if
 * needed, sets bridge from useBridge, builds and configures a WebView, loads the player page only
 * when both the JSON payload and the fixture id exist, and adds the WebView to the layout.
 * streamingView then chooses the betslip overlay when bridge is non-null and the bare player
 * otherwise. close asks the page to close its player through JavaScript, while stop tears the
 * WebView down.
 */
package com.welbezo.sportsbook.android.cards.screens.video

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowInsetsControllerCompat
import androidx.work.G
import com.welbezo.shared.blitz.LightningBetsInteractor
import com.welbezo.shared.blitz.LightningBetslipInteractorAndBridge
import com.welbezo.shared.eventdetail.StreamingViewData
import com.welbezo.shared.video.IEventWebViewVideoStreamHandler
import com.welbezo.sportsbook.android.betslip.lightning.bindInteractor
import com.welbezo.sportsbook.android.streaming.loadPlayerHtml
import com.welbezo.sportsbook.android.streaming.StreamingWebChromeClient
import android.webkit.WebViewClient

/**
 * IEventWebViewVideoStreamHandler implementation that presents the video stream in a WebView,
 * optionally with an interactive Lightning betslip laid over it.
 */
class WebViewVideoStreamHandler(
    private val context: Context,
    private val useBridge: Boolean
) : IEventWebViewVideoStreamHandler {

    /**
     * The single container shared by both composables; once set it is reused, and stop only
     * removes the WebView from it.
     */
    private var layout: FrameLayout? = null
    /**
     * Holds the WebView made by the latest loadStream; close and stop act only on this instance.
     */
    internal var webView: WebView? = null
    /**
     * Non-null only after a loadStream with useBridge true; streamingView reads it at composition
     * time to pick the betslip layout.
     */
    internal var bridge: LightningBetslipInteractorAndBridge? = null

    @Composable
    fun composeBetslip(interactor: LightningBetslipInteractorAndBridge) {
        // Until the first layout callback arrives, the betslip sits at 0,0 with a 218 by 390 dp
        // size.
        val x = remember { mutableStateOf(0.dp) }
        val y = remember { mutableStateOf(0.dp) }
        val w = remember { mutableStateOf(218.dp) }
        val h = remember { mutableStateOf(390.dp) }

        // Keyed on Unit, so the listener is registered once per entry into composition and is not
        // restarted on recomposition; each callback value is taken as dp directly, so a left of 16
        // becomes 16.dp.
        LaunchedEffect(Unit) {
            interactor.lightningBetsLayoutAccess.listenForLayoutChanges { layout ->
                x.value = layout.left.dp
                y.value = layout.top.dp
                w.value = layout.width.dp
                h.value = layout.height.dp
            }
        }

        val fl = getOrCreateLayout(LocalContext.current)
        AndroidView(factory = DetachableViewFactory(fl, 0), update = {})
        // padding(x, y) is padding(horizontal, vertical): with x = 10 and y = 20 the slip gets 10
        // dp on the left and right and 20 dp on the top and bottom, then takes the fixed w by h
        // size.
        bindInteractor(
            modifier = Modifier
                .padding(x.value, y.value)
                .width(w.value)
                .height(h.value)
                .clip(RoundedCornerShape(6.dp)),
            interactorAndBridge = interactor
        )
    }

    @Composable
    fun composeWebView() {
        AndroidView(factory = DetachableViewFactory(getOrCreateLayout(LocalContext.current), 0), update = {})
    }

    /**
     * The context is used only on the first call; later calls return the cached layout whatever
     * context they pass.
     */
    fun getOrCreateLayout(context: Context): FrameLayout {
        layout?.let { return it }
        val l = FrameLayout(context)
        l.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        layout = l
        return l
    }

    /**
     * Returns a new lambda on each access, so the bridge check happens when the lambda is
     * composed, not when the property is read.
     */
    override val streamingView: @Composable () -> Unit get() = {
        val betslip = bridge
        if (betslip != null) {
            composeBetslip(betslip)
        } else {
            composeWebView()
        }
    }

    /**
     * Full screen always shows the bare player, without the betslip.
     */
    override val fullScreenStreamComponent: @Composable () -> Unit get() = {
        composeWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun loadStream(streamData: StreamingViewData) {

        // Uses the constructor context only if no composable has created the layout yet; otherwise
        // the existing layout is kept.
        layout = getOrCreateLayout(context)
        layout?.let { l ->

            bridge = if (useBridge) {
                LightningBetsInteractor.getWithBridge(streamData.eventId, false)
            } else {
                null
            }

            // This is the layout's own context, which may come from LocalContext; both casts below
            // require it to be an Activity or they throw.
            val ctx = l.context
            val jsonPayload = streamData.jsonPayload
            val fixtureId = streamData.fixtureId
            val betslip = bridge
            val webView = WebView(ctx)

            webView.run {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.allowFileAccess = true
                webChromeClient = StreamingWebChromeClient(webView = this, window = (ctx as Activity).window)
                webViewClient = WebViewClient()
                CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
                // Insets behaviour is set whenever a payload exists, but the page is loaded and
                // the screen kept on only when fixtureId is also present; stop clears that flag.
                jsonPayload?.let {
                    (ctx as Activity).apply {
                        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
                        insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                        fixtureId?.let {
                            loadPlayerHtml(it, jsonPayload, webView, betslip)
                            G.a0(window, false)
                            ctx.window.setFlags(
                                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                            )
                        }
                    }
                }
                // Stored before the view is attached so close and stop can reach it.
                this@WebViewVideoStreamHandler.webView = this
                l.addView(this, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ))
            }

        }
    }

    override fun close() {
        // Depends on the loaded page defining closeVideoplayer; the WebView itself stays alive.
        webView?.loadUrl("javascript:closeVideoplayer();")
    }

    /**
     * Blanks the page and stops loading before destroy; the flag is cleared only when the
     * WebView's context is an Activity.
     */
    override fun stop() {
        webView?.run {
            clearHistory()
            clearCache(true)
            loadUrl("about:blank")
            stopLoading()
            removeAllViews()
            (context as? Activity)?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            destroy()
            layout?.removeView(this)
        }
    }
}
