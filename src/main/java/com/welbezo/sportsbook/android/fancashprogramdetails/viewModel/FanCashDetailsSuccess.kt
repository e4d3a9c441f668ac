/*
 * Loaded state of the details flow, holding the title, subtitle, call-to-action text and bullet
 * rows; toString labels it "Success" instead of using the class name.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.viewModel

import com.welbezo.sportsbook.android.viewmodels.SectionRow

data class FanCashDetailsSuccess(
    val title:String,
    val subtitle:String,
    val sections: ArrayList<SectionRow>,
    val callToAction:String
): FanCashProgramDetailsMarker {
    override fun toString(): String =
        "Success(title=$title, subtitle=$subtitle, sections=$sections, callToAction=$callToAction)"
}
