/*
 * Hands regCode unchanged to redeemBonusCode, the same single call submitRegCode makes, so a retry
 * follows exactly the first-submission path.
 */
package com.welbezo.sportsbook.android.xsell

import com.welbezo.sportsbook.android.viewmodels.SignUpBonusViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.retryRegCode(
    signUpBonusViewModel: SignUpBonusViewModel,
    regCode: String
) {
    signUpBonusViewModel.redeemBonusCode(regCode)
}
