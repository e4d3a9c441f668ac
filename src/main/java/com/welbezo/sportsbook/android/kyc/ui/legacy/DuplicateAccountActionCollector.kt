/*
 * Passes each DuplicateAccountAction to one of the two navigation lambdas given at construction.
 * NoAction does nothing, and each of the other two actions calls exactly one lambda.
 */
package com.welbezo.sportsbook.android.kyc.ui.legacy

import com.welbezo.shared.kyc.DuplicateAccountAction

// Routes each collected DuplicateAccountAction to the matching navigation callback.
class DuplicateAccountActionCollector(
    private val navigateToLogin: () -> Unit,
    private val navigateToContactSupport: () -> Unit,
) {
    suspend fun collect(action: DuplicateAccountAction) = when (action) {
        DuplicateAccountAction.NoAction -> Unit
        DuplicateAccountAction.GoToLogin -> navigateToLogin()
        DuplicateAccountAction.GoToContactSupport -> navigateToContactSupport()
    }
}
