/*
 * Declares how a voucher code, a deeplink offer code and a last-used offer record, looked up by
 * user email, are stored, read and cleared.
 */
package com.welbezo.shared.deeplink.domain.repository

interface DeeplinkDomainActions {
    fun cacheVoucherCode(voucherCode: String?)
    fun getCachedVoucherCode(): String?
    fun clearOffer()
    fun cacheActualDeeplinkOfferCode(offerCode: String)
    fun getActualDeeplinkOfferCode(): String?
    fun cacheLastUsedOfferCode(
        promoCode: String?,
        deeplinkOfferCode: String?,
        userEmail: String
    )

    fun getCachedLastUsedOfferCode(userEmail: String?): LastUsedAcquisitionOffer?
}
