/*
 * Enumerates three parlay kinds: STD_PARLAY, SGP and SGP_STACK.
 */
package com.welbezo.shared.models.domain.betslip

enum class ParlayType {
    STD_PARLAY, SGP, SGP_STACK
}
