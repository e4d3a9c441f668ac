package com.welbezo.sportsbook.android.fancashprogramdetails.viewModel

import com.welbezo.sportsbook.shared.response.Login
import kotlinx.coroutines.flow.FlowCollector

/**
 * A non-null stored login counts as logged in; downstream receives only that flag.
 */
class LoginGateCollector(
    val downstream: FlowCollector<Boolean>,
) : FlowCollector<Login?> {
    override suspend fun emit(value: Login?) = downstream.emit(value != null)
}
