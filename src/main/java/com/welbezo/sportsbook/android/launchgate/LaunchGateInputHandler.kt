/*
 * Applies a picked suggestion to a shared form state, with mode choosing the branch. Mode 0 copies
 * a waitlist state into a WaitlistInput; any other mode fills the address fields of
 * SelfExclusionUserFormData from a KycAddress. Both branches clear focus and set isSearching to
 * false before replacing formState.value with a copied object.
 */
package com.welbezo.sportsbook.android.launchgate

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

import com.welbezo.sportsbook.android.autocomplete.KycAddress
import com.welbezo.sportsbook.android.kyc.utils.UsStateMappings
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionUserFormData

public class LaunchGateInputHandler(
    private val focusManager: FocusManager,
    private val isSearching: MutableState<Boolean>,
    private val formState: MutableState<Any>,
    private val mode: Int,
) : Function1<Any?, Unit> {
    /**
     * Mode 0 expects a WaitlistState with a WaitlistInput form. Any other mode expects a
     * KycAddress with SelfExclusionUserFormData. A mismatch throws ClassCastException.
     */
    override fun invoke(input: Any?) {
        if (mode == 0) {
            val stateItem = input as WaitlistState
            focusManager.clearFocus()
            isSearching.value = false
            val currentInput = formState.value as WaitlistInput
            // Only the state field changes; the first name, last name and email keep their current
            // values.
            formState.value = currentInput.copy(state = stateItem.state)
        } else {
            val addressItem = input as KycAddress
            focusManager.clearFocus()
            isSearching.value = false
            val selfExclusionData = formState.value as SelfExclusionUserFormData
            // A state code missing from stateNamesByCode stores an empty state name instead of
            // null; the other form fields are kept by copy.
            formState.value = selfExclusionData.copy(address1 = addressItem.line1, city = addressItem.city, state = UsStateMappings.stateNamesByCode[addressItem.state] ?: "", zipCode = addressItem.zipCode)
        }
    }
}
