/*
 * Builds a two-argument text callback that ignores its first argument and forwards the code to
 * both listeners. It signals completion once the code reaches maxLength with no error.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import com.welbezo.shared.commonui.model.InputFieldViewData

internal fun codeInputChangeHandler(
    onCodeChange: (String) -> Unit,
    onInputChange: (String) -> Unit,
    inputField: InputFieldViewData,
    onCodeComplete: () -> Unit,
): (String, String) -> Unit = { _, code ->
    onCodeChange(code)
    onInputChange(code)
    // A full-length code without an error counts as complete
    if (code.length == inputField.maxLength && inputField.errorInfo == null) {
        onCodeComplete()
    }
}
