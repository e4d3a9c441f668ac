/*
 * Drives a settlement detail screen for one transaction, keeping its view state in one mutable
 * state flow that every path writes to. The published screenViewData wraps that flow: when
 * collection starts, it asks the domain actions for a W2G event, fetches the settlement, and then
 * refetches on each W2G event. fetchBetSettlementDetails turns the fetch result into a loaded view
 * from the provider or an error view. The handler's retry callback and onResume reset or rebuild
 * the state and then call it again.
 */
package com.welbezo.shared.w9collection

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.core.BaseActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.transactions.domain.data.source.model.TransactionSource
import com.welbezo.shared.w9collection.domain.actions.W9CollectionDomainActions
import com.welbezo.shared.w9collection.domain.repository.W9Repository
import com.welbezo.shared.w9collection.domain.usecase.ObserveW2GEventUseCase
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SportsbookSettlementScreenErrorViewData
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SportsbookSettlementScreenViewData
import com.welbezo.shared.w9collection.provider.SportsbookSettlementActionHandlerFactory
import com.welbezo.shared.w9collection.provider.SportsbookSettlementScreenActions
import com.welbezo.shared.w9collection.provider.SportsbookSettlementScreenInputActions
import com.welbezo.shared.w9collection.provider.SportsbookSettlementViewDataProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class SportsbookSettlementInteractor(
    private val handlerFactory: SportsbookSettlementActionHandlerFactory,
    private val provider: SportsbookSettlementViewDataProvider,
    private val w9DomainActions: W9CollectionDomainActions,
    private val w9Repository: W9Repository,
    private val w2GObserver: ObserveW2GEventUseCase,
    private val settlementScreenArgs: SettlementScreenArgs,
) : BaseActionsScreenDataCoreInteractor<
        SportsbookSettlementScreenViewData,
        SportsbookSettlementScreenErrorViewData,
        SportsbookSettlementScreenActions,
        SportsbookSettlementScreenInputActions,
        >(), ISportsbookSettlementInteractor {

    /**
     * Starts as Loading and is overwritten by fetch results, retries and onResume, so every state
     * the screen shows passes through this flow.
     */
    private var _localViewStateFlow: MutableStateFlow<ViewState<SportsbookSettlementScreenViewData, SportsbookSettlementScreenErrorViewData>> =
        MutableStateFlow(ViewState.Loading())

    /**
     * Snapshot of the W-9 requirement taken at construction; onResume compares against it and
     * updates it, so each change causes one rebuild rather than one on every resume.
     */
    private var w9RequiredStartStatus = w9Repository.getW9RequiredEvent().w9Required

    // On first collection: load the settlement, then reload it on every W2G event.
    override val screenViewData:
            CorePublisher<ViewState<SportsbookSettlementScreenViewData, SportsbookSettlementScreenErrorViewData>> =
        _localViewStateFlow
            .onStart {
                w9DomainActions.getLatestW2GEventIfNotReceived()
                fetchBetSettlementDetails()

                // Launched separately because collecting the W2G events does not finish on its own
                // and would otherwise keep onStart from completing; it lives as long as
                // coreViewModelScope.
                coreViewModelScope.launch {
                    w2GObserver
                        .w2gEvents
                        .onEach { fetchBetSettlementDetails() }
                        .collect()
                }
            }.toCorePublisher(
                coreViewModelScope,
                ViewState.Loading(),
                SharingStarted.Eagerly,
            )

    override val handler: InteractorActionHandler<SportsbookSettlementScreenActions, SportsbookSettlementScreenInputActions> =
        handlerFactory(consumerDelegate, settlementScreenArgs.transactionId) {
            // Showing Loading first gives the retry visible feedback; the fetch runs in its own
            // coroutine so this callback returns right away.
            _localViewStateFlow.value = ViewState.Loading()
            coreViewModelScope.launch {
                fetchBetSettlementDetails()
            }
        }

    /**
     * Both branches replace the whole state, so whichever call finishes last decides what is
     * shown.
     */
    internal suspend fun fetchBetSettlementDetails() {
        w9DomainActions.fetchW2GSettlement(settlementScreenArgs.transactionId, settlementScreenArgs.isSportsbook)
            .onSuccess {
                _localViewStateFlow.value =
                    provider(
                        if (settlementScreenArgs.isSportsbook) {
                            TransactionSource.SPORTSBOOK
                        } else {
                            TransactionSource.ICASINO
                        },
                        settlementScreenArgs.transactionId,
                    ).toLoadedViewState()
            }
            .onFailure {
                _localViewStateFlow.value =
                    ViewState.Error(provider.invokeErrorView())
            }
    }

    // Refreshes the screen when the W-9 requirement changed while the screen was in the background.
    override fun onResume() {
        // Example: started with w9Required false and now true, so the view is rebuilt at once and
        // then refetched; if the value is unchanged, onResume does nothing.
        if (w9Repository.getW9RequiredEvent().w9Required != w9RequiredStartStatus) {
            w9RequiredStartStatus = w9Repository.getW9RequiredEvent().w9Required
            _localViewStateFlow.value =
                provider(
                    if (settlementScreenArgs.isSportsbook) {
                        TransactionSource.SPORTSBOOK
                    } else {
                        TransactionSource.ICASINO
                    },
                    settlementScreenArgs.transactionId,
                ).toLoadedViewState()
            // The immediate rebuild shows the new requirement without waiting, and this refetch
            // later replaces it with fresh settlement data.
            coreViewModelScope.launch {
                fetchBetSettlementDetails()
            }
        }
    }

    companion object {
        fun get(transactionId: String, isSportsbook: Boolean): SportsbookSettlementInteractor =
            GlobalContext
                .get()
                .get<SportsbookSettlementInteractor> {
                    // The screen arguments are passed as a Koin parameter, which is how the
                    // constructor's settlementScreenArgs gets its transaction id and sportsbook
                    // flag.
                    parametersOf(SettlementScreenArgs(transactionId, isSportsbook))
                }
    }
}
