/*
 * Adapts one untyped callback to three auth flows picked by kind at construction. For a login or
 * registration result it cancels the Job held in activeJob, clears loadingState, then passes the
 * result to onResult. For a phone-number string it parses the text through PhoneNumberService and
 * forwards only the national number, as text. activeJob and loadingState are Compose state shared
 * with the caller.
 */
package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.runtime.MutableState
import com.welbezo.shared.authenticationV2.login.LoginScreenActions
import com.welbezo.shared.authenticationV2.registration.RegistrationScreenActions
import com.welbezo.shared.kyc.PhoneNumberService
import kotlinx.coroutines.Job

// kind 0 handles a login result, 1 a registration result, anything else a typed phone number
internal class AuthActionHandler(
    private val onResult: (Any) -> Unit,
    private val activeJob: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
    private val kind: Int,
) : (Any) -> Unit {

    override fun invoke(action: Any) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException unless the action is a login result, so kind
                // must match what the caller sends.
                val result = action as LoginScreenActions.HandleLoginResult
                (activeJob.value as Job?)?.cancel()
                // Loading is cleared after the job is cancelled and before onResult runs, so the
                // caller never handles the result while loading is still set.
                loadingState.value = null
                onResult(result)
            }
            1 -> {
                val result = action as RegistrationScreenActions.HandleRegistrationResult
                (activeJob.value as Job?)?.cancel()
                loadingState.value = null
                onResult(result)
            }
            else -> {
                // The cast throws ClassCastException if the action is not a String.
                val text = action as String
                // If parsing fails or gives no national number, the chain stops at null and
                // neither onResult nor activeJob is touched.
                PhoneNumberService.get()
                    .parsePhoneNumber(text)
                    ?.nationalNumber
                    ?.toString()
                    ?.also {
                        onResult(it)
                        activeJob.value = true
                    }
                // Set whether or not the number parsed.
                loadingState.value = true
            }
        }
    }
}
