/*
 * Replays one of three end-slot actions. invoke casts the Composer and unboxes the Integer mask.
 * Then, by the kind fixed at construction, it forwards the scope, click handler, Modifier and both
 * stored ints to the delete, cancel or support entry on TopBarEndContentScope, returning its
 * result.
 */
package com.welbezo.shared.ui.components.topbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopBarEndContentLambda implements Function2 {
    public final int kind;
    public final TopBarEndContentScope scope;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * kind comes last in the parameter list, and only 0 and 1 are matched explicitly.
     */
    public TopBarEndContentLambda(TopBarEndContentScope scope, Function0 onClick, Modifier modifier, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The mask is unboxed before the switch, so a null or non-Integer argument throws whatever
        // kind is stored.
        int changed = ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                return TopBarEndContentScope.invokeDelete(this.scope, this.onClick, this.modifier, this.changedFlags, this.defaultFlags, composer, changed);
            case 1:
                return TopBarEndContentScope.invokeCancel(this.scope, this.onClick, this.modifier, this.changedFlags, this.defaultFlags, composer, changed);
            // Kind 2 and every other unmatched value go to the support entry.
            default:
                return TopBarEndContentScope.invokeSupport(this.scope, this.onClick, this.modifier, this.changedFlags, this.defaultFlags, composer, changed);
        }
    }
}
