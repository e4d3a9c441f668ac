/*
 * Chooses which screen stream to forward for an authentication status. When authenticated it
 * passes the shared screen view-data flow through. Otherwise it builds one loaded logged-out view
 * for the provider's page. Invoke then emits the chosen flow in full into the caller's collector,
 * so it suspends until that flow completes.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.shared.cards.models.CardScreenErrorViewData
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.cards.models.CardScreenViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class AuthenticationFlatMapLatest(
    private val screenViewDataFlow: Flow<ViewState<CardScreenViewData, CardScreenErrorViewData>>,
    private val provider: DefaultCardDealerProvider,
) {
    suspend operator fun invoke(
        collector: FlowCollector<ViewState<CardScreenViewData, CardScreenErrorViewData>>,
        status: AuthenticationStatus
    ) {
        // On the right of this declaration, screenViewDataFlow still means the constructor
        // property, because the local of the same name is not yet in scope.
        val screenViewDataFlow = when (status) {
            is AuthenticationStatus.Authenticated -> screenViewDataFlow
            is AuthenticationStatus.NotAuthenticated -> {
                // flowOf yields a one-element flow, so emitAll returns right after the logged-out
                // view is sent.
                flowOf(provider.generateLoggedOutMyBetsViewData(provider.page).toLoadedViewState())
            }
        }
        collector.emitAll(screenViewDataFlow)
    }
}
