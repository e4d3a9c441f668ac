/*
 * Stores the inputs for one convert-button row and, on invoke, calls
 * FanCashComponents.ConvertButton with them in constructor order. The call also gets the received
 * Composer and $$changed ORed with 1 through d.f0. The second invoke argument is only cast to
 * Integer, so null throws NullPointerException and any other type throws ClassCastException; a
 * normal call returns Unit.INSTANCE.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.accountv2;

import androidx.compose.runtime.Composer;

import com.welbezo.shared.commonui.components.ButtonWithAction;
import com.welbezo.shared.commonui.components.TextItemViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonWithActionContent implements Function2 {
    public final ButtonWithAction $button;
    /**
     * Passed to ConvertButton as a raw long; this class never reads its value.
     */
    public final long $enabledDividerColor;
    public final TextItemViewData $headerTextItem;
    public final Function1 $onAction;
    public final androidx.compose.ui.s $rowModifier;
    public final int $$changed;

    public ButtonWithActionContent(TextItemViewData headerTextItem, ButtonWithAction button, long enabledDividerColor, androidx.compose.ui.s rowModifier, Function1 onAction, int changed) {
        this.$headerTextItem = headerTextItem;
        this.$button = button;
        this.$enabledDividerColor = enabledDividerColor;
        this.$rowModifier = rowModifier;
        this.$onAction = onAction;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        FanCashComponents.ConvertButton(this.$headerTextItem, this.$button, this.$enabledDividerColor, this.$rowModifier, this.$onAction, composer, androidx.compose.runtime.d.f0(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
