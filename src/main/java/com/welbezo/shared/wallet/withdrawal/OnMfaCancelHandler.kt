/*
 * Reacts to an MFA cancel by republishing the paper check view, built from the handler's current
 * amount alone, as loaded view state.
 */
package com.welbezo.shared.wallet.withdrawal

import com.welbezo.shared.core.toLoadedViewState
import kotlinx.coroutines.CoroutineScope

internal class OnMfaCancelHandler(
    private val handler: DefaultWithdrawalActionHandler,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.viewStateFlow.value = handler.paperCheckProvider(handler.amount).toLoadedViewState()
    }
}
