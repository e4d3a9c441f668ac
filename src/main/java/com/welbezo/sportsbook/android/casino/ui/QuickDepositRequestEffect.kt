/*
 * A suspend effect that sets hasRequestedQuickDeposit to true, the same write
 * CasinoGameScreenContent2 makes inline when a quick deposit is requested.
 */
package com.welbezo.sportsbook.android.casino.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class QuickDepositRequestEffect(private val hasRequestedQuickDeposit: MutableState<Boolean>) :

    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        hasRequestedQuickDeposit.value = true
    }

}
