/*
 * Stores every argument of one AuthContent.AuthEmailField call, so the field can be recomposed
 * from a plain Function2. invoke casts the composer and derives two masks from the captured ones.
 * It forwards the other captured values unchanged, in constructor order. Unlike the switch-based
 * lambdas in this package, it has a single target and no variant field.
 */
package com.welbezo.sportsbook.android.auth.screens;

import com.welbezo.sportsbook.android.auth.AuthContent;
import androidx.compose.runtime.Composer;
import com.welbezo.shared.authentication.model.registration.PasswordStrengthViewData;
import com.welbezo.shared.commonui.model.InputFieldViewData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmailFieldLambda implements Function2 {
    /**
     * Forwarded unchanged, unlike $allFlags2 and $allFlags3, which are converted in invoke.
     */
    public final int $allFlags1;
    /**
     * This is the changed mask for the call. invoke ORs in bit 1 before passing it to d.f0.
     */
    public final int $allFlags2;
    /**
     * A second mask, passed to d.f0 without setting bit 1 first.
     */
    public final int $allFlags3;
    public final InputFieldViewData $fieldData;
    public final TextLineMode $icon;
    public final boolean $isFocused;
    public final Function1<String, Unit> $onValueChange;
    public final Function0<Unit> $onValueSelected;
    public final androidx.compose.ui.s $tag;
    public final PasswordStrengthViewData $title;
    public final Function2<Composer, Integer, Unit> $trailingIconContent;
    public final androidx.compose.ui.text.input.X $valueModifier;
    public final List<String> $result;
    public final boolean $expanded;
    /**
     * Forwarded last, after both converted masks, with no conversion.
     */
    public final int $defaultFlags;

    public EmailFieldLambda(InputFieldViewData fieldData, Function1<String, Unit> onValueChange, List<String> result, boolean expanded, androidx.compose.ui.s modifier, androidx.compose.ui.text.input.X valueModifier, Function2<Composer, Integer, Unit> trailingIconContent, Function0<Unit> onValueSelected, TextLineMode icon, PasswordStrengthViewData title, int allFlags1, boolean isFocused, int allFlags2, int allFlags3, int defaultFlags) {
        this.$fieldData = fieldData;
        this.$onValueChange = onValueChange;
        this.$result = result;
        this.$expanded = expanded;
        this.$tag = modifier;
        this.$valueModifier = valueModifier;
        this.$trailingIconContent = trailingIconContent;
        this.$onValueSelected = onValueSelected;
        this.$icon = icon;
        this.$title = title;
        this.$allFlags1 = allFlags1;
        this.$isFocused = isFocused;
        this.$allFlags2 = allFlags2;
        this.$allFlags3 = allFlags3;
        this.$defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only $allFlags2 gets the OR with 1. For example, a captured 6 becomes 7 here, while an
        // $allFlags3 of 6 stays 6 going into d.f0.
        int changed = androidx.compose.runtime.d.f0(this.$allFlags2 | 1);
        int layoutChanged = androidx.compose.runtime.d.f0(this.$allFlags3);
        boolean isFocused = this.$isFocused;
        AuthContent.AuthEmailField(this.$fieldData, this.$onValueChange, this.$result, this.$expanded, this.$tag, this.$valueModifier, this.$trailingIconContent, this.$onValueSelected, this.$icon, this.$title, this.$allFlags1, isFocused, composer, changed, layoutChanged, this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
