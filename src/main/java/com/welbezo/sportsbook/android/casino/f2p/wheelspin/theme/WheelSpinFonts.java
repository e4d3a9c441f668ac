/*
 * Defines the single shared value dinCondensed by passing two BetslipComposeHelpers.font entries,
 * din_condensed and din_condensed_bold, to u.j; WheelSpinTextStyles reads it to build its DIN
 * base.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.theme;

import androidx.compose.ui.text.font.A;
import androidx.compose.ui.text.font.K;
import androidx.work.impl.u;

import com.welbezo.domain.betslipv2.repo.BetslipComposeHelpers;
import com.welbezo.sportsbook.android.R;

public abstract class WheelSpinFonts {

    // DIN Condensed family: the regular face plus the bold face
    public static final A dinCondensed = u.j(BetslipComposeHelpers.font(R.font.din_condensed, null, 0, 14), BetslipComposeHelpers.font(R.font.din_condensed_bold, K.o, 0, 12));
}
