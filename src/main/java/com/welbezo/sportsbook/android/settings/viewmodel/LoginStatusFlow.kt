package com.welbezo.sportsbook.android.settings.viewmodel

import com.welbezo.sportsbook.shared.response.Login
import kotlinx.coroutines.flow.FlowCollector

/**
 * A non-null stored login counts as logged in; downstream receives only that flag.
 */
class LoginStatusFlow(
    val downstream: FlowCollector<Boolean>,
) : FlowCollector<Login?> {
    override suspend fun emit(value: Login?) = downstream.emit(value != null)
}
