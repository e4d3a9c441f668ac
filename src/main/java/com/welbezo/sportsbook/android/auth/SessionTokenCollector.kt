package com.welbezo.sportsbook.android.auth

import com.welbezo.sportsbook.shared.models.DataState
import com.welbezo.sportsbook.shared.response.Login
import kotlinx.coroutines.flow.FlowCollector

/**
 * Puts each keep-alive session token into the login the account state holds. Without a loaded
 * login there is nothing to refresh, so the state is left as it is.
 */
class SessionTokenCollector(private val accountState: AccountStateHolder) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val login = accountState.value.data as? Login ?: return
        accountState.accountStateFlow.value = DataState.success(login.copy(sessionToken = value))
    }
}
