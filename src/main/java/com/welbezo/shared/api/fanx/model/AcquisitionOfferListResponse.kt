/*
 * Serializable wrapper whose single list of AcquisitionOfferResponse items is encoded under the
 * key offers.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

@Serializable
data class AcquisitionOfferListResponse(
    val offers: List<AcquisitionOfferResponse>,
)
