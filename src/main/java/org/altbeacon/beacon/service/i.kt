package org.altbeacon.beacon.service

import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.braintreepayments.api.datacollector.DataCollector
import com.braintreepayments.api.datacollector.DataCollectorRequest
import com.braintreepayments.api.datacollector.DataCollectorResult
import com.welbezo.shared.ui.components.miscellaneous.Loading
import com.welbezo.shared.wallet.deposit.model.BraintreeResponse
import com.welbezo.sportsbook.android.bottomnav.MultiCallback
import com.welbezo.sportsbook.android.wallet.utils.PaymentMethod
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Compose helper that the original build merged into this package under the name i (the beacon
 * library declares no such class). Written here: d, the full-screen loading overlay that the
 * lightning bets screen shows while its view model is loading; t, the Braintree device data of a
 * deposit; b, the PayPal/Venmo launcher of the deposit flow.
 */
object i {
    /**
     * Braintree's device data for the deposit, collected with [clientMetadataId] as the risk
     * correlation id; an empty string when the collection fails.
     */
    @JvmStatic
    suspend fun t(context: Context, clientMetadataId: String?): String = suspendCoroutine { continuation ->
        DataCollector(context).collectDeviceData(context, DataCollectorRequest(clientMetadataId)) { result ->
            continuation.resume(if (result is DataCollectorResult.Success) result.deviceData else "")
        }
    }

    /**
     * While [paymentMethod] is set, opens the manifest's BraintreeActivity for it ("braintree_type").
     * Its result (error, nonce, device data) goes to [onResult]; a cancel calls [onDismiss].
     */
    @Composable
    @JvmStatic
    fun b(paymentMethod: PaymentMethod?, onResult: (BraintreeResponse) -> Unit, onDismiss: () -> Unit) {
        val context = LocalContext.current
        val callback = remember(onResult, onDismiss) { MultiCallback(onDismiss, { response -> onResult(response as BraintreeResponse) }, 3) }
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { callback(it) }
        // Keyed on the method, so each new selection opens the flow once.
        LaunchedEffect(paymentMethod) {
            if (paymentMethod != null) {
                launcher.launch(
                    Intent().setClassName(context, "com.welbezo.sportsbook.android.wallet.ui.BraintreeActivity")
                        .putExtra("braintree_type", paymentMethod)
                )
            }
        }
    }

    @Composable
    fun d() {
        Loading()
    }
}
