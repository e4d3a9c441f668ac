/*
 * Contract for publishing KYC cache updates and observing them as a flow.
 */
package com.welbezo.shared.kyc.domain.actions

import kotlinx.coroutines.flow.Flow

interface CacheUpdateHandler {
    fun update(kycDataUpdate: KycDataUpdate)
    fun listen(): Flow<KycDataUpdate>
}
