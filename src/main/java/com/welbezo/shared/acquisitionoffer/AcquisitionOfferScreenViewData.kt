package com.welbezo.shared.acquisitionoffer

/**
 * Shared view data for the acquisition offer screen
 *
 * @property offers The list of view data to represent any and all offers
 */
data class AcquisitionOfferScreenViewData(
    val offers: List<AcquisitionOfferViewData>
)
