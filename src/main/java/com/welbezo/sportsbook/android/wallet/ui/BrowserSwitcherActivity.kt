/*
 * Hosts a payment step that either embeds a Trustly view or opens a target URL in a Custom Tab,
 * then reports the outcome to the caller as an activity result. onCreate reads the intent extras
 * and picks the screen: Trustly establish data wins, otherwise the Custom Tab path needs a
 * "target_url" extra. When the tab closes, the result callback sets paymentStarted, and onResume
 * finishes with RESULT_CANCELED unless onNewIntent has already received a redirect URI. Android
 * calls onNewIntent before onResume, so a redirect sets resultReceived in time to stop that
 * cancel.
 */
package com.welbezo.sportsbook.android.wallet.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import net.trustly.android.sdk.views.TrustlyView

class BrowserSwitcherActivity : ComponentActivity() {

    /**
     * Set from the AndroidView factory; while non-null, new intents and restarts drive the
     * embedded Trustly flow instead of reading a redirect.
     */
    private var trustlyView: TrustlyView? = null

    /**
     * Set once the Custom Tab returns; together with resultReceived it decides whether onResume
     * treats the return as a cancel.
     */
    internal var paymentStarted: Boolean = false

    private var resultReceived: Boolean = false

    @Composable
    fun TrustlyWebView(trustlyData: Map<String, String>?) {
        // Without data nothing is composed, so the screen stays blank.
        if (trustlyData == null) {
            return
        }
        val context = LocalContext.current
        val view = TrustlyView(context)

        Box(modifier = Modifier.fillMaxSize()) {
            AndroidView(
                factory = {
                    trustlyView = view
                    view.establish(trustlyData)
                    view
                },
                modifier = Modifier.fillMaxSize()
            )
        }
    }

    @Composable
    fun launchCustomTab() {
        val colorSchemes = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(MaterialTheme.colors.primary.toArgb())
            .setNavigationBarColor(MaterialTheme.colors.primary.toArgb())
            .build()
        val customTabsIntent = CustomTabsIntent.Builder()
            .setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, colorSchemes)
            .setShowTitle(true)
            .build()
        // The callback ignores the tab's own result and only marks that the tab was shown and has
        // closed.
        val launcher = rememberLauncherForActivityResult(StartActivityForResult()) {
            paymentStarted = true
        }
        val targetUrl = intent.extras?.getString("target_url")
        if (targetUrl != null) {
            // Keyed on Unit so the tab opens once, not again on each recomposition.
            LaunchedEffect(Unit) {
                launcher.launch(
                    customTabsIntent.intent.apply {
                        data = Uri.parse(targetUrl)
                    }
                )
            }
        } else finishAndRemoveTask()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val paymentViewType: PaymentViewType?
        var trustlyData: Map<String, String>? = null

        // The typed getSerializableExtra overload exists only from API 33; older versions use the
        // untyped call and a safe cast, which gives null on a type mismatch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            paymentViewType = intent.getSerializableExtra("payment_view_type", PaymentViewType::class.java)
            trustlyData = intent.getSerializableExtra("trustly_establish_data", TrustlyDataWrapper::class.java)?.map
        } else {
            paymentViewType = intent.getSerializableExtra("payment_view_type") as? PaymentViewType

            trustlyData = (intent.getSerializableExtra("trustly_establish_data") as? TrustlyDataWrapper)?.map
        }

        if (paymentViewType == null) {
            finishAndRemoveTask()
        }

        // Non-null establish data selects the embedded view; otherwise launchCustomTab runs and
        // closes the task when target_url is missing.
        setContent {
            if (trustlyData != null) {
                TrustlyWebView(trustlyData)
            } else {
                launchCustomTab()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val view = trustlyView
        if (view != null) {
            // Runs proceedToChooseAccount as a javascript: URL through the view's b member.
            view.b.loadUrl("javascript:Paywithmybank.proceedToChooseAccount();")
            return
        }

        // Stored so that this.intent reflects the redirect rather than the launch intent.
        setIntent(intent)
        val currentIntent = this.intent
        if (currentIntent != null) {
            val result = currentIntent.data
            if (result != null) {
                resultReceived = true
                // For a redirect like "...?status=success" the extra is "success"; with no status
                // parameter it is "failed".
                val status = result.getQueryParameter("status") ?: "failed"
                val data = Intent().apply {
                    putExtra("status", status)
                }
                // A redirect always returns RESULT_OK; success or failure travels only in the
                // status extra.
                setResult(RESULT_OK, data)
                finish()
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        val view = trustlyView
        if (view != null) {
            view.b.loadUrl("javascript:Paywithmybank.proceedToChooseAccount();")
        }
    }

    override fun onResume() {
        super.onResume()
        // A closed tab with no redirect counts as a cancel, and the activity finishes.
        if (paymentStarted && !resultReceived) {
            setResult(RESULT_CANCELED)
            finish()
        }
    }
}
