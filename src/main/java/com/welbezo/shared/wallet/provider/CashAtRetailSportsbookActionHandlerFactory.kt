/*
 * Builds one handler per screen session. The provider and both domain action sets are injected
 * once into the factory. The consumer, transaction type, shared view-state flow and coroutine
 * scope are supplied on each invoke call. Every call returns a new
 * DefaultCashAtRetailSportsbookActionHandler, so handlers share no state unless callers pass them
 * the same flow or scope.
 */
package com.welbezo.shared.wallet.provider

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.wallet.CashAtRetailSportsbookTransactionType
import com.welbezo.shared.wallet.model.CashAtRetailSportsbookPageViewData
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class CashAtRetailSportsbookActionHandlerFactory(
    private val provider: CashAtRetailSportsbookViewDataProvider,
    private val walletDomainActions: WalletDomainActions,
    private val walletBalanceDomainActions: WalletBalanceDomainActions,
) {
    operator fun invoke(
        consumer: (CashAtRetailSportsbookAction) -> Unit,
        transactionType: CashAtRetailSportsbookTransactionType,
        localViewStateFlow: MutableStateFlow<ViewState<CashAtRetailSportsbookPageViewData, Unit>>,
        scope: CoroutineScope,
    ): CashAtRetailSportsbookActionHandler = DefaultCashAtRetailSportsbookActionHandler(
        consumer,
        transactionType,
        localViewStateFlow,
        scope,
        provider,
        walletDomainActions,
        walletBalanceDomainActions,
    )
}
