package com.welbezo.shared.wallet.domain.usecase

import com.welbezo.shared.core.flow.coreScope
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the payment methods and saved deposit methods that quick deposit needs, right after login.
 */
interface QuickDepositLoginCallsUseCase {
    operator fun invoke(isKycVerified: Boolean, scope: CoroutineScope = coreScope)
}
