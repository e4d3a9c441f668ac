/*
 * Turns a two-argument callback into a single input action for onInput, with caseIndex choosing
 * which action to build from the pair. Each branch casts p0 and p1 to the types it expects, so a
 * wrong pairing throws ClassCastException before onInput is reached. Text branches pair a field
 * key with its new text. Focus branches send the key when the Boolean is true and null when it is
 * false. Indexes from 11 up build responsible-gaming limit inputs from an Int index.
 */
package com.welbezo.sportsbook.android.auth.screens

import com.welbezo.shared.authentication.forgotpassword.verification.ForgotPasswordVerificationInputActions
import com.welbezo.shared.kyc.handler.KYCInputAction
import com.welbezo.shared.kyc.handler.KYCReviewInputAction
import com.welbezo.shared.kyc.handler.KYCUnifiedInputAction
import com.welbezo.shared.responsiblegaming.ResponsibleGamingGateClientInput
import com.welbezo.shared.responsiblegaming.model.LimitDropDownItem

class InputActionDispatcher(
    val onInput: (Any?) -> Unit,
    val caseIndex: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(p0: Any?, p1: Any?) {
        when (caseIndex) {
            // Case 0 checks that p0 is a String but then drops it, passing only the new text
            // straight to onInput.
            0 -> {
                p0 as String
                p1 as String
                onInput(p1)
            }
            1 -> {
                p0 as String
                p1 as String
                onInput(ForgotPasswordVerificationInputActions.InputUpdated(p1))
            }
            2 -> {
                p0 as String
                p1 as String
                // The review action gets both the field key (p0) and the new text (p1), in that
                // order.
                onInput(KYCReviewInputAction.TextChanged(
                    p0,
                    p1
                ))
            }
            3 -> {
                p0 as String
                p1 as String
                // Cases 3, 5 and 7 behave the same, so any of these indexes gives the same
                // TextChanged action.
                onInput(KYCInputAction.TextChanged(p0, p1))
            }
            4 -> {
                p0 as String
                p1 as Boolean
                // Losing focus sends FieldFocused(null) rather than the key, so the receiver
                // clears focus whichever field lost it, for example ("email", false) gives
                // FieldFocused(null).
                if (p1) onInput(KYCInputAction.FieldFocused(p0)) else onInput(KYCInputAction.FieldFocused(
                    null
                ))
            }
            5 -> {
                p0 as String
                p1 as String
                onInput(KYCInputAction.TextChanged(p0, p1))
            }
            6 -> {
                p0 as String
                p1 as Boolean
                if (p1) onInput(KYCInputAction.FieldFocused(p0)) else onInput(KYCInputAction.FieldFocused(
                    null
                ))
            }
            7 -> {
                p0 as String
                p1 as String
                onInput(KYCInputAction.TextChanged(p0, p1))
            }
            8 -> {
                p0 as String
                p1 as Boolean
                if (p1) onInput(KYCInputAction.FieldFocused(p0)) else onInput(KYCInputAction.FieldFocused(
                    null
                ))
            }
            9 -> {
                p0 as String
                p1 as String
                onInput(KYCUnifiedInputAction.TextChanged(
                    p0,
                    p1
                ))
            }
            10 -> {
                p0 as String
                p1 as Boolean
                // This follows the same focus rule as cases 4, 6 and 8, but builds the unified
                // Steps action instead.
                if (p1) onInput(KYCUnifiedInputAction.Steps.FieldFocused(
                    p0
                )) else onInput(KYCUnifiedInputAction.Steps.FieldFocused(null))
            }
            11 -> {
                p0 as Int
                p1 as Boolean
                // Here p0 is the Int index of a limit and p1 is the Boolean for expand or
                // collapse.
                onInput(ResponsibleGamingGateClientInput.ExpandOrCollapseLimit(
                    p0,
                    p1
                ))
            }
            else -> {
                // Index 12, and any other index not matched above (including negative ones), lands
                // here and must receive an Int and a LimitDropDownItem.
                p0 as Int
                p1 as LimitDropDownItem
                onInput(ResponsibleGamingGateClientInput.SetLimit(p0, p1))
            }
        }
    }
}
