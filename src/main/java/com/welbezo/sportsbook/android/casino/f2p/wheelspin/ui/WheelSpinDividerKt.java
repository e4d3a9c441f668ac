package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme;

public abstract class WheelSpinDividerKt {
    /**
     * Draws the themed divider, or skips it when i is 0 and composerImpl.D() returns true.
     */
    public static final void WheelSpinDivider(androidx.compose.runtime.o composer, final int i) {
        androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
        composerImpl.Y(-772954208);
        if (i != 0 || !composerImpl.D()) {
            com.welbezo.sportsbook.android.common.ui.StyledContainer.StyledContentForStyleable(androidx.compose.foundation.layout.k1.g(androidx.compose.foundation.layout.k1.e(androidx.compose.ui.p.a, 1.0f), 1), ((WheelSpinTheme) composerImpl.m(WheelSpinThemeHolder.themeLocal)).getSettings().getDivider(), null, null, null, null, composerImpl, 6, 60);
        } else {
            composerImpl.Q();
        }
        androidx.compose.runtime.E0 scope = composerImpl.v();
        if (scope != null) {
            // A ScreenPreviewDispatcher carrying the same flags and kind 7 is stored only when v()
            // returns a scope.
            scope.d = new com.welbezo.sportsbook.android.bottomnav.screens.accountv2.ScreenPreviewDispatcher(i, 7);
        }
    }
}
