/*
 * Events describing a cache change: Put carries the new data, Clear names one id, and ClearAll
 * names none.
 */
package com.welbezo.shared.kyc.domain.actions

import com.welbezo.shared.kyc.domain.model.KycDomainData

/**
 * Updates made to cached KYC domain data
 */
sealed class KycDataUpdate {

    data class Put(
        val id: String,
        val data: KycDomainData
    ): KycDataUpdate()

    data class Clear(
        val id: String,
    ): KycDataUpdate()

    object ClearAll: KycDataUpdate()
}
