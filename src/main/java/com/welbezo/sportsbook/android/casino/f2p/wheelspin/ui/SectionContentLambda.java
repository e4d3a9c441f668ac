/*
 * Replays a SettingsSectionKt call with the stored modifier, text and enabled flag. Kind 0 calls
 * SectionHeader; any other kind calls SectionSubheader.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContentLambda implements Function2 {
    public final androidx.compose.ui.s modifier;
    public final String text;
    public final boolean enabled;
    /**
     * Holds the value passed as the constructor's changed argument; invoke ORs it with 1 before
     * d.f0 in both branches.
     */
    public final int x;
    public final int kind;

    public SectionContentLambda(androidx.compose.ui.s modifier, String text, boolean enabled, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.x = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        int i = this.kind;
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerObj;
        ((Integer) changedObj).getClass();
        // The incoming flags are only cast to Integer, so a non-Integer throws ClassCastException
        // before either call; the number itself is not used.
        switch (i) {
            case 0:
                SettingsSectionKt.SectionHeader(this.modifier, this.text, this.enabled, composer, androidx.compose.runtime.d.f0(this.x | 1));
                return Unit.a;
            default:
                SettingsSectionKt.SectionSubheader(this.modifier, this.text, this.enabled, composer, androidx.compose.runtime.d.f0(this.x | 1));
                return Unit.a;
        }
    }
}
