/*
 * Builds the screen state for lightning bets on one event: user input goes to a
 * LightningBetsActionHandler, and screen data comes from the provider. The handler and the
 * provider share two state flows, the bet selection and the sheet to show, plus a visibility flow
 * fed by external toggle events. Companion functions fetch a factory from the Koin global context
 * to build the interactor with its bridge.
 */
package com.welbezo.shared.blitz

import com.welbezo.shared.betslip.core.domain.operator.BetslipOperator
import com.welbezo.shared.betslip.core.domain.sdk.BetslipCoreSdk
import com.welbezo.shared.blitz.jsbridge.GeniusBridgeEventConsumer
import com.welbezo.shared.blitz.jsbridge.LightningBetsExternalEvent
import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.flow.stateFlow
import com.welbezo.shared.core.toCorePublisher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import org.koin.core.context.GlobalContext

class LightningBetsInteractor(
    val eventId: String,
    val sdk: BetslipCoreSdk,
    val betslipOperator: BetslipOperator,
    val provider: LightningBetsProvider,
    externalEvents: Flow<LightningBetsExternalEvent>,
) : ActionsScreenDataCoreInteractor<LightningBetsScreenData, LightningBetsConsumerAction, LightningBetsInputAction>(
    defaultEvent = LightningBetsConsumerAction.NoAction
) {

    // Starts hidden; becoming visible dismisses any open sheet and My Bets
    private val isVisible = merge(
        flowOf(false),
        externalEvents.filterIsInstance<LightningBetsExternalEvent.ToggleVisibility>()
            .map { it.visible }
            .distinctUntilChanged()
            .onEach { if (it) {
                // Dismissals fire only on a switch to true, since distinctUntilChanged drops
                // repeats; the leading false is outside that comparison, so a first event of true
                // also fires them.
                itemSelected(LightningBetsInputAction.DismissSheet)
                itemSelected(LightningBetsInputAction.DismissMyBets)
            } }
    )

    /**
     * Both flows start empty and are handed to the handler and to the provider, so this pair is
     * the state they share.
     */
    private val _betSelected = stateFlow<LightningBetSelection>(LightningBetSelection.NoneSelected)
    private val _sheetData = stateFlow<LightningBetsSheetCreation>(LightningBetsSheetCreation.None)

    /**
     * The status operator goes in as a lambda, so each call reads provider.statusOperator at that
     * moment, not at construction.
     */
    private val _handler = LightningBetsActionHandler(
        betslipOperator,
        _betSelected,
        coreViewModelScope,
        _sheetData,
        { provider.statusOperator },
        consumerDelegate
    )

    override val handler: InteractorActionHandler<LightningBetsConsumerAction, LightningBetsInputAction> = _handler

    /**
     * Selection, sheet and visibility go into the provider, and the result is published with
     * ViewState.Empty as the starting value.
     */
    override val screenViewData: CorePublisher<ViewState<LightningBetsScreenData, Unit>> =
        provider(_betSelected, _sheetData, isVisible)
            .toCorePublisher(coreViewModelScope, ViewState.Empty, SharingStarted.WhileSubscribed())

    companion object{
        fun getWithBridge(
            eventId: String?,
            isDebug: Boolean
        ): LightningBetslipInteractorAndBridge {
            // Koin must be started first, or GlobalContext.get() throws; this overload passes no
            // bridge event consumers.
            val factory: LightningBetsInteractorFactory = GlobalContext.get().get<LightningBetsInteractorFactory>()
            return factory.create(eventId, isDebug, emptyList())
        }

        fun getWithBridge(
            eventId: String?,
            isDebug: Boolean,
            vararg consumers: GeniusBridgeEventConsumer
        ): LightningBetslipInteractorAndBridge {
            val factory: LightningBetsInteractorFactory = GlobalContext.get().get<LightningBetsInteractorFactory>()
            return factory.create(eventId, isDebug, consumers.asList())
        }

    }
}
