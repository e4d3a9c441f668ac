package com.welbezo.sportsbook.android.viewmodels

import com.welbezo.sportsbook.shared.models.DataState
import com.welbezo.sportsbook.shared.response.Login
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class RegisterVoucherFlow(private val viewModel: SignUpBonusViewModel, private val bonusCode: String) {

    /**
     * Emits every state of the voucher registration, using this login's session token together
     * with the fixed bonus code.
     */
    suspend operator fun invoke(collector: FlowCollector<DataState<String>?>, login: Login) {
        val authToken = login.sessionToken
        collector.emitAll(viewModel.accountRepository.registerVoucher(authToken, bonusCode))
    }
}
