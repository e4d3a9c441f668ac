/*
 * Builds the default casino game screen action handler from an event consumer, a game launch flow
 * and runtime domain actions. The arguments are forwarded in the order that handler's constructor
 * takes them, which differs from the order here.
 */
package com.welbezo.shared.casinogameruntime

import com.welbezo.shared.casinogameruntime.domain.actions.CasinoGameRuntimeDomainActions
import com.welbezo.shared.casinogameruntime.model.GameLaunchRequest
import kotlinx.coroutines.flow.MutableSharedFlow

class CasinoGameScreenActionHandlerFactory {
    operator fun invoke(
        consumer: (CasinoGameScreenActionEvent) -> Unit,
        launchGameFlow: MutableSharedFlow<GameLaunchRequest>,
        domainActions: CasinoGameRuntimeDomainActions,
    ): CasinoGameScreenActionHandler = DefaultCasinoGameScreenActionHandler(
        consumer,
        domainActions,
        launchGameFlow,
    )
}
