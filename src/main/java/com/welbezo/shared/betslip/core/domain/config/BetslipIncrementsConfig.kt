package com.welbezo.shared.betslip.core.domain.config

/**
 * Configuration values for Betslip increment button.
 * @property incrementValues Increment amounts.
 */
data class BetslipIncrementsConfig(
    val incrementValues: List<Float> = listOf(
        DEFAULT_INCREMENT_VALUE_1,
        DEFAULT_INCREMENT_VALUE_2,
        DEFAULT_INCREMENT_VALUE_3
    )
)

/**
 * Default increments, kept in list order: 5, 10, 50.
 */
private const val DEFAULT_INCREMENT_VALUE_1 = 5f
private const val DEFAULT_INCREMENT_VALUE_2 = 10f
private const val DEFAULT_INCREMENT_VALUE_3 = 50f
