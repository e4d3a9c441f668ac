/*
 * Enumerates the self-exclusion periods, from six months to permanent, plus the NONE and UNDEFINED
 * values.
 */
package com.welbezo.shared.responsiblegaming.domain.model

enum class SelfExclusionType {
    NONE,
    SIX_MONTHS,
    ONE_YEAR,
    TWO_YEARS,
    THREE_YEARS,
    FIVE_YEARS,
    PERMANENT,
    UNDEFINED
}
