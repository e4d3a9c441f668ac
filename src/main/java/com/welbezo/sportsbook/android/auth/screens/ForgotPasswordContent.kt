/*
 * Renders the forgot-password body inside a full-size box, choosing between a centred confirmation
 * and the input form by the subtype of the loaded data. ForgotPasswordContent keeps the submit
 * callback and the email state it was built with. The form reads the current email from that
 * state, writes edits back through a remembered setter and sends its actions to onSubmit.
 */
package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.authentication.forgotpassword.ForgotPasswordInputAction
import com.welbezo.shared.authentication.forgotpassword.ForgotPasswordScreenData
import unnamed.MultiCaseStateSetter

/** The forgot-password screen's loaded content (the name BetslipComposableLambda case 3 builds it by). */
typealias AuthScreenStateContent = ForgotPasswordContent

class ForgotPasswordContent(
    val onSubmit: (Any?) -> Unit,
    val emailState: MutableState<*>,
) : @Composable (ForgotPasswordScreenData) -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(p1: ForgotPasswordScreenData) {
        val modifier = Modifier
        // Emits the Box layout node
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
        // Only two subtypes are handled: EmailSentData is placed at the box centre and moved up 48
        // dp, InputData gets the form, and any other subtype throws NoWhenBranchMatchedException
        // below.
        if (p1 is ForgotPasswordScreenData.EmailSentData) {
            EmailSentContent(
                p1,
                modifier.align(Alignment.Center).offset(y = (-48).dp),
            )
        } else {
            if (p1 !is ForgotPasswordScreenData.InputData) {
                throw NoWhenBranchMatchedException()
            }
            val emailState = this@ForgotPasswordContent.emailState
            // Reading value during composition ties this body to the state's changes; the cast
            // throws if the state holds anything but a String.
            val value = emailState.value as String
            // Unkeyed remember keeps the setter made on first composition for every later
            // recomposition.
            val setter = remember {
                MultiCaseStateSetter(emailState, 16)
            }
            val onValueChange = setter as (String) -> Unit
            InputFormContent(p1, value, onSubmit as (ForgotPasswordInputAction) -> Unit, onValueChange)
        }
        }
    }
}
