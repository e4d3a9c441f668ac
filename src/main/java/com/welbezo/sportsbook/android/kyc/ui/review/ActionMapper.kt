/*
 * ActionMapper is a single function object whose integer selector, fixed at construction, decides
 * how each incoming value is handled. For each value it casts to the type that selector expects,
 * wraps the value in a screen input action, passes it through unchanged, or swaps it for a fixed
 * action, then calls callback. The callback's own return value is always discarded. Most branches
 * return Unit; the two link branches return a click resolution, and selector 16 returns a dispose
 * handle.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.welbezo.shared.commonmarketui.model.betleg.BetLegCheckboxActionInfo
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.kyc.handler.KYCUnifiedInputAction
import com.welbezo.shared.limitsV2.AddLimitsInputActions
import com.welbezo.shared.limitsV2.EditLimitsInputActions
import com.welbezo.shared.mfaenrollment.provider.MfaEnrollmentScreenInputActions
import com.welbezo.shared.responsiblegaming.ResponsibleGamingGateClientInput
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.w9collection.provider.W9CollectionScreenInputActions
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenInputActions
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions
import com.welbezo.shared.wallet.refunds.RefundsInputActions
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenInputActions
import com.welbezo.shared.withdrawalCancellationLimits.RestrictWithdrawalCancellationScreenInputActions

/** Turns a raw UI event into the input selected by [selector] and passes it to [callback]. */
class ActionMapper(
    @JvmField val callback: (Any?) -> Any?,
    @JvmField val selector: Int
) : (Any?) -> Any {
    /**
     * A value of the wrong type for the selector, including null, makes the cast throw before
     * callback runs. Any selector outside 0 to 28 takes the else branch and is read as a
     * TextFieldValue.
     */
    override fun invoke(value: Any?): Any {
        when (selector) {
            // For example, selector 0 with "abc" sends SearchResultClicked("abc").
            0 -> callback(KYCUnifiedInputAction.Steps.SearchResultClicked(value as String))
            1 -> {
                // The cast only checks the type; the link itself is ignored, and Consumed is
                // returned in place of Unit.
                value as LinkClick
                callback(KYCUnifiedInputAction.Steps.ManualAddressEntryClicked)
                return LinkClickResolution.Consumed
            }
            // Only the Boolean focus flag is forwarded, not the FocusState.
            2 -> callback((value as FocusState).isFocused)
            3 -> callback(AddLimitsInputActions.InputUpdated(value as String))
            4 -> callback(EditLimitsInputActions.UpdateInput(value as String))
            // Selectors 4 and 5 build the same action, as do 18 and 19, and likewise 12, 28 and
            // the else branch.
            5 -> callback(EditLimitsInputActions.UpdateInput(value as String))
            6 -> callback(value as String)
            7 -> callback(value as BetLegCheckboxActionInfo)
            8 -> {
                // The string is only type-checked; the action sent is fixed.
                value as String
                callback(MfaEnrollmentScreenInputActions.ModalLogoutPressed)
            }
            9 -> {
                value as String
                callback(MfaEnrollmentScreenInputActions.ModalCancelPressed)
            }
            10 -> callback(MfaEnrollmentScreenInputActions.MFACodeTextChanged(value as String))
            11 -> {
                value as Boolean
                callback(RestrictWithdrawalCancellationScreenInputActions.RestrictButtonToggled)
            }
            // Only the text is forwarded; selection and composition are dropped.
            12 -> callback((value as TextFieldValue).text)
            13 -> callback(ResponsibleGamingGateClientInput.SetExplicitDeclineChecked(value as Boolean))
            14 -> {
                value as SupportInitiationSource
                // The incoming source is type-checked but not used; callback always receives
                // UNKNOWN.
                callback(SupportInitiationSource.UNKNOWN)
            }
            15 -> callback(value as Boolean)
            16 -> {
                // This branch works only as a DisposableEffect body, because the onDispose result
                // must be built from that scope.
                value as DisposableEffectScope
                // Registers an observer on the shared lifecycle and returns the handle that removes it again
                val lifecycle = ProcessLifecycleOwner.get().lifecycle
                // Each process lifecycle event reaches callback as the raw event value.
                val observer = LifecycleEventObserver { _, event -> callback(event) }
                lifecycle.addObserver(observer)
                // When the effect leaves composition or restarts, the returned handle removes the
                // observer, so it never outlives the effect.
                return value.onDispose { lifecycle.removeObserver(observer) }
            }
            17 -> callback(W9CollectionScreenInputActions.ReceiveFormsDigitallyCheckboxToggled(value as Boolean))
            18 -> callback(DepositAmountScreenInputActions.UpdateDepositAmount(value as String))
            19 -> callback(DepositAmountScreenInputActions.UpdateDepositAmount(value as String))
            20 -> callback(DepositAmountScreenInputActions.OnTrustlyBankSelected(value as String))
            // Here the value is already a complete action and is forwarded as is.
            21 -> callback(value as QuickDepositScreenInputActions)
            22 -> callback(QuickDepositScreenInputActions.UpdateDepositAmount(value as String))
            23 -> callback(value as NavigationPath)
            24 -> callback(RefundsInputActions.UpdateRefundAmount(value as String))
            25 -> {
                value as LinkClick
                callback(WithdrawalScreenInputActions.ContactCustomerSupportPressed)
                // Same pattern as selector 1: a fixed action, then the click is reported as
                // consumed.
                return LinkClickResolution.Consumed
            }
            26 -> callback(WithdrawalScreenInputActions.UpdateWithdrawalAmount(value as String))
            27 -> callback(WithdrawalScreenInputActions.TrustlyBankSelected(value as String))
            28 -> callback((value as TextFieldValue).text)
            else -> callback((value as TextFieldValue).text)
        }
        // Every branch without its own return ends here.
        return Unit
    }
}
