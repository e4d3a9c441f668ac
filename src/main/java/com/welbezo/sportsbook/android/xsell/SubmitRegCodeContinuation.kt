/*
 * Hands regCode unchanged to redeemBonusCode; retryRegCode makes the identical call, so submit and
 * retry share one redeem path.
 */
package com.welbezo.sportsbook.android.xsell

import com.welbezo.sportsbook.android.viewmodels.SignUpBonusViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.submitRegCode(
    signUpBonusViewModel: SignUpBonusViewModel,
    regCode: String
) {
    signUpBonusViewModel.redeemBonusCode(regCode)
}
