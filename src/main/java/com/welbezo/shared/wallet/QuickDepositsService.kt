/*
 * Exposes quick-deposit state to the UI. It republishes the repository's sheet-dismissal flag as a
 * CorePublisher in the view-model scope and forwards the open-screen decision to its use case.
 * Instances come from the global Koin container, and the constructor is internal.
 */
package com.welbezo.shared.wallet

import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.wallet.deposit.repository.DepositAmountViewDataRepository
import com.welbezo.shared.wallet.usecase.ShouldOpenQuickDepositsScreenUsecase
import org.koin.core.context.GlobalContext

class QuickDepositsService internal constructor(
    private val dataRepository: DepositAmountViewDataRepository,
    private val shouldOpenQuickDepositsScreenUsecase: ShouldOpenQuickDepositsScreenUsecase,
) : CoreInteractor() {
    /**
     * Reads true, meaning the sheet is dismissable, until the repository emits its first value.
     */
    val canDismissQuickDepositSheet: CorePublisher<Boolean> =
        dataRepository
            .canDismissQuickDepositSheet
            .toCorePublisher(coreViewModelScope, true)

    /**
     * Each call runs the use case again, so the answer reflects the current state rather than a
     * cached one.
     */
    fun shouldOpenQuickDepositsScreen(): Boolean = shouldOpenQuickDepositsScreenUsecase.invoke()

    companion object {
        fun get(): QuickDepositsService = GlobalContext.get().get()
    }
}
