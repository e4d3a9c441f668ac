/*
 * Stores every argument of a custom check box call, including three colors packed as longs, a
 * border width and the changed and defaults ints, so that a Composer can run the call again as a
 * Function2. invoke casts its first argument to Composer, unboxes the second as an int and passes
 * all stored fields in constructor order to CommonCheckBoxComponentKt.invokeCustomCheckBox,
 * returning whatever that returns.
 */
package com.welbezo.shared.ui.components.miscellaneous;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.g;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommonCheckBoxContent implements Function2 {
    public final Modifier modifier;
    public final boolean checked;
    public final g icon;
    public final CheckBoxSize size;
    public final Function1 onCheckedChange;
    public final long checkedColor;
    public final long uncheckedColor;
    public final long checkmarkColor;
    public final float borderWidth;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public CommonCheckBoxContent(Modifier modifier, boolean checked, g icon, CheckBoxSize size, Function1 onCheckedChange, long checkedColor, long uncheckedColor, long checkmarkColor, float borderWidth, boolean enabled, int changed, int defaults) {
        this.modifier = modifier;
        this.checked = checked;
        this.icon = icon;
        this.size = size;
        this.onCheckedChange = onCheckedChange;
        this.checkedColor = checkedColor;
        this.uncheckedColor = uncheckedColor;
        this.checkmarkColor = checkmarkColor;
        this.borderWidth = borderWidth;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both the stored changed value and the caller's fresh int go through: the stored one
        // comes before defaults, and the caller's one comes last, after the Composer.
        return CommonCheckBoxComponentKt.invokeCustomCheckBox(this.modifier, this.checked, this.icon, this.size, this.onCheckedChange, this.checkedColor, this.uncheckedColor, this.checkmarkColor, this.borderWidth, this.enabled, this.changed, this.defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
    }
}
