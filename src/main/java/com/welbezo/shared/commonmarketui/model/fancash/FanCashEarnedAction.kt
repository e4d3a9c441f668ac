/*
 * Lists the actions a FanCash earned view can trigger, which is currently one.
 */
package com.welbezo.shared.commonmarketui.model.fancash

enum class FanCashEarnedAction {
    NAVIGATE_FANCASH_DETAILS,
}
