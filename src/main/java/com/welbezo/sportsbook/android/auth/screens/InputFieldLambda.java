/*
 * Replays one AuthContent.AuthInputField call from a captured set of arguments. invoke casts the
 * composer, converts the two captured masks and forwards the remaining values in constructor
 * order. It is the single-target counterpart of the password and email field lambdas.
 */
package com.welbezo.sportsbook.android.auth.screens;

import com.welbezo.sportsbook.android.auth.AuthContent;
import androidx.compose.runtime.Composer;
import com.welbezo.shared.commonui.model.InputFieldViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InputFieldLambda implements Function2 {
    /**
     * This is the changed mask. invoke sets bit 1 before passing it to d.f0.
     */
    public final int $allFlags1;
    /**
     * A second mask, handed to d.f0 as it is, without bit 1 added.
     */
    public final int $allFlags2;
    public final InputFieldViewData $fieldData;
    public final Function0<Unit> $iconContent;
    public final boolean $isError;
    public final Function1<String, Unit> $onValueChange;
    public final boolean $showError;
    public final androidx.compose.ui.s $tag;
    public final TextLineMode $title;
    /**
     * Forwarded as an int between the enabled flag and the title. The code shown places no range
     * on it.
     */
    public final int $actionIndex;
    public final boolean $enabled;

    public InputFieldLambda(InputFieldViewData fieldData, Function1<String, Unit> onValueChange, androidx.compose.ui.s modifier, Function0<Unit> iconContent, boolean enabled, int actionIndex, TextLineMode title, boolean isError, boolean showError, int allFlags1, int allFlags2) {
        this.$fieldData = fieldData;
        this.$onValueChange = onValueChange;
        this.$tag = modifier;
        this.$iconContent = iconContent;
        this.$enabled = enabled;
        this.$actionIndex = actionIndex;
        this.$title = title;
        this.$isError = isError;
        this.$showError = showError;
        this.$allFlags1 = allFlags1;
        this.$allFlags2 = allFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // For a captured $allFlags1 of 4, the value given to d.f0 is 5. An $allFlags2 of 4 goes in
        // as 4.
        int changed = androidx.compose.runtime.d.f0(this.$allFlags1 | 1);
        int layoutChanged = androidx.compose.runtime.d.f0(this.$allFlags2);
        boolean isError = this.$isError;
        boolean showError = this.$showError;
        AuthContent.AuthInputField(this.$fieldData, this.$onValueChange, this.$tag, this.$iconContent, this.$enabled, this.$actionIndex, this.$title, isError, showError, composer, changed, layoutChanged);
        return Unit.INSTANCE;
    }
}
