/*
 * Wraps one of two composables that each take a String and a Function0 in a two-argument function,
 * chosen by id: id 0 calls StreamingMyBetsScreen and any other id calls LimitsTitleBar.
 */
package com.welbezo.sportsbook.android.betslip.lightning;

import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LightningLabelLambda implements Function2 {
    public final int id;
    public final String text;
    public final Function0 action;
    public final int changed;

    /**
     * changed comes before id, so (text, action, 0, 1) calls LimitsTitleBar with changed 0.
     */
    public LightningLabelLambda(String str, Function0 function0, int i, int i2) {
        this.id = i2;
        this.text = str;
        this.action = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        int g = androidx.compose.runtime.d.f0(this.changed | 1);
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                StreamingMyBetsScreenKt.StreamingMyBetsScreen(
                        this.text, this.action, (androidx.compose.runtime.o) obj, g);
                break;
            default:
                LimitsScreensKt.LimitsTitleBar(
                        this.text, this.action, (androidx.compose.runtime.o) obj, g);
                break;
        }
        return unit;
    }
}
