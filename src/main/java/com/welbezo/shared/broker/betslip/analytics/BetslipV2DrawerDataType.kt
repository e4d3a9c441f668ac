package com.welbezo.shared.broker.betslip.analytics

/**
 * Used to show
 * 1. For what type of interaction is betslip drawer opened for
 * 2. What ui should be shown inside betslip drawer
 */
enum class BetslipV2DrawerDataType {
    /**
     * The chosen value sets both the tracked interaction and the drawer UI.
     */
    QUICK_BET,
    TOGGLE_SELECTION
}
