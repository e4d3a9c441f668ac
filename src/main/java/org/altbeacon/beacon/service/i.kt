package org.altbeacon.beacon.service

import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welbezo.shared.location.error.GeoLocationErrorHeader
import com.welbezo.shared.location.error.GeoLocationErrorIcon
import com.welbezo.sportsbook.android.theme.TextStyles
import com.welbezo.sportsbook.android.theme.textPrimary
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
 * lightning bets screen shows while its view model is loading; collectBraintreeDeviceData, the
 * Braintree device data of a deposit; BraintreeLauncher, the PayPal/Venmo launcher of the deposit flow.
 */
object i {
    /**
     * The geolocation error header (GeolocationErrorScreen): the location pin (faded when the
     * icon is the crossed pin), the title and, when given, the content under it, centred.
     */
    @Composable
    @JvmStatic
    fun c(header: GeoLocationErrorHeader) {
        androidx.compose.foundation.layout.Column(
            modifier = androidx.compose.ui.Modifier.padding(horizontal = 16.dp),
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
        ) {
            val alpha = if (header.icon == GeoLocationErrorIcon.LOCATION_PIN_CROSSED) 0.5f else 1f
            androidx.compose.foundation.Image(
                painterResource(com.welbezo.sportsbook.android.R.drawable.ic_location_pin),
                contentDescription = null,
                modifier = androidx.compose.ui.Modifier.size(48.dp),
                alpha = alpha,
            )
            androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.height(16.dp))
            androidx.compose.material.Text(header.title, color = MaterialTheme.colors.textPrimary, style = TextStyles.headline, textAlign = TextAlign.Center)
            header.content?.let { content ->
                androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.height(8.dp))
                androidx.compose.material.Text(content, color = MaterialTheme.colors.textPrimary, style = TextStyles.body, textAlign = TextAlign.Center)
            }
        }
    }

    /**
     * Braintree's device data for the deposit, collected with [clientMetadataId] as the risk
     * correlation id; an empty string when the collection fails.
     */
    @JvmStatic
    suspend fun collectBraintreeDeviceData(context: Context, clientMetadataId: String?): String = suspendCoroutine { continuation ->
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
    fun BraintreeLauncher(paymentMethod: PaymentMethod?, onResult: (BraintreeResponse) -> Unit, onDismiss: () -> Unit) {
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
