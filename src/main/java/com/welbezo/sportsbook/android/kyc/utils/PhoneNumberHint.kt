/*
 * Asks the device for a phone number hint once, when this composable enters composition. The
 * launcher is registered first. The LaunchedEffect then calls requestPhoneNumberHint, which starts
 * the picker through that launcher. The launcher's result callback reads the chosen number and
 * reports it through one of the two callbacks.
 */
package com.welbezo.sportsbook.android.kyc.utils

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity

@Composable
fun PhoneNumberHintComponent(
    onPhoneNumberFetchedFromDevice: (String)
    -> Unit,
    onPhoneNumberNotFetched: (() -> Unit)?,
) {
    val context = LocalContext.current
    val request = GetPhoneNumberHintIntentRequest.builder().build()
    val launcher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val phoneNumber = result.data?.let { data ->
                    Identity.getSignInClient(context)
                        .getPhoneNumberFromIntent(data)
                }
                // If the result is OK but no number is read, neither callback is invoked.
                if (phoneNumber != null) {
                    onPhoneNumberFetchedFromDevice(phoneNumber)
                }
            } else {
                onPhoneNumberNotFetched?.invoke()
            }
        }
    // The effect is keyed on Unit, so the hint is requested once per entry into composition and
    // not again on recomposition.
    LaunchedEffect(Unit) {
        requestPhoneNumberHint(context, request, launcher)
    }
}
