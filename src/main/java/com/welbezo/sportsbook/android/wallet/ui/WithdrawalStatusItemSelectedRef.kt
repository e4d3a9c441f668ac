/*
 * Adapts a WithdrawalStatusInteractor into a plain one-argument function: each
 * WithdrawalStatusActionInput passed to invoke goes unchanged to itemSelected, and nothing is
 * returned.
 */
package com.welbezo.sportsbook.android.wallet.ui

import com.welbezo.shared.wallet.withdrawalstatus.WithdrawalStatusActionInput
import com.welbezo.shared.wallet.withdrawalstatus.WithdrawalStatusInteractor
import kotlin.jvm.functions.Function1

private class WithdrawalStatusItemSelectedRef(
    private val `receiver`: WithdrawalStatusInteractor,
) : Function1<WithdrawalStatusActionInput, Unit> {
    override fun invoke(p0: WithdrawalStatusActionInput) {
        receiver.itemSelected(p0)
    }
}
