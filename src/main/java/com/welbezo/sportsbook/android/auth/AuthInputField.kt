/*
 * Draws the single input of the auth code screens and can fill it from an SMS. AuthInputField
 * renders an outlined field with its error caption and, when SMS retrieval is enabled, first
 * composes SmsCodeRetrieval with the same onValueChange. SmsCodeRetrieval hands a shared boolean
 * state to SmsUserConsentStarter and registers a broadcast receiver only while that state is true.
 * A successful retrieval broadcast launches the consent screen, and an accepted message is scanned
 * for a run of digits of the input's maxLength, which reaches the field as an ordinary edit.
 */
package com.welbezo.sportsbook.android.auth

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.sportsbook.android.auth.utils.SmsUserConsentStarter
import com.welbezo.sportsbook.android.theme.AppTypography

/**
 * The single input of the auth code screens (MFA): an outlined field for [input] with its title
 * and error text. Every edit goes to [onValueChange]; the keyboard's Done runs [onDone]. A
 * password input hides its text, any other one takes digits. With [smsAutoRetrievalEnabled], an
 * SMS the user agrees to share through the SMS User Consent API fills in the code: the first run
 * of digits as long as the input's maxLength.
 */
@Composable
fun AuthInputField(
    input: InputFieldViewData,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit,
    isPassword: Boolean,
    smsAutoRetrievalEnabled: Boolean,
) {
    // Composed before the field and wired to the same onValueChange, so a retrieved code replaces
    // the value exactly as a typed edit would.
    if (smsAutoRetrievalEnabled) {
        SmsCodeRetrieval(input.maxLength, onValueChange)
    }
    Column(Modifier.fillMaxWidth()) {
        OutlinedTextField(
            value = input.value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = input.enabled,
            label = { Text(input.title) },
            placeholder = input.placeholder?.let { { Text(it) } },
            isError = input.shouldShowError,
            visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = KeyboardOptions(
                keyboardType = if (isPassword) KeyboardType.Password else KeyboardType.Number,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(onDone = { onDone() }),
            singleLine = true,
        )
        // The caption needs both shouldShowError and a non-null errorInfo, while isError above
        // reads only the flag, so the field can be marked in error with no text under it.
        if (input.shouldShowError) {
            input.errorInfo?.let { error ->
                Text(
                    error,
                    Modifier.padding(top = 4.dp),
                    color = MaterialTheme.colors.error,
                    style = AppTypography.captionStyle,
                )
            }
        }
    }
}

/**
 * Starts the SMS User Consent listener once; while it runs, a received SMS is offered to the user
 * and, once allowed, its code goes to [onCode].
 */
@Composable
internal fun SmsCodeRetrieval(codeLength: Int, onCode: (String) -> Unit) {
    val context = LocalContext.current
    // Remembered so it survives recomposition; it is the only link between the starter and the
    // receiver branch below.
    val shouldRegisterReceiver = remember { mutableStateOf(false) }
    // Keyed on Unit, so the starter runs once while this composable stays in composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        SmsUserConsentStarter(context, shouldRegisterReceiver).start()
    }
    // The user's answer on the consent screen: only RESULT_OK with a message extra leads to a
    // code, and a declined or empty result leaves the input as it is.
    val consentLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
        if (result.resultCode == Activity.RESULT_OK && message != null) {
            // Takes the first run of exactly codeLength digits, with no word bounds: for
            // codeLength 6 and a message containing 1234567, onCode gets 123456. If nothing
            // matches, onCode is not called.
            Regex("\\d{$codeLength}").find(message)?.value?.let(onCode)
        }
    }
    if (shouldRegisterReceiver.value) {
        // Keyed on context: the receiver is registered when this branch enters composition and
        // unregistered when the flag turns false, the context changes or the caller leaves
        // composition.
        DisposableEffect(context) {
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(receiverContext: Context, intent: Intent) {
                    if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
                    // A missing extra, or one that is not a Status, gives null and fails the
                    // SUCCESS check, so no consent screen is launched.
                    val status = intent.extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
                    if (status?.statusCode == CommonStatusCodes.SUCCESS) {
                        @Suppress("DEPRECATION")
                        intent.extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)?.let(consentLauncher::launch)
                    }
                }
            }
            // The receiver is exported but restricted to senders holding
            // SmsRetriever.SEND_PERMISSION; with a null scheduler, onReceive runs on the main
            // thread.
            ContextCompat.registerReceiver(
                context,
                receiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null,
                ContextCompat.RECEIVER_EXPORTED,
            )
            // Pairs with the registration above, so the receiver never outlives this branch of the
            // composition.
            onDispose { context.unregisterReceiver(receiver) }
        }
    }
}
