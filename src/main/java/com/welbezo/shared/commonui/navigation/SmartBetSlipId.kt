package com.welbezo.shared.commonui.navigation

/**
 * Id of a shared ("smart") betslip, as read from a betslip route by [NavigationPath.BetslipScreen.parseArguments].
 */
data class SmartBetSlipId(val value: String) {
    companion object {
        fun from(value: String): SmartBetSlipId? = value.takeIf { it.isNotEmpty() }?.let { SmartBetSlipId(it) }
    }
}
