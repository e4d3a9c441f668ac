/*
 * Loads the referrals history once with a descending sort and exposes it as a view-state
 * publisher. The action handler is built from a factory with the same mutable state flow and
 * scope, so the handler can replace the view state after the first load. The flow must exist
 * before the handler and the publisher are built. The init block writes the first provider result
 * into it.
 */
package com.welbezo.shared.myreferrals

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.myreferrals.model.MyReferralsHistoryClientSortType
import com.welbezo.shared.myreferrals.model.MyReferralsHistoryScreenViewData
import com.welbezo.shared.myreferrals.provider.MyReferralsHistoryProvider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class MyReferralsHistoryInteractor(private val provider: MyReferralsHistoryProvider,
    private val handlerFactory: MyReferralsHistoryHandlerFactory
) :
    ActionsScreenDataCoreInteractor<MyReferralsHistoryScreenViewData, MyReferralsHistoryClientAction, MyReferralsHistoryClientInput>(
        MyReferralsHistoryClientAction.None) {

    companion object {
        /**
         * Resolves the interactor from the Koin global container with no parameters, so Koin must
         * be started with this type registered before this is called.
         */
        fun get(): MyReferralsHistoryInteractor =
            GlobalContext.get().get<MyReferralsHistoryInteractor> { parametersOf() }
        /**
         * Sort order used for the first load in init.
         */
        private val DEFAULT_SORT_TYPE = MyReferralsHistoryClientSortType.DESCENDING
    }

    /**
     * The only source of view state, written by the init load and passed to the handler; it is
     * declared above handler and screenViewData because Kotlin runs property initializers in
     * order, and reading it earlier would see null.
     */
    private val _localViewStateFlow: MutableStateFlow<ViewState<MyReferralsHistoryScreenViewData, Unit>> =
        BetslipStringHelpers.createLoadingFlow()

    override val handler: MyReferralsHistoryActionHandler =
        handlerFactory(consumerDelegate, _localViewStateFlow, coreViewModelScope)


    /**
     * SharingStarted.Lazily starts sharing at the first subscriber; Loading is the value until
     * then.
     */
    override val screenViewData: CorePublisher<ViewState<MyReferralsHistoryScreenViewData, Unit>> =
        _localViewStateFlow.toCorePublisher(
            coreViewModelScope,
            initial = ViewState.Loading(),
            sharingStarted = SharingStarted.Lazily
        )

    init {
        coreViewModelScope.launch {
            // Runs in coreViewModelScope, so the load is cancelled with that scope; any state the
            // handler set before the provider returns is overwritten by this result.
            _localViewStateFlow.value = provider(DEFAULT_SORT_TYPE)
        }
    }

}
