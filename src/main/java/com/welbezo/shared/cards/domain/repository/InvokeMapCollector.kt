/*
 * Adapts a collector of status classes so that it accepts authentication statuses and emits the
 * runtime class of each one.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.FlowCollector

// Maps each authentication status to its class.
internal fun invokeMapCollector(
    unsafeFlow: FlowCollector<KClass<out AuthenticationStatus>>,
): FlowCollector<AuthenticationStatus> = object : FlowCollector<AuthenticationStatus> {
    override suspend fun emit(value: AuthenticationStatus) {
        // value::class is the runtime subtype, so statuses of the same subtype emit equal classes.
        return unsafeFlow.emit(value::class)
    }
}
