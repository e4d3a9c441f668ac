/*
 * Captures every argument of a quick-amount button so the button can be redrawn later by calling
 * this object with a composer and an integer. Each call forwards the stored values unchanged to
 * QuickAmountButton.
 */
package com.welbezo.sportsbook.android.fancash.convertfancash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

	public final class ConvertFanCashContentLambda implements Function2 {
    public final Function0 onClick;
    public final String label;
    public final androidx.compose.ui.s modifier;
    public final boolean selected;
    /**
     * The three colors are raw long values, passed to the button in the order background, text,
     * border.
     */
    public final long backgroundColor;
    public final long textColor;
    public final long borderColor;
    /**
     * Forwarded with its low bit set as changed | 1, so 4 becomes 5 and 5 stays 5.
     */
    public final int changed;

    public ConvertFanCashContentLambda(Function0 function0, String str, androidx.compose.ui.s modifier, boolean selected, long backgroundColor, long textColor, long borderColor, int changed) {
        this.onClick = function0;
        this.label = str;
        this.modifier = modifier;
        this.selected = selected;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.borderColor = borderColor;
        this.changed = changed;
    }

	@Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer and then dropped, so a non-Integer or a null
        // throws, while its value itself is never used.
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
        ((Integer) obj2).getClass();
        ConvertFanCashComponents.QuickAmountButton(this.onClick, this.label, this.modifier, this.selected, this.backgroundColor, this.textColor, this.borderColor, composer, androidx.compose.runtime.d.f0(this.changed | 1));
        return Unit.a;
    }
}
