/*
 * Drives the main transaction history screen. start() launches two coroutines in the core scope:
 * one initializes wager stats through the account details actions, and the other collects the
 * provider's flow into a local loading flow. screenViewData republishes that flow with
 * ViewState.Loading first and shares it only while subscribed. Client actions go to a handler
 * built from consumerDelegate, with NoAction as the initial action, and onClientClose() hands off
 * to the inherited stop().
 */
package com.welbezo.shared.transactionhistory

import com.welbezo.android.betslip.components.BetslipStringHelpers.createLoadingFlow
import com.welbezo.shared.accountdetails.domain.actions.AccountDetailsDomainActions
import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.transactionhistory.model.TransactionHistoryV3ViewData
import com.welbezo.shared.transactionhistory.provider.TransactionHistoryProvider
import com.welbezo.shared.transactions.domain.data.ldConfig.DomainTransactionsConfigAccess
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import kotlin.Unit

/**
 * Main interactor class for the Transaction History screen.
 *
 * @param handlerFactory Creates the handler of all interactions with the screen
 * @param provider Represents the publisher of this interactor
 *
 * @constructor Creates an interactor object
 */
class TransactionHistoryInteractor(
    handlerFactory: TransactionHistoryActionHandlerFactory,
    private val accountDetailsDomainActions: AccountDetailsDomainActions,
    private val provider: TransactionHistoryProvider,
    private val configAccess: DomainTransactionsConfigAccess
) : ActionsScreenDataCoreInteractor<
    TransactionHistoryV3ViewData, TransactionHistoryClientAction, TransactionHistoryClientInput
    >(TransactionHistoryClientAction.NoAction),
    TransactionHistoryInteractorContract {

    // Must stay declared before screenViewData, whose initializer reads it, because property
    // initializers run top to bottom.
    private val localViewStateFlow = createLoadingFlow<TransactionHistoryV3ViewData>()

    override val handler = handlerFactory(consumerDelegate)

    override val screenViewData =
        localViewStateFlow.toCorePublisher(
            coreViewModelScope,
            ViewState.Loading(),
            SharingStarted.WhileSubscribed()
        )

    // Read from the config on every access and never cached, so it reflects the flag's value at
    // the moment it is read.
    val transactionHistoryFilterEnabled: Boolean
        get() = configAccess.clientCatTransactionHistoryFiltersEnabled

    fun onClientClose() {
        stop()
    }

    private var providerJob: Job? = null

    override fun start() {
        super.start()

        // Runs in its own untracked coroutine, so it does not hold up provider collection and is
        // not cancelled by the providerJob handling below.
        coreViewModelScope.launch {
            accountDetailsDomainActions.initializeWagerStats()
        }

        // Cancelling the old collection keeps repeated starts from leaving two collectors writing
        // into the same local flow.
        providerJob?.cancel()
        providerJob = coreViewModelScope.launch {
            localViewStateFlow.emitAll(provider())
        }
    }

    companion object : CoreInteractorProvider<TransactionHistoryInteractor>(TransactionHistoryInteractor::class)
}
