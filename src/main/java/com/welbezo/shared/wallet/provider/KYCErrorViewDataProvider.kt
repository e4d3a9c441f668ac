/*
 * Declares how a KYC registration status and two actions become a typed KYC wallet error.
 */
package com.welbezo.shared.wallet.provider

import com.welbezo.shared.authentication.domain.models.KycRegStatus
import com.welbezo.shared.wallet.model.WalletError

interface KYCErrorViewDataProvider {
    operator fun <T> invoke(regStatus: KycRegStatus, primaryAction: T, secondaryAction: T): WalletError.KYCError<T>
}
