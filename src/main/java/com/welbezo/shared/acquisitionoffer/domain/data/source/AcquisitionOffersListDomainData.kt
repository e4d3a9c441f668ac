/*
 * Wraps a list of acquisition offers as one value.
 */
package com.welbezo.shared.acquisitionoffer.domain.data.source

data class AcquisitionOffersListDomainData(val offers: List<AcquisitionOfferDomainData>)
