/*
 * States a promo code entry can be in, including unset and loading.
 */
package com.welbezo.shared.commonpromotionui

enum class PromoCodeStatus { VALID, INVALID, ERROR, LOADING, UNSET }
