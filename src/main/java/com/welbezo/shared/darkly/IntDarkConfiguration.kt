/*
 * Pairs each integer flag key with an Int default. Two defaults are zero, and the
 * DATAVIZ_TIMEOUT_MS key omits its unit, which appears only in the constant name.
 */
package com.welbezo.shared.darkly

enum class IntDarkConfiguration(
    override val key: String,
    val default: Int
) : DarkConfiguration {
    RG_COOLDOWN_DAYS_MINIMUM("rg-cooldown-days-minimum", 0),
    CASINO_GAME_LOADING_TIMEOUT_SECONDS("casino-game-loading-timeout-seconds", 0),
    DATAVIZ_TIMEOUT_MS("dataviz-timeout", 15000),
    MAX_NUMBER_OF_LEGS_IN_BETSLIP_FRONTEND("max-number-of-legs-in-betslip-frontend", 12),
    ANCHOR_ZONE_HEIGHT("anchor-zone-height-config", 65)
}
