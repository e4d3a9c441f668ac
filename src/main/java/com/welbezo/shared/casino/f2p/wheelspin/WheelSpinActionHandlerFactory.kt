/*
 * Builds a wheel spin action handler from two kinds of input: the domain actions, app-update check
 * and tile-tap tracking given once to the constructor, and the consumer, scope and state flows
 * given on each call. invoke passes all eight into DefaultWheelSpinActionHandler and returns it as
 * the interface.
 */
package com.welbezo.shared.casino.f2p.wheelspin

import com.welbezo.shared.casino.f2p.wheelspin.domain.actions.WheelSpinDomainActions
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinDialogState
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinGameState
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsState
import com.welbezo.shared.casino.f2p.wheelspin.usecase.IsAppUpdateRequired
import com.welbezo.shared.casinoanalytics.usecase.TrackGameTileTappedUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class WheelSpinActionHandlerFactory(
    private val wheelSpinDomainActions: WheelSpinDomainActions,
    private val isAppUpdateRequired: IsAppUpdateRequired,
    private val trackGameTileTappedUseCase: TrackGameTileTappedUseCase,
) {
    /**
     * Each call builds a new handler. The flows are passed by reference, so the handler and its
     * caller read and write the same game, settings and dialog state.
     */
    operator fun invoke(
        consumer: (WheelSpinActionEvent) -> Unit,
        scope: CoroutineScope,
        gameStateFlow: MutableStateFlow<WheelSpinGameState>,
        settingsStateFlow: MutableStateFlow<WheelSpinSettingsState>,
        dialogStateFlow: MutableStateFlow<WheelSpinDialogState>,
    ): WheelSpinActionHandler = DefaultWheelSpinActionHandler(
        consumer = consumer,
        scope = scope,
        gameStateFlow = gameStateFlow,
        settingsStateFlow = settingsStateFlow,
        dialogStateFlow = dialogStateFlow,
        wheelSpinDomainActions = wheelSpinDomainActions,
        isAppUpdateRequired = isAppUpdateRequired,
        trackGameTileTappedUseCase = trackGameTileTappedUseCase,
    )
}
