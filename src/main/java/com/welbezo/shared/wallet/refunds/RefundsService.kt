/*
 * Exposes two repository flows as publishers in coreViewModelScope: one for whether the refunds
 * sheet may be dismissed, one for refresh signals.
 */
package com.welbezo.shared.wallet.refunds

import com.welbezo.shared.core.ActionsCorePublisher
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.toActionPublisher
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.wallet.refunds.repository.RefundsRepository

class RefundsService(
    private val refundsRepository: RefundsRepository,
) : CoreInteractor() {
    companion object {
        fun get(): RefundsService = org.koin.core.context.GlobalContext.get().get()
    }

    /**
     * Starts as true until the repository flow emits.
     */
    val canDismissRefundsSheet: CorePublisher<Boolean> =
        refundsRepository.canDismissBottomSheetFlow.toCorePublisher(coreViewModelScope, true)

    /**
     * Republishes refreshFlow through toActionPublisher rather than toCorePublisher, and gives it
     * no starting value.
     */
    val refreshWithdrawls: ActionsCorePublisher<Unit> =
        refundsRepository.refreshFlow.toActionPublisher(coreViewModelScope)
}
