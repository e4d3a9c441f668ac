/*
 * Asks Play services to start SMS User Consent with no sender filter, then sets the shared flag to
 * true when that request succeeds.
 */
package com.welbezo.sportsbook.android.auth.utils

import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.android.gms.auth.api.phone.SmsRetriever
import timber.log.Timber

class SmsUserConsentStarter(
    private val context: Context,
    private val shouldRegisterReceiver: MutableState<Boolean>,
) {

    fun start() {
        Timber.d("Initializing Sms Retriever client")
        // Only success changes the flag; on failure it keeps whatever value it already held.
        SmsRetriever.getClient(context)
            .startSmsUserConsent(null)
            .addOnSuccessListener { shouldRegisterReceiver.value = true }
    }
}
