/*
 * Gets a phone number hint PendingIntent from the Identity sign-in client. On success it launches
 * that intent through the given launcher, so the picker's result reaches the launcher's callback.
 */
package com.welbezo.sportsbook.android.kyc.utils

import android.app.PendingIntent
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity

suspend fun requestPhoneNumberHint(
    context: Context,
    request: GetPhoneNumberHintIntentRequest,
    launcher: ActivityResultLauncher<IntentSenderRequest>,
) {
    // Only a success listener is attached. The function returns without waiting for the task, and
    // if the task fails nothing is launched.
    Identity.getSignInClient(context)
        .getPhoneNumberHintIntent(request)
        .addOnSuccessListener { result: PendingIntent ->
            launcher.launch(IntentSenderRequest.Builder(result.intentSender).build())
        }
}
