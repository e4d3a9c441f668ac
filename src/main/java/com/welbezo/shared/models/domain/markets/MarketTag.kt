/*
 * Two labels a market may carry: SGP or MAINLINE.
 */
package com.welbezo.shared.models.domain.markets

enum class MarketTag {
    SGP,
    MAINLINE,
}
