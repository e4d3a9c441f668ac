package com.welbezo.shared.accountpreferences.domain

/**
 * The user's preferred mechanism for displaying the odds.
 *
 * @property DECIMAL Indicates the user prefers decimal odds.
 * @property FRACTIONAL Indicates the user prefers fractional (or British) odds.
 * @property AMERICAN Indicates the user prefers American odds.
 */
enum class OddsDisplayType {
    /**
     * Example: decimal 2.50 is 3/2 fractional and +150 American.
     */
    DECIMAL,
    FRACTIONAL,
    AMERICAN,
}
