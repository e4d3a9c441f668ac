package com.welbezo.sportsbook.android.auth

import com.welbezo.sportsbook.shared.models.DataState
import com.welbezo.sportsbook.shared.response.Login
import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes each stored login as the account state: a login as loaded data, no login as the empty
 * state. The holder is looked up on the first emission.
 */
class AccountStateCollector(private val accountState: Lazy<AccountStateHolder>) : FlowCollector<Login?> {
    override suspend fun emit(value: Login?) {
        // The logged-in account is the user Datadog reports under.
        if (value != null) com.datadog.android.Datadog.setUserInfo(value.accountId.toString(), value.username)
        accountState.value.accountStateFlow.value =
            if (value != null) DataState.success(value) else AuthDefaults.alternateState
    }
}
