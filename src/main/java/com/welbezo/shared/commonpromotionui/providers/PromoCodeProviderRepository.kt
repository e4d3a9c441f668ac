package com.welbezo.shared.commonpromotionui.providers

import com.welbezo.shared.commonpromotionui.PromoCodeStatus

/**
 * Base interface for the promo code flow.
 * You can implement this interface to create your own promo code flow.
 */
interface PromoCodeProviderRepository {
    /**
     * Returns the current promo code. [DefaultPromoCodeProviderRepository] sets the
     * PromoCodeStatus.VALID status if this is set to the last valid promo code used
     */
    var promoCode: String

    /**
     * Returns the promo code status
     */
    var promoCodeStatus: PromoCodeStatus

    /**
     * Gets the earlier of the two last valid promo codes once two have been used,
     * otherwise null. [DefaultPromoCodeProviderRepository] records a promo code as used
     * when the [promoCodeStatus] is set to VALID
     */
    fun getRemovedPromoCode(): String?

    /**
     * Returns whether the promo card is currently opened
     */
    fun isPromoCodeCardOpened(): Boolean

    /**
     * Called when the user taps the promo card entry
     */
    fun promoCodeCardTapped() {
        TODO()
    }

    /**
     * Returns the promo code state to its initial values. The default implementation leaves the
     * card open flag unchanged.
     */
    fun resetState() {
        TODO()
    }

    /**
     * Sets whether the promo card starts opened. The default implementation ignores this once the
     * status is not UNSET.
     */
    fun setInitialPromoCodeEntryState(expandVoucherCodeCardOnDefaultOffer: Boolean) {
        TODO()
    }
}
