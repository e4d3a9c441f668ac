/*
 * Persists offer and voucher codes through a CacheStore, and writes every entry with
 * Long.MAX_VALUE as its cache length. The voucher code and the deeplink offer code each sit under
 * one fixed cache id, so each write replaces the earlier value, and clearOffer removes both.
 * Last-used offers are kept per user under an id built from a prefix and the email's hashCode, so
 * a read must pass the same email to find the entry.
 */
package com.welbezo.shared.deeplink.domain.repository

import com.welbezo.shared.core.cache.CacheStore

class DefaultDeeplinkDomainActions(private val cache: CacheStore) : DeeplinkDomainActions {

    /**
     * A null voucher code clears the stored entry instead of writing one, so null resets the slot.
     */
    override fun cacheVoucherCode(voucherCode: String?) {
        voucherCode?.let {
            cache.putItem(
                item = it,
                cacheId = VOUCHER_CODE,
                cacheLengthMs = Long.MAX_VALUE
            )
        } ?: cache.clearCacheItem(cacheId = VOUCHER_CODE)
    }

    override fun getCachedVoucherCode(): String? =
        cache.getItemOrNull(String::class, cacheId = VOUCHER_CODE)

    override fun clearOffer() {
        cache.clearCacheItem(cacheId = ACQUISITION_OFFER_CODE)
        cache.clearCacheItem(cacheId = VOUCHER_CODE)
    }

    override fun cacheActualDeeplinkOfferCode(offerCode: String) {
        cache.putItem(
            item = offerCode,
            cacheId = ACQUISITION_OFFER_CODE,
            cacheLengthMs = Long.MAX_VALUE
        )
    }

    override fun getActualDeeplinkOfferCode(): String? {
        return cache.getItemOrNull(String::class, cacheId = ACQUISITION_OFFER_CODE)
    }

    /**
     * When both codes are null nothing is written and any earlier record for this email stays;
     * promo A with no deeplink code is stored as LastUsedAcquisitionOffer(A, null).
     */
    override fun cacheLastUsedOfferCode(
        promoCode: String?,
        deeplinkOfferCode: String?,
        userEmail: String
    ) {
        (if (promoCode != null || deeplinkOfferCode != null) {
            LastUsedAcquisitionOffer(promoCode, deeplinkOfferCode)
        } else {
            null
        })?.let {
            cache.putItem(
                item = it,
                cacheId = LAST_USED_OFFER_CODE + userEmail.hashCode(),
                cacheLengthMs = Long.MAX_VALUE
            )
        }
    }

    /**
     * A null email returns null without touching the cache; otherwise the id is built exactly as
     * in cacheLastUsedOfferCode.
     */
    override fun getCachedLastUsedOfferCode(userEmail: String?): LastUsedAcquisitionOffer? {
        return if(userEmail != null) cache.getItemOrNull(LastUsedAcquisitionOffer::class, cacheId = LAST_USED_OFFER_CODE + userEmail.hashCode()) else null
    }

    companion object {
        private const val ACQUISITION_OFFER_CODE = "acquisition_offer_code"
        /**
         * The email hash is appended to this prefix, so hashCode 42 gives last_used_offer_code_42.
         */
        private const val LAST_USED_OFFER_CODE = "last_used_offer_code_"
        private const val VOUCHER_CODE = "voucher_code"
        private const val CACHE_ID = "deeplink_cache"
    }
}
