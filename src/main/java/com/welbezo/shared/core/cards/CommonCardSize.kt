/*
 * Four card size levels, ordered from XSMALL up to LARGE.
 */
package com.welbezo.shared.core.cards

enum class CommonCardSize {
    XSMALL,
    SMALL,
    MEDIUM,
    LARGE,
}
