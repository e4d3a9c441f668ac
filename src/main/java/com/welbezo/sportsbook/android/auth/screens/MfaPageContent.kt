/*
 * Builds the MFA page list body: an input item, then an information footer and an actions footer.
 * Text typed into the input reaches onPasscodeEntered wrapped in ChangePassword, but only when the
 * input's type is CODE. The footers receive the callback directly.
 */
package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.foundation.lazy.LazyListScope
import com.welbezo.shared.authentication.model.mfa.MFAPageViewData
import com.welbezo.shared.commonui.model.InputFieldType

// Only a CODE input forwards the entered text as a passcode.
private class MfaPasscodeInput(
    private val updatedMfaData: MFAPageViewData,
    private val onPasscodeEntered: (password: ChangePassword) -> Unit,
) : (String) -> Unit {
    override fun invoke(password: String) {
        // Every type is listed and there is no else branch, so a new InputFieldType must be added
        // here before this compiles.
        when (updatedMfaData.input.type) {
            InputFieldType.EMAIL,
            InputFieldType.PASSWORD,
            InputFieldType.PHONE_NUMBER,
            InputFieldType.DATE,
            InputFieldType.ALPHA,
            InputFieldType.NUMERIC,
            InputFieldType.ALPHANUMERIC,
            InputFieldType.PROMO_CODE,
            InputFieldType.FULL_NINE_SSN,
            InputFieldType.SSN,
                -> Unit
            InputFieldType.CODE -> onPasscodeEntered(ChangePassword(password))
        }
    }
}

private class MfaPageContent(
    private val updatedMfaData: MFAPageViewData,
    private val onPasscodeEntered: (password: ChangePassword) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Item order sets the on-screen order: the input comes first, then the footers.
        scope.item { MfaInputItem(updatedMfaData, MfaPasscodeInput(updatedMfaData, onPasscodeEntered))(this) }
        scope.item { MfaFooterItem(updatedMfaData, onPasscodeEntered, MfaFooterSection.INFORMATION)(this) }
        scope.item { MfaFooterItem(updatedMfaData, onPasscodeEntered, MfaFooterSection.ACTIONS)(this) }
    }
}
