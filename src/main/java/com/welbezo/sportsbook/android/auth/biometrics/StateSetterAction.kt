package com.welbezo.sportsbook.android.auth.biometrics

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.authenticationV2.login.LoginScreenActions
import com.welbezo.shared.authenticationV2.registration.RegistrationScreenActions
import com.welbezo.sportsbook.android.betslip.betslipnew.BetslipInitiatedAnalyticsData
import com.welbezo.sportsbook.android.betslip.ui.setBooleanState

/**
 * Variant numbers are positional: callers choose behaviour by number, so inserting or renumbering
 * a case changes what existing callers do. Several numbers do exactly the same thing.
 */
@Suppress("UNCHECKED_CAST")
class StateSetterAction(
    @JvmField val state: MutableState<*>,
    @JvmField val variant: Int,
) : () -> Unit {

    override fun invoke() {
        val state = this.state as MutableState<Any?>
        // Each variant performs one fixed read or update of the shared state.
        when (variant) {
            0 -> state.value = true
            // This toggle throws NullPointerException if state holds null, and
            // ClassCastException if it holds a non-Boolean. Cases 21 and 25 behave the same.
            1 -> state.value = !(state.value as Boolean)
            // A read of the stored value only; callers use the action as () -> Unit, so the value
            // is not handed back. A stored value of another type still fails the cast.
            2 -> state.value as LoginScreenActions.HandleLoginResult?
            3 -> state.value = null
            // Follows the same read-only pattern as case 2, typed for the registration result.
            4 -> state.value as RegistrationScreenActions.HandleRegistrationResult?
            5 -> state.value = null
            6 -> state.value = null
            7 -> state.value = BetslipInitiatedAnalyticsData("bet_selected", null)
            8 -> state.value = false
            9 -> state.value = false
            10 -> state.value = true
            11 -> state.value = null
            // Reads the stored Dp plus 16 without writing anything back, so 8 becomes 24. It
            // throws NullPointerException if state holds null.
            12 -> (state.value as Dp) + 16.dp
            // Cases 13 to 16 delegate to the helper instead of setting the value directly.
            13 -> setBooleanState(state as MutableState<Boolean>, true)
            14 -> setBooleanState(state as MutableState<Boolean>, false)
            15 -> setBooleanState(state as MutableState<Boolean>, false)
            16 -> setBooleanState(state as MutableState<Boolean>, true)
            17 -> state.value = false
            18 -> state.value = null
            19 -> state.value = false
            20 -> state.value = null
            21 -> state.value = !(state.value as Boolean)
            22 -> state.value = true
            23 -> state.value = false
            24 -> state.value = true
            25 -> state.value = !(state.value as Boolean)
            26 -> state.value = true
            27 -> state.value = true
            28 -> state.value = false
            // Any variant above 28, or a negative one, clears the state to null.
            else -> state.value = null
        }
    }
}
