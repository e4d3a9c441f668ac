/*
 * Holds fixed string constants used by the promo detail feature.
 */
package com.welbezo.shared.promodetail

object PromoDetailConstants {
    const val LOG_IN_TO_OPT_IN = "Log In to Opt In"
}
