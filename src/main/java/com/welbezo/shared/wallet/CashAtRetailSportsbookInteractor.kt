/*
 * Drives the cash-at-retail sportsbook screen for one transaction type. The interactor creates a
 * mutable view-state flow and passes it, along with the consumer delegate and the view-model
 * scope, to the handler from the factory. It then republishes that same flow as screenViewData, so
 * whatever the handler writes there reaches the screen. The isWithdrawal extension groups both
 * withdrawal variants apart from deposits.
 */
package com.welbezo.shared.wallet

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.wallet.model.CashAtRetailSportsbookPageViewData
import com.welbezo.shared.wallet.provider.CashAtRetailSportsbookAction
import com.welbezo.shared.wallet.provider.CashAtRetailSportsbookActionHandler
import com.welbezo.shared.wallet.provider.CashAtRetailSportsbookActionHandlerFactory
import com.welbezo.shared.wallet.provider.CashAtRetailSportsbookInputAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * This is an exhaustive when with no else branch, so adding a constant to
 * CashAtRetailSportsbookTransactionType will not compile until it is classified here.
 */
fun CashAtRetailSportsbookTransactionType.isWithdrawal() = when (this) {
    CashAtRetailSportsbookTransactionType.WITHDRAWAL_KM,
    CashAtRetailSportsbookTransactionType.WITHDRAWAL_LEGACY,
    -> true
    CashAtRetailSportsbookTransactionType.DEPOSIT,
    -> false
}

class CashAtRetailSportsbookInteractor(
    private val transactionType: CashAtRetailSportsbookTransactionType,
    handlerFactory: CashAtRetailSportsbookActionHandlerFactory,
) : ActionsScreenDataCoreInteractor<CashAtRetailSportsbookPageViewData, CashAtRetailSportsbookAction, CashAtRetailSportsbookInputAction>(
    CashAtRetailSportsbookAction.NoAction,
),
    CashAtRetailSportsbookInteractorContract {
    /**
     * This is the one state holder shared by the handler, which writes to it, and screenViewData,
     * which reads it.
     */
    private val _localViewStateFlow: MutableStateFlow<ViewState<CashAtRetailSportsbookPageViewData, Unit>> =
        BetslipStringHelpers.createLoadingFlow()

    /**
     * Property initializers run in declaration order. _localViewStateFlow must therefore stay
     * above this line, or the factory would receive it uninitialized.
     */
    override val handler: CashAtRetailSportsbookActionHandler =
        handlerFactory.invoke(
            consumer = consumerDelegate,
            transactionType = transactionType,
            localViewStateFlow = _localViewStateFlow,
            scope = coreViewModelScope,
        )

    /**
     * With Lazily, sharing starts at the first subscriber and then never stops; until then,
     * subscribers see ViewState.Loading.
     */
    override val screenViewData: CorePublisher<ViewState<CashAtRetailSportsbookPageViewData, Unit>> =
        _localViewStateFlow
            .toCorePublisher(
                coroutineScope = coreViewModelScope,
                initial = ViewState.Loading(),
                sharingStarted = SharingStarted.Lazily,
            )

    companion object {
        // Resolves the interactor from the global Koin container, passing the transaction type as parameter
        fun get(transactionType: CashAtRetailSportsbookTransactionType): CashAtRetailSportsbookInteractor =
            GlobalContext.get().get { parametersOf(transactionType) }
    }
}
