/*
 * Two button actions, each paired with its own string key.
 */
package com.welbezo.shared.inapprating.domain.data

enum class InAppRatingButtonAction(val key: String) {
    CONTACT_SUPPORT(key = "has_contacted_support"),
    WITHDRAW(key = "has_tapped_withdraw")
}
