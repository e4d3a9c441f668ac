/*
 * String constants for analytics: status labels, plus the event name, property and values that
 * record how a betslip was started.
 */
package com.welbezo.shared.utils.analytics

const val SUCCESS = "Success"
const val PENDING = "pending"
const val UNKNOWN = "unknown"

const val EVENT_PROPERTY_INITIATED_THROUGH = "initiated_through"
const val EVENT_VALUE_BETSLIP_PREVIEW = "betslip_preview"
const val EVENT_VALUE_QUICK_BET = "quick_bet"
const val EVENT_NAME_BETSLIP_INITIATED = "betslip_initiated"
const val EVENT_VALUE_MAX_LEGS_REVIEW_BETSLIP = "max_legs_review_betslip"
