package com.welbezo.shared.wallet.domain.usecase

import com.welbezo.shared.wallet.domain.model.WalletMethodType

/**
 * Removes a saved wallet method
 */
interface RemoveSavedMethodUseCase {
    /**
     * The id alone is not enough, and the method type must be given too.
     */
    suspend operator fun invoke(id: String, type: WalletMethodType): Boolean
}
