package com.welbezo.sportsbook.android.casino.f2p.wheelspin.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.welbezo.sportsbook.android.R

/**
 * Font families for the wheel spin screens; WheelSpinTextStyles reads dinCondensed while building
 * its DIN styles.
 */
object WheelSpinFonts {

    // DIN Condensed family: the regular face plus the bold face
    val dinCondensed = FontFamily(Font(R.font.din_condensed), Font(R.font.din_condensed_bold, FontWeight.W700))

    // The dialog's back button and title are set in the DIN family.
    val backButton = dinCondensed
    val title = dinCondensed
}
