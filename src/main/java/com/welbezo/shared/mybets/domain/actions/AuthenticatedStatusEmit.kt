/*
 * Picks which my-bets results to forward based on authentication status. An authenticated user
 * gets every value of the flow built by the supplied block. Anyone else gets the single
 * non-authenticated value.
 */
package com.welbezo.shared.mybets.domain.actions

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.mybets.domain.MyBetsResult
import com.welbezo.shared.mybets.domain.MyBetsSortType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun FlowCollector<MyBetsResult>.emitAuthenticatedStatus(
    repository: DefaultBetsRepository,
    status: AuthenticationStatus,
    authenticatedBlock: suspend () -> Flow<MyBetsResult>,
    nonAuthValue: MyBetsResult,
) {
    emitAll(
        when (status) {
            is AuthenticationStatus.Authenticated -> {
                // The block is called only on this branch, so building its flow is skipped for
                // signed-out users.
                authenticatedBlock()
            }

            is AuthenticationStatus.NotAuthenticated -> {
                // Only this branch writes the repository's shared sort type, resetting it to
                // placement time before emitting.
                repository.sortType = MyBetsSortType.BetPlacementTime
                flowOf(nonAuthValue)
            }
        },
    )
}
