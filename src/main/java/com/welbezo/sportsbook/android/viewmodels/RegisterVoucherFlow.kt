package com.welbezo.sportsbook.android.viewmodels

import com.welbezo.sportsbook.shared.models.DataState
import com.welbezo.sportsbook.shared.response.Login
import kotlinx.coroutines.flow.FlowCollector

internal class RegisterVoucherFlow(private val viewModel: SignUpBonusViewModel, private val bonusCode: String) {

    /**
     * Emits the state of the voucher registration (the reg offer repository's voucher status
     * request), using this login's session token together with the fixed bonus code.
     */
    suspend operator fun invoke(collector: FlowCollector<DataState?>, login: Login) {
        val authToken = login.sessionToken
        collector.emit(viewModel.accountRepository.repositoryLazy.value.getPresentedOffer(authToken, bonusCode))
    }
}
