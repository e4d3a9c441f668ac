/*
 * Names the flows passed to refreshAcquisitionPromos when acquisition promos are refreshed.
 */
package com.welbezo.shared.promotions.domain.actions

enum class AcquisitionPromoLocation {
    LOGIN, REGISTRATION, KYC, DEPOSITS
}
