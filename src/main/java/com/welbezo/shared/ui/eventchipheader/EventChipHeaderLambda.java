/*
 * Binds either header view data or a BetAdditionalAction into a two-argument Kotlin function,
 * together with a modifier, color, enabled state, click callback and two flag words. The
 * constructor used fixes the variant. The view-data constructor gives 0 and forwards to
 * invokeRegularEventChipHeaderComponent with the incoming int, returning its result. The
 * BetAdditionalAction constructor gives 1 and calls BetAdditionalActionButton, returning Unit.
 */
package com.welbezo.shared.ui.eventchipheader;

import androidx.compose.runtime.d;
import androidx.compose.runtime.o;
import androidx.compose.ui.s;

import com.welbezo.shared.betslip.BetAdditionalAction;
import com.welbezo.shared.eventpreview.model.EventChipHeader;
import com.welbezo.sportsbook.android.composeable.BetslipButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EventChipHeaderLambda implements Function2 {
    // Selects which composable this lambda forwards to
    public final int variant;
    public final s modifier;
    /**
     * This is typed Object because it holds EventChipHeaderViewData in variant 0 and
     * BetAdditionalAction in variant 1; each branch casts it back to the type its constructor
     * stored.
     */
    public final Object data;
    public final long colorValue;
    public final boolean isEnabled;
    public final Function0 onClick;
    public final int flags;
    public final int secondaryFlags;

    /**
     * The modifier comes first here but fourth in the view-data constructor, so callers must
     * follow the parameter order of the overload they use.
     */
    public EventChipHeaderLambda(s modifier, BetAdditionalAction action, long colorValue, boolean isEnabled, Function0 onClick, int flags, int secondaryFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.data = action;
        this.colorValue = colorValue;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.flags = flags;
        this.secondaryFlags = secondaryFlags;
    }

    public EventChipHeaderLambda(EventChipHeader.EventChipHeaderViewData viewData, long colorValue, boolean isEnabled, s modifier, Function0 onClick, int flags, int secondaryFlags) {
        this.variant = 0;
        this.data = viewData;
        this.colorValue = colorValue;
        this.isEnabled = isEnabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
        this.secondaryFlags = secondaryFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                o composer = (o) composerArg;
                int changed = (Integer) changedArg;
                return RegularEventChipHeaderKt.invokeRegularEventChipHeaderComponent((EventChipHeader.EventChipHeaderViewData) this.data, this.colorValue, this.isEnabled, this.modifier, this.onClick, this.flags, this.secondaryFlags, composer, changed);
            }
            // Only flags gets its low bit set, so 2 becomes 3 before d.f0; secondaryFlags goes
            // through unchanged and changedArg is never read on this path.
            default: {
                o composer = (o) composerArg;
                int updatedFlags = d.f0(this.flags | 1);
                Function0 onClick = this.onClick;
                int secondaryFlags = this.secondaryFlags;
                BetslipButtonsKt.BetAdditionalActionButton(this.modifier, (BetAdditionalAction) this.data, this.colorValue, this.isEnabled, onClick, composer, updatedFlags, secondaryFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
