/*
 * Records the full argument list of a button view-data component, 18 values plus three int flag
 * words, so the component can be called again with a Composer and an Integer. There is a single
 * target and no lambdaId. invoke forwards every field in declaration order and appends the
 * composer and changed value.
 */
package com.welbezo.shared.ui.components.buttons;

import androidx.compose.foundation.layout.Z0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.i;

import com.welbezo.shared.commonui.components.ButtonViewData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommonButtonLambda implements Function2 {
    public final ButtonViewData viewData;
    public final Modifier modifier;
    public final Z0 contentPadding;
    public final ButtonViewData subtitleViewData;
    public final boolean enabled;
    public final boolean selected;
    public final boolean checked;
    public final boolean expanded;
    public final float minWidth;
    public final float minHeight;
    public final androidx.compose.ui.unit.e spacing;
    public final float elevation;
    public final Function0 onClick;
    public final boolean loading;
    public final i textStyle;
    public final boolean fullWidth;
    public final int variant;
    public final Function0 onLongClick;
    /**
     * changedFlags, extraFlags and flags are passed through untouched. All three are int, so a
     * swap at the call site still compiles, which means their positions must match the target's
     * parameters exactly.
     */
    public final int changedFlags;
    public final int extraFlags;
    public final int flags;

    /**
     * Parameter order matches both the field order and the target's argument order. Several
     * neighbours share a type, such as the four booleans from enabled to expanded and the floats
     * minWidth and minHeight, so a reordering mistake compiles without error.
     */
    public CommonButtonLambda(
            ButtonViewData viewData,
            Modifier modifier,
            Z0 contentPadding,
            ButtonViewData subtitleViewData,
            boolean enabled,
            boolean selected,
            boolean checked,
            boolean expanded,
            float minWidth,
            float minHeight,
            androidx.compose.ui.unit.e spacing,
            float elevation,
            Function0 onClick,
            boolean loading,
            i textStyle,
            boolean fullWidth,
            int variant,
            Function0 onLongClick,
            int changedFlags,
            int extraFlags,
            int flags
    ) {
        this.viewData = viewData;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.subtitleViewData = subtitleViewData;
        this.enabled = enabled;
        this.selected = selected;
        this.checked = checked;
        this.expanded = expanded;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.spacing = spacing;
        this.elevation = elevation;
        this.onClick = onClick;
        this.loading = loading;
        this.textStyle = textStyle;
        this.fullWidth = fullWidth;
        this.variant = variant;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A null second argument throws NullPointerException while unboxing, before the component
        // is called.
        int changed = (Integer) obj2;
        return CommonButtonViewDataComponentKt.invokeCommonButtonViewDataComponent(this.viewData, this.modifier, this.contentPadding,
                this.subtitleViewData, this.enabled, this.selected, this.checked, this.expanded, this.minWidth,
                this.minHeight, this.spacing, this.elevation,
                this.onClick, this.loading, this.textStyle, this.fullWidth, this.variant, this.onLongClick,
                this.changedFlags, this.extraFlags, this.flags, composer, changed);
    }
}
