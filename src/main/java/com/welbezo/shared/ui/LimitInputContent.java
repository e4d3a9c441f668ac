/*
 * Stores the arguments for a later render of one of three limit components, with classId choosing
 * which one and the same fields holding different types per branch. The ten-argument constructor
 * takes classId from its caller and stores values for a limit amount input. The nine-argument
 * constructor sets classId to 2 and stores values for a limit details item. invoke casts the
 * Object and kotlin.Function fields back to the types its branch expects, so a branch that reads
 * fields filled by the other constructor throws ClassCastException. Branch 0 returns the result of
 * LimitInputKt.renderLimitInput; the others return Unit.
 */
package com.welbezo.shared.ui;

import com.welbezo.shared.commonui.components.TextGroupViewData;
import com.welbezo.shared.commonui.model.CommonLimitDetailsItemViewData;
import com.welbezo.shared.limits.model.LimitInputType;
import com.welbezo.shared.ui.components.text.TextFieldMessage;
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitInputMarker;
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsScreensKt;
import com.welbezo.sportsbook.android.limitsv2.LimitDetailsItemKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LimitInputContent implements Function2 {
    public final int classId;
    public final androidx.compose.ui.s $modifier;
    /**
     * Holds a LimitFormScope for branch 0, a LimitInputMarker for branch 1 and a
     * CommonLimitDetailsItemViewData for the default branch.
     */
    public final Object $limitInputType;
    public final boolean $enabled;
    /**
     * Holds a LimitInputType in branches 0 and 1 and a TextGroupViewData in the default branch.
     */
    public final Object $data;
    public final boolean $isExpanded;
    // TextFieldMessage for the limit input, first click action for the details item
    public final Object $messageOrAction;
    /**
     * Holds a Function1 value callback for branches 0 and 1 and a Function0 for the default
     * branch; kotlin.Function is the common supertype that lets one field hold either.
     */
    public final kotlin.Function $callback;
    public final int $$changed;
    public final int $$changed1;

    public LimitInputContent(androidx.compose.ui.s modifier, CommonLimitDetailsItemViewData commonLimitDetailsItemViewData, boolean enabled, TextGroupViewData data, boolean isExpanded, Function0 action, Function0 callback, int n, int i) {
        // The value 2 falls to the default branch, since the switch lists only 0 and 1 before it.
        this.classId = 2;
        this.$modifier = modifier;
        this.$limitInputType = commonLimitDetailsItemViewData;
        this.$enabled = enabled;
        this.$data = data;
        this.$isExpanded = isExpanded;
        this.$messageOrAction = action;
        this.$callback = callback;
        this.$$changed = n;
        this.$$changed1 = i;
    }

    /**
     * i2 must be 0 when limitFormScope is a LimitFormScope and 1 when it is a LimitInputMarker;
     * any other value sends these fields into the default branch, whose casts expect different
     * types.
     */
    public LimitInputContent(Object limitFormScope, LimitInputType limitInputType, TextFieldMessage textFieldMessage, androidx.compose.ui.s modifier, boolean z, Function1 callback, boolean z2, int n, int i, int i2) {
        this.classId = i2;
        this.$limitInputType = limitFormScope;
        this.$data = limitInputType;
        this.$messageOrAction = textFieldMessage;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$callback = callback;
        this.$isExpanded = z2;
        this.$$changed = n;
        this.$$changed1 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Only this branch passes the incoming int on; the other two unbox it and drop it.
                return LimitInputKt.renderLimitInput((LimitFormScope) $limitInputType, (LimitInputType) $data, (TextFieldMessage) $messageOrAction, $modifier, $enabled, (Function1) $callback, $isExpanded, $$changed, $$changed1, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = $$changed;
                int i2 = 1 | i;
                // Bit 0 is set in $$changed, so a stored 16 becomes 17, and the result is passed
                // through d.f0, while $$changed1 goes to LimitAmountField unchanged.
                int changedFlags = androidx.compose.runtime.d.f0(i2);
                TextFieldMessage textFieldMessage = (TextFieldMessage) $messageOrAction;
                boolean isExpanded = $isExpanded;
                int i3 = $$changed1;
                LimitInputMarker limitInputMarker = (LimitInputMarker) $limitInputType;
                LimitInputType limitInputType = (LimitInputType) $data;
                androidx.compose.ui.s modifier = $modifier;
                boolean enabled = $enabled;
                Function1 function1 = (Function1) $callback;
                LimitsScreensKt.LimitAmountField(limitInputMarker, limitInputType, textFieldMessage, modifier, enabled, function1, isExpanded, composer2, changedFlags, i3);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i4 = $$changed;
                int i5 = 1 | i4;
                int changedFlags2 = androidx.compose.runtime.d.f0(i5);
                Function0 function02 = (Function0) $callback;
                int i6 = $$changed1;
                androidx.compose.ui.s modifier2 = $modifier;
                CommonLimitDetailsItemViewData commonLimitDetailsItemViewData = (CommonLimitDetailsItemViewData) $limitInputType;
                boolean enabled2 = $enabled;
                TextGroupViewData data = (TextGroupViewData) $data;
                boolean isExpanded2 = $isExpanded;
                // $messageOrAction is passed before $callback, so the first constructor's action
                // and callback reach LimitDetailsItem in the order they were given.
                Function0 function0 = (Function0) $messageOrAction;
                LimitDetailsItemKt.LimitDetailsItem(modifier2, commonLimitDetailsItemViewData, enabled2, data, isExpanded2, function0, function02, composer3, changedFlags2, i6);
                return Unit.INSTANCE;
        }
    }
}
