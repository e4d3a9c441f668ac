/*
 * Two-value enum that is the type of LimitAmountValidData.limitExceededType.
 */
package com.welbezo.shared.limits.domain.data.model

enum class LimitExceededType { MUST_EXCEED, CANNOT_EXCEED }
