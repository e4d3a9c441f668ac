/*
 * Exposes a SharedFlow of events whose element type is left unspecified.
 */
package com.welbezo.shared.kyc.domain.usecase

import kotlinx.coroutines.flow.SharedFlow

interface GetXSellUserDataUseCase {
    val getXSellUserDataEvents: SharedFlow<*>
}
