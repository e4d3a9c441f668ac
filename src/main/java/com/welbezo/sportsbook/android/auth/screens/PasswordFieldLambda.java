/*
 * Captures all arguments of an AuthContent.AuthPasswordField call and replays them when invoked as
 * a composable. invoke derives two masks from the captured flags and forwards the other values in
 * constructor order. There is no variant field, so every instance renders the same composable.
 */
package com.welbezo.sportsbook.android.auth.screens;

import com.welbezo.sportsbook.android.auth.AuthContent;
import androidx.compose.runtime.Composer;
import com.welbezo.shared.authentication.model.registration.PasswordStrengthViewData;
import com.welbezo.shared.commonui.model.InputFieldViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PasswordFieldLambda implements Function2 {
    /**
     * This is the changed mask. Bit 1 is set before it goes to d.f0.
     */
    public final int $allFlags;
    /**
     * A second mask, handed to d.f0 without adding bit 1.
     */
    public final int $allLayoutFlags;
    public final InputFieldViewData $fieldData;
    public final TextLineMode $icon;
    public final boolean $isFocused;
    public final Function1<String, Unit> $onValueChange;
    public final boolean $showError;
    public final androidx.compose.ui.s $tag;
    public final PasswordStrengthViewData $title;
    public final Function2<Composer, Integer, Unit> $trailingIconContent;
    /**
     * Holds a Function0, passed in the fourth position, right after the modifier.
     */
    public final Function0<Unit> $valueModifier;
    public final boolean $visible;
    /**
     * Forwarded last, without conversion.
     */
    public final int $defaultFlags;

    public PasswordFieldLambda(InputFieldViewData fieldData, Function1<String, Unit> onValueChange, androidx.compose.ui.s modifier, Function0<Unit> valueModifier, boolean visible, TextLineMode icon, Function2<Composer, Integer, Unit> trailingIconContent, PasswordStrengthViewData title, boolean showError, boolean isFocused, int allFlags, int allLayoutFlags, int defaultFlags) {
        this.$fieldData = fieldData;
        this.$onValueChange = onValueChange;
        this.$tag = modifier;
        this.$valueModifier = valueModifier;
        this.$visible = visible;
        this.$icon = icon;
        this.$trailingIconContent = trailingIconContent;
        this.$title = title;
        this.$showError = showError;
        this.$isFocused = isFocused;
        this.$allFlags = allFlags;
        this.$allLayoutFlags = allLayoutFlags;
        this.$defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // For example, an $allFlags of 2 becomes 3 before d.f0, while an $allLayoutFlags of 2 is
        // passed as 2.
        int changed = androidx.compose.runtime.d.f0(this.$allFlags | 1);
        int layoutChanged = androidx.compose.runtime.d.f0(this.$allLayoutFlags);
        boolean isFocused = this.$isFocused;
        // The argument order matches the constructor, with the composer and the two converted
        // masks inserted between isFocused and $defaultFlags.
        AuthContent.AuthPasswordField(this.$fieldData, this.$onValueChange, this.$tag, this.$valueModifier, this.$visible, this.$icon, this.$trailingIconContent, this.$title, this.$showError, isFocused, composer, changed, layoutChanged, this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
