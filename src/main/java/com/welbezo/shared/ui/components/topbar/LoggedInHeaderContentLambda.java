/*
 * Captures the eleven arguments of a logged-in header call and replays them on demand. invoke
 * casts its Composer, unboxes the Integer change mask, and passes every stored field in
 * constructor order, then those two call arguments, to LoggedInHeaderKt.renderLoggedInHeader,
 * returning what that returns.
 */
package com.welbezo.shared.ui.components.topbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welbezo.shared.toolbar.LoggedInHeaderViewData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoggedInHeaderContentLambda implements Function2 {
    public final LoggedInHeaderViewData viewData;
    public final boolean isEnabled;
    public final Modifier modifier;
    public final boolean isSelected;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final boolean isLoading;
    /**
     * duration is a long and is forwarded without any conversion or range check.
     */
    public final long duration;
    public final boolean isVisible;
    /**
     * changedFlags and defaultFlags go to the target unmodified, placed just before the Composer;
     * this class sets no bits on them.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public LoggedInHeaderContentLambda(LoggedInHeaderViewData viewData, boolean isEnabled, Modifier modifier, boolean isSelected, Function0 onClick, Function0 onLongClick, boolean isLoading, long duration, boolean isVisible, int changedFlags, int defaultFlags) {
        this.viewData = viewData;
        this.isEnabled = isEnabled;
        this.modifier = modifier;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.isLoading = isLoading;
        this.duration = duration;
        this.isVisible = isVisible;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A null or non-Integer second argument throws here, before the target is reached.
        int changed = ((Integer) changedArg).intValue();
        return LoggedInHeaderKt.renderLoggedInHeader(this.viewData, this.isEnabled, this.modifier, this.isSelected, this.onClick, this.onLongClick, this.isLoading, this.duration, this.isVisible, this.changedFlags, this.defaultFlags, composer, changed);
    }
}
