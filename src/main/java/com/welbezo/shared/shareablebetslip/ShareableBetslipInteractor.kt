/*
 * Builds the state of the betslip sharing screen and passes user actions to a handler made by the
 * factory. One MutableStateFlow holds whether the wager is hidden. Each value is saved through the
 * domain actions and combined with the staged betslip, which is read once when the interactor is
 * built, so the provider can produce the screen data. With no staged betslip the screen gets an
 * error state. The handler gets the same flow, so the values it writes are both saved and shown.
 */
package com.welbezo.shared.shareablebetslip

import com.welbezo.shared.core.BaseActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.domain.shareablebetslip.ShareableLinkDomainActions
import com.welbezo.shared.domain.shareablebetslip.models.ShareableBetslip
import com.welbezo.shared.shareablebetslip.analytics.TrackShareableScreenViewed
import com.welbezo.shared.shareablebetslip.models.ShareableBetslipScreenData
import com.welbezo.shared.shareablebetslip.providers.ShareableBetslipScreenProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import org.koin.core.context.GlobalContext

class ShareableBetslipInteractor(
    private val shareableBetslipActionHandlerFactory: ShareableBetslipActionHandlerFactory,
    private val shareableLinkDomainActions: ShareableLinkDomainActions,
    private val shareableBetslipScreenProvider: ShareableBetslipScreenProvider,
    private val trackShareableScreenViewed: TrackShareableScreenViewed,
) :
    BaseActionsScreenDataCoreInteractor<ShareableBetslipScreenData, Unit, ShareableBetslipConsumerActions, ShareableBetslipActionInputs>() {

    /**
     * Starts from the stored value, so the first value the flow emits writes that same value back
     * through updateWagerHiddenState.
     */
    private val _hideWager =
        MutableStateFlow(shareableLinkDomainActions.getWagerHiddenState())

    // Persists every change of the hidden state and tracks the screen view for the staged betslip
    override val screenViewData: CorePublisher<ViewState<ShareableBetslipScreenData, Unit>> =
        _hideWager
            .onEach { hideWager -> shareableLinkDomainActions.updateWagerHiddenState(hideWager) }
            .combine(
                flowOf<ShareableBetslip?>(shareableLinkDomainActions.getStaged())
                    .onEach {
                        // Runs each time this flow is collected; when no betslip is staged,
                        // nothing is tracked.
                        if (it != null) {
                            trackShareableScreenViewed(it)
                        }
                    }
            ) { hideWager, betslip ->
                betslip?.let { shareableBetslipScreenProvider.invoke(it, hideWager) }
                    ?.toLoadedViewState() ?: ViewState.Error(Unit)
            }
            .toCorePublisher(
                coreViewModelScope,
                ViewState.Loading(),
                SharingStarted.WhileSubscribed()
            )
    /**
     * Because this is a getter, each access calls the factory and makes a new handler bound to the
     * shared hidden-wager flow.
     */
    override val handler: InteractorActionHandler<ShareableBetslipConsumerActions, ShareableBetslipActionInputs>
        get() = shareableBetslipActionHandlerFactory.create(
            coreViewModelScope,
            _hideWager,
            consumerDelegate
        )

    companion object {
        // Looks up the instance in Koin's global container, which must already be started with
        // this type registered.
        fun get(): ShareableBetslipInteractor = GlobalContext.get().get()
    }
}
