/*
 * Hosts the live stream WebView in a full-screen activity and keeps it in step with device
 * orientation and picture-in-picture. onCreate reads its intent extras, sets up the WebView inside
 * a Compose AndroidView and loads the player page once through loadPlayerHtml.
 * PlayerOrientationListener, enabled only between onResume and onPause, sets the
 * reverse-orientation flags and calls onConfigurationChanged. That method then locks the requested
 * orientation, shows or hides system bars and toggles the page's full-screen button.
 * Picture-in-picture parameters are rebuilt from sourceRectHint, which the Compose layout keeps
 * updated, each time they are set or the user leaves.
 */
package com.welbezo.sportsbook.android.streaming

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.util.Rational
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.annotation.RequiresApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowInsetsControllerCompat
import androidx.work.G
import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppTheme.ThemeContent
import com.welbezo.sportsbook.android.theme.onPrimaryColor
import com.welbezo.sportsbook.android.theme.playerButtonBackground

/**
 * Expects the intent extras eventId and streamingData, and optionally displayLandscape; any
 * missing extra falls back to an empty string.
 */
class GeniusStreamingPlayer : ComponentActivity() {

    /**
     * Set in onCreate from the inflated layout. It is null before that, so the back press and
     * orientation handlers leave the page untouched until then.
     */
    var webView: WebView? = null

    /**
     * Written by PlayerOrientationListener and read by onConfigurationChanged to choose between
     * the reverse and the sensor-driven orientation constants.
     */
    var isReversedPortrait: Boolean = false
    var isReversedLandscape: Boolean = false
    private var orientationListener: PlayerOrientationListener? = null
    /**
     * Created in onCreate; onConfigurationChanged uses it to hide system bars in landscape and
     * show them in portrait.
     */
    var insetsController: WindowInsetsControllerCompat? = null

