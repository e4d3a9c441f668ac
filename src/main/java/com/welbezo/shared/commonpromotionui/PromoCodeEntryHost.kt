/*
 * Promo code entry points, each paired with a fixed location string.
 */
package com.welbezo.shared.commonpromotionui

enum class PromoCodeEntryHost(val location: String) {
    LOGIN("login"), REGISTRATION("registration"), CHOOSE_YOUR_OWN_OFFERS_ACQUISITION("cyoo")
}
