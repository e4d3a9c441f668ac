package com.welbezo.shared.casinogameruntime

import com.welbezo.shared.casinogameruntime.domain.actions.CasinoGameRuntimeDomainActions
import kotlinx.coroutines.flow.l1

class CasinoGameScreenActionHandlerFactory {
    /**
     * launchGameFlow comes before domainActions here but after it in the constructor call. Keep
     * the order straight when editing.
     */
    operator fun invoke(
        consumer: (CasinoGameScreenActionEvent) -> Unit,
        launchGameFlow: l1,
        domainActions: CasinoGameRuntimeDomainActions,
    ): CasinoGameScreenActionHandler = DefaultCasinoGameScreenActionHandler(
        consumer,
        domainActions,
        launchGameFlow,
    )
}
