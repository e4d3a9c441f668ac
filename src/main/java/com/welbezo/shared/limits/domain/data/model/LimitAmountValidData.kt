/*
 * Holds a validity flag plus an optional Limit and LimitExceededType, both defaulting to null.
 */
package com.welbezo.shared.limits.domain.data.model

data class LimitAmountValidData(
    val isValid: Boolean,
    val affectingLimit: Limit? = null,
    val limitExceededType: LimitExceededType? = null,
)
