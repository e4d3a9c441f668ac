/*
 * Drives the limits history screen from two sources. screenViewData calls the provider once inside
 * a flow and publishes a single resulting view state through toCorePublisher in
 * coreViewModelScope, starting from Loading and using SharingStarted.Eagerly. User actions go to a
 * handler that the factory builds from the consumer delegate, the same scope and a separate local
 * state flow seeded with mock screen data. The handler therefore works on that local flow, not on
 * the provider's result.
 */
package com.welbezo.shared.limitshistory

import com.welbezo.shared.core.ActionsCoreInteractorProvider
import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.limitshistory.mocks.LimitsHistoryMocks
import com.welbezo.shared.limitshistory.model.LimitsHistoryScreenData
import com.welbezo.shared.limitshistory.provider.LimitsHistoryActionHandler
import com.welbezo.shared.limitshistory.provider.LimitsHistoryActionHandlerFactory
import com.welbezo.shared.limitshistory.provider.LimitsHistoryScreenActions
import com.welbezo.shared.limitshistory.provider.LimitsHistoryScreenInputActions
import com.welbezo.shared.limitshistory.provider.LimitsHistoryViewDataProvider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow

class LimitHistoryInteractor(
    private val provider: LimitsHistoryViewDataProvider,
    private val handlerFactory: LimitsHistoryActionHandlerFactory,
) : ActionsScreenDataCoreInteractor<LimitsHistoryScreenData, LimitsHistoryScreenActions, LimitsHistoryScreenInputActions>(
    LimitsHistoryScreenActions.NoAction,
), ILimitsHistoryInteractor {

    // Seeded with mock screen data
    private val _localViewStateFlow: MutableStateFlow<ViewState<LimitsHistoryScreenData, Unit>> =
        MutableStateFlow(
            LimitsHistoryMocks.LimitsHistoryScreen.limitsHistoryScreen.toLoadedViewState(),
        )

    override val screenViewData = flow<ViewState<LimitsHistoryScreenData, Unit>> {
        val data = provider()
        // A null result from the provider becomes Error(Unit) with no detail, and any non-null
        // data is wrapped as a loaded state.
        val result = if (data == null) {
            ViewState.Error(Unit)
        } else {
            data.toLoadedViewState()
        }
        emit(result)
    }.toCorePublisher(
        coreViewModelScope,
        ViewState.Loading(),
        SharingStarted.Eagerly,
    )

    /**
     * Property initializers run in declaration order, so _localViewStateFlow is already set when
     * this runs. Moving this property above that flow would pass null to the factory.
     */
    override val handler: LimitsHistoryActionHandler = handlerFactory(
        consumerDelegate,
        coreViewModelScope,
        _localViewStateFlow,
    )

    /**
     * The companion extends ActionsCoreInteractorProvider with this class, so the class name
     * itself can be used wherever that provider is expected.
     */
    companion object : ActionsCoreInteractorProvider<LimitHistoryInteractor, Unit>(LimitHistoryInteractor::class)

}
