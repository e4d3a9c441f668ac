/*
 * Turns a flow of authentication statuses into a flow of their runtime classes by wrapping the
 * caller's collector each time the flow is collected.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal fun invokeMapFlow(
    upstream: Flow<AuthenticationStatus>,
): Flow<KClass<out AuthenticationStatus>> = object : Flow<KClass<out AuthenticationStatus>> {
    override suspend fun collect(collector: FlowCollector<KClass<out AuthenticationStatus>>) {
        upstream.collect(invokeMapCollector(collector))
    }
}
