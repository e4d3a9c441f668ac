/*
 * Holds promo code entry state in memory: the entered code, its status, whether the entry card is
 * open, and up to two codes that were marked VALID, oldest first. Setting promoCodeStatus to VALID
 * records whatever code is current, so the code must be assigned before the status. Assigning
 * promoCode later marks it VALID again only if it equals the newest recorded code.
 */
package com.welbezo.shared.commonpromotionui.providers

import com.welbezo.shared.commonpromotionui.PromoCodeStatus

class DefaultPromoCodeProviderRepository : PromoCodeProviderRepository {
    private var _promoCodeCardOpened = false
    private var _promoCode = ""
    private val _lastUsedPromoCodes = ArrayDeque<String>()
    private var _promoCodeStatus = PromoCodeStatus.UNSET

    override var promoCode: String
        get() = _promoCode
        set(value) {
            if (_lastUsedPromoCodes.isNotEmpty()) {
                // With history [A, B], setting B gives VALID and setting C gives UNSET; with an
                // empty history the status is left as it was.
                _promoCodeStatus = if (value == _lastUsedPromoCodes.last()) {
                    PromoCodeStatus.VALID
                } else PromoCodeStatus.UNSET
            }
            _promoCode = value
        }

    override var promoCodeStatus: PromoCodeStatus
        get() = _promoCodeStatus
        set(value) {
            if (value == PromoCodeStatus.VALID) {
                // only maintains the two last valid promo codes used (last used + the code used before it)
                if (_lastUsedPromoCodes.size == 2) {
                    _lastUsedPromoCodes.removeFirst()
                }
                _lastUsedPromoCodes.addLast(_promoCode)
            }
            _promoCodeStatus = value
        }

    override fun getRemovedPromoCode(): String? {
        // Both slots are filled only after two VALID codes, so the first one is the code that was
        // displaced.
        val shouldReset = _lastUsedPromoCodes.size == 2
        return if (shouldReset) _lastUsedPromoCodes.first() else null
    }

    override fun isPromoCodeCardOpened(): Boolean = _promoCodeCardOpened

    override fun promoCodeCardTapped() {
        _promoCodeCardOpened = !_promoCodeCardOpened
    }

    override fun resetState() {
        promoCode = ""
        _lastUsedPromoCodes.clear()
        _promoCodeStatus = PromoCodeStatus.UNSET
    }

    override fun setInitialPromoCodeEntryState(expandVoucherCodeCardOnDefaultOffer: Boolean) {
        if (_promoCodeStatus == PromoCodeStatus.UNSET) {
            _promoCodeCardOpened = expandVoucherCodeCardOnDefaultOffer
        }
    }
}
