/*
 * Composable content that draws CasinoInstantBlackjackComposables.SettingsContent for the stored
 * settings. It hands over the onSettingsChange callback, which it never calls itself.
 */
package com.welbezo.sportsbook.android.casino.ui;

import com.welbezo.shared.instantblackjack.InstantBlackjackViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsPanelContent implements Function2 {
    public final InstantBlackjackViewData.SettingsViewData settings;
    public final Function1 onSettingsChange;

    public SettingsPanelContent(InstantBlackjackViewData.SettingsViewData settingsViewData, Function1 function1) {
        this.settings = settingsViewData;
        this.onSettingsChange = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
        // Drawing is skipped, with composer.Q() run instead, only when the mask & 3 equals 2 and
        // composer.D() is true. A mask of 2 may skip, a mask of 1 always draws, and the changed
        // value passed on is always 0.
        if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.s) composer).D()) {
            Function1 function1 = this.onSettingsChange;
            CasinoInstantBlackjackComposables.SettingsContent(this.settings, function1, composer, 0);
        } else {
            ((androidx.compose.runtime.s) composer).Q();
        }
        return Unit.a;
    }
}
