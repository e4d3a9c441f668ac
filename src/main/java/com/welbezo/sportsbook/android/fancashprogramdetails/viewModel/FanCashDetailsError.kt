/*
 * Failure state of the details flow, with an optional error message.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.viewModel

data class FanCashDetailsError(val errorMessage:String?): FanCashProgramDetailsMarker {
    override fun toString(): String = "Error(errorMessage=$errorMessage)"
}