    /**
     * Reads sourceRectHint at call time. Params built in onCreate, before any layout pass,
     * therefore carry the empty Rect, while those built in onUserLeaveHint carry the last measured
     * bounds of the player view.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun buildPictureInPictureParams(): PictureInPictureParams {
        // The single action sends a broadcast to StreamingBroadcastReceiver with request code 0
        // and an immutable PendingIntent. The aspect ratio is fixed at 16:9 whatever the view's
        // size.
        return PictureInPictureParams.Builder()
            // Bounds of the video in the player
            .setSourceRectHint(sourceRectHint)
            // Aspect ratio of the video
            .setAspectRatio(Rational(16, 9))
            // Define the PiP actions
            .setActions(
                listOf(
                    RemoteAction(
                        Icon.createWithResource(applicationContext, R.drawable.fanatics_flag_logo),
                        "Genius Streaming",
                        "Streaming info",
                        PendingIntent.getBroadcast(
                            applicationContext,
                            0,
                            Intent(applicationContext, StreamingBroadcastReceiver::class.java),
                            PendingIntent.FLAG_IMMUTABLE
                        )
                    )
                )
            )
            .build()
    }

    override fun onBackPressed() {
        // Queues the page's closeVideoplayer(), which sends closeVideoplayer through
        // AndroidBridge, removes the message bus listener and closes the player, before the
        // default back handling runs.
        webView?.loadUrl("javascript:closeVideoplayer();")
        super.onBackPressed()
    }

    /**
     * Also called directly by PlayerOrientationListener with the orientation it derived from
     * sensor degrees. Only the landscape and portrait values are handled; any other value leaves
     * everything as it is.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                // Example: the listener reports 120 degrees, which sets isReversedLandscape, so
                // the activity is locked to reverse landscape. At 270 degrees the flag is cleared
                // and sensor landscape is requested instead.
                requestedOrientation =
                    if (isReversedLandscape) ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                    else ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                insetsController?.hide(7) // hides system bars
                // Clicks the page's full-screen button only when no element is full screen yet, so
                // repeated landscape calls do not toggle it back out. The script result goes to
                // ScriptResultCallback.
                webView?.evaluateJavascript(
                    "javascript:" +
                            "var isFullScreen = document.fullscreenElement; " +
                            "if(!isFullScreen) { document.querySelector('.full-screen-btn').click()}",
                    ScriptResultCallback()
                )
            }

            Configuration.ORIENTATION_PORTRAIT -> {
                requestedOrientation =
                    if (isReversedPortrait) ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                    else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                insetsController?.show(7) // shows system bars
                // Mirrors the landscape case: it leaves full screen by clicking the same button
                // only when an element is full screen, and runs through loadUrl rather than
                // evaluateJavascript.
                webView?.loadUrl("javascript:" +
                        "var isFullScreen = document.fullscreenElement;" +
                        "if(isFullScreen) { document.querySelector('.full-screen-btn').click()}"
                )
            }
        }
    }

    @SuppressLint("AppCompatCustomView", "NewApi", "InlinedApi")
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onCreate(savedInstanceState: Bundle?) {
        G.a0(window, false)
        super.onCreate(savedInstanceState)
        val streamingInteractor = FeatureFlagsInteractor.get()
        val displayLandscape = intent.getStringExtra("displayLandscape") ?: ""
        val videoPlayerRootComposedView =
            LayoutInflater.from(this).inflate(R.layout.video_player, null)
        val streamingData = intent.getStringExtra("streamingData") ?: ""
        val eventId = intent.getStringExtra("eventId") ?: ""
        orientationListener = PlayerOrientationListener(this)
        // Any non-empty displayLandscape value forces landscape before the content is set; the
        // value itself is not otherwise read.
        if (displayLandscape.isNotEmpty()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        // The inflated layout is wrapped in a FrameLayout that fills its parent, and this wrapper,
        // not the layout itself, is what AndroidView hosts.
        val view =
            FrameLayout(this)
        view.addView(videoPlayerRootComposedView)
        view.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
        )
        // The loading indicator is hidden at once and no other code here shows it again.
        view.findViewById<ProgressBar>(R.id.loadingIndicator)?.visibility = View.GONE

        webView = videoPlayerRootComposedView.findViewById(R.id.playerWebView)
        webView?.visibility = View.VISIBLE
        // JavaScript is required for the whole player page, and DOM storage and file access are
        // enabled alongside it.
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.domStorageEnabled = true
        webView?.settings?.allowFileAccess = true
        webView?.webChromeClient = StreamingWebChromeClient(webView, window)
        webView?.webViewClient = WebViewClient();
        insetsController = WindowInsetsControllerCompat(window, window.decorView).apply {
            systemBarsBehavior = 2
        }
        // Accepts third-party cookies, so scripts and frames from origins other than the page's
        // base URL can keep cookies in this WebView.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        setContent {
            ThemeContent(false) {
                Surface(
                    modifier = Modifier
                        .fillMaxSize(),
                    color = MaterialTheme.colors.onPrimaryColor,
                ) {
                    // The update block may run again on each recomposition. This flag, remembered
                    // across recompositions, stops loadPlayerHtml from reloading the page and
                    // re-adding the JavaScript interface.
                    val isPlayerLoaded = remember { mutableStateOf(false) }
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.Black)
                            .padding(0.dp)
                    ) {
                        AndroidView(
                            factory = { view },
                            modifier = Modifier
                                .fillMaxSize()
                                // Keeps the picture-in-picture source rect in line with the video bounds
                                .onGloballyPositioned { coordinates ->
                                    sourceRectHint = coordinates.boundsInWindow().toAndroidRect()
                                },
                            update = { _: View ->
                                // Loads the player page only once
                                if (!isPlayerLoaded.value) {
                                    // The intent's eventId is used as the fixture id, and no
                                    // bridge is passed, so the page's messages reach a dispatcher
                                    // built around null.
                                    webView?.let { playerWebView ->
                                        loadPlayerHtml(
                                            fixtureId = eventId,
                                            streamingData = streamingData,
                                            webView = playerWebView,
                                            bridge = null,
                                        )
                                    }
                                    isPlayerLoaded.value = true
                                }
                            }
                        )
                        Row(
                            modifier = Modifier
                                .padding(start = 24.dp, top = 16.dp)
                                .height(30.dp)
                                .align(Alignment.TopStart)
                                .fillMaxSize()
                        ) {
                            IconButton(
                                onClick = { finish() },
                                modifier = Modifier
                                    .width(24.dp)
                                    .height(24.dp)
                                    .background(
                                        MaterialTheme.colors.playerButtonBackground,
                                        RoundedCornerShape(100)
                                    ),
                                content = backIconLambda
                            )
                        }
                    }
                }
            }
        }
        // Needs both the device feature and the pipEnabled flag. The params stored here are built
        // before layout and so carry an empty source rect until onUserLeaveHint rebuilds them.
        if (pipSupported && streamingInteractor.featureFlags.pipEnabled) {
            // Define PictureInPicture params
            val pipParams = buildPictureInPictureParams()
            // The player opens full screen; PiP is entered only when the user leaves it
            if (pipParams != null) setPictureInPictureParams(pipParams)
        }
    }

    /**
     * Sensor callbacks stop while the activity is paused, so rotation in the background does not
     * call onConfigurationChanged; onResume turns them back on.
     */
    override fun onPause() {
        super.onPause()
        orientationListener?.disable()
    }

    override fun onResume() {
        super.onResume()
        orientationListener?.enable()
    }

    /**
     * Evaluated on first use, in onCreate's PiP check or in onUserLeaveHint, and cached for the
     * activity's lifetime.
     */
    private val pipSupported by lazy {
        packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
    }

    /**
     * Runs when the user leaves the activity, for example by pressing home. This is the only place
     * where the activity enters picture-in-picture, and only when the device feature and the
     * pipEnabled flag allow it.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        val streamingInteractor = FeatureFlagsInteractor.get()

        if (!pipSupported || !streamingInteractor.featureFlags.pipEnabled) return
        // Guards the API level, because the PiP params builder needs API 26 (O) and this method
        // carries no RequiresApi annotation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val pipParams = buildPictureInPictureParams()
            if (pipParams != null) enterPictureInPictureMode(pipParams)
        }
    }

    // Bounds of the video view, used as the picture-in-picture source rect hint
    var sourceRectHint = Rect()
}
