/*
 * Models a starting limit as either a money amount or an hours-and-minutes duration.
 */
package com.welbezo.shared.limits.model

sealed class InitialLimitAmountViewData {

    /**
     * amountString defaults to an empty string when not supplied.
     */
    data class DollarLimit(
        val editable: Boolean,
        val amount: Float,
        val amountString: String = ""
    ): InitialLimitAmountViewData()

    data class TimeLimit(
        val editable: Boolean,
        val hours: Int,
        val minutes: Int
    ): InitialLimitAmountViewData()

}
