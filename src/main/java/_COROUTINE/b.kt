package _COROUTINE

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.welbezo.sportsbook.android.bottomnav.MultiCallback
import com.welbezo.sportsbook.android.wallet.ui.BrowserSwitcherActivity
import com.welbezo.sportsbook.android.wallet.ui.PaymentViewType

/**
 * Compose helper that the original build merged into this package under the name b. Only ExternalBrowserLauncher, the
 * external-browser launcher of the deposit flow, is written here.
 */
object b {
    /**
     * While [url] is set, opens it in a custom tab through BrowserSwitcherActivity. The page's
     * status (RESULT_OK, "failed" when missing) goes to [onResult]; a cancel calls [onDismiss].
     */
    @Composable
    @JvmStatic
    fun ExternalBrowserLauncher(url: String?, onResult: (String) -> Unit, onDismiss: () -> Unit) {
        val context = LocalContext.current
        val callback = remember(onResult, onDismiss) { MultiCallback(onDismiss, { status -> onResult(status as String) }, 4) }
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { callback(it) }
        // Keyed on the URL, so each new URL opens the tab once.
        LaunchedEffect(url) {
            if (url != null) {
                launcher.launch(
                    Intent(context, BrowserSwitcherActivity::class.java)
                        .putExtra("payment_view_type", PaymentViewType.CHROME_CUSTOM_TABS)
                        .putExtra("target_url", url)
                )
            }
        }
    }
}
