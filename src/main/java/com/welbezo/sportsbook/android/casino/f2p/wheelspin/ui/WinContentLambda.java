/*
 * Keeps a modifier, a ResultContent.Win and a changed value, and on invoke calls
 * WheelSpinComponents.WinContent for variant 0 or WinHeader for any other variant, using those
 * stored values.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinDialogViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposition lambda for the win result content; the variant picks which composable runs. */
public final class WinContentLambda implements Function2 {
    public final int variant;
    public final androidx.compose.ui.s modifier;
    public final WheelSpinDialogViewData.ResultContent.Win win;
    public final int changed;

    public WinContentLambda(androidx.compose.ui.s modifier, WheelSpinDialogViewData.ResultContent.Win win, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.win = win;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
        switch (variant) {
            case 0:
                {
                    // changedArg is not read; in both branches changed | 1 goes through
                    // androidx.compose.runtime.d.f0, so a stored 2 enters that call as 3.
                    int changedFlags = androidx.compose.runtime.d.f0(changed | 1);
                    WheelSpinComponents.WinContent(modifier, this.win, composer, changedFlags);
                    return Unit.a;
                }
            default:
                {
                    int changedFlags = androidx.compose.runtime.d.f0(changed | 1);
                    WheelSpinComponents.WinHeader(modifier, this.win, composer, changedFlags);
                    return Unit.a;
                }
        }
    }
}
