/*
 * Forwarding call that ignores its second argument. It takes the stored changed value, sets its
 * lowest bit and runs it through d.f0. It then passes enabled, content and that result to
 * LightningBetslipScreensKt.animatedSheet for variant 0, or to AppTheme.ThemeContent for any other
 * value.
 */
package com.welbezo.sportsbook.android.betslip.lightning;

import androidx.compose.runtime.Composer;

import com.welbezo.sportsbook.android.theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LightningSlotWrapper implements Function2 {

    public final int variant;
    public final boolean enabled;
    public final androidx.compose.runtime.internal.i content;
    /**
     * Captured at construction. OR-ing in 1 means a stored 4 reaches f0 as 5, while an odd value
     * reaches it unchanged.
     */
    public final int changed;

    public LightningSlotWrapper(boolean enabled, androidx.compose.runtime.internal.i content, int changed, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer c = (Composer) obj;
        if (i == 0) {
            int updatedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
            androidx.compose.runtime.internal.i content = this.content;
            LightningBetslipScreensKt.animatedSheet(this.enabled, content, c, updatedFlags);
        } else {
            int updatedFlags2 = androidx.compose.runtime.d.f0(this.changed | 1);
            androidx.compose.runtime.internal.i content2 = this.content;
            AppTheme.ThemeContent(this.enabled, content2, c, updatedFlags2);
        }
        return Unit.INSTANCE;
    }
}
