/*
 * Names the three kinds of quick drawer data the betslip actions tell apart.
 */
package com.welbezo.shared.betslipdatasource.domain.actions

enum class QuickDrawerDataType {
    QUICK_BET,
    QUICK_BET_PARLAY,
    TOGGLE_SELECTION,
}
