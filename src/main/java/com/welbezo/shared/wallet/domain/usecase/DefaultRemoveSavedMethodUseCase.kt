/*
 * Deletes a saved payment method through the data source and, only on success, drops it from the
 * matching cached list in WalletState.
 */
package com.welbezo.shared.wallet.domain.usecase

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.wallet.domain.data.source.WalletDataSource
import com.welbezo.shared.wallet.domain.model.WalletMethodType
import com.welbezo.shared.wallet.domain.repository.WalletState

internal class DefaultRemoveSavedMethodUseCase(
    internal val state: WalletState,
    private val dataSource: WalletDataSource,
) : RemoveSavedMethodUseCase {

    /**
     * Returns true only when the removal succeeds; on failure, both cached lists stay unchanged.
     */
    override suspend operator fun invoke(id: String, type: WalletMethodType) =
        dataSource.removeSavedMethod(id).onSuccess {
            if (type == WalletMethodType.DEPOSIT) {
                state.depositMethods = state.depositMethods.filterNot { it.id == id }
            } else {
                state.withdrawMethods = state.withdrawMethods.filterNot { it.id == id }
            }
        } is DataResult.Success
}
