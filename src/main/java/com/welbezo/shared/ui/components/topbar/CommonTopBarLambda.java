/*
 * Holds the fourteen arguments of one top bar call so that the call can be run again. The
 * constructor copies each value into a final field. invoke casts the Composer, unboxes the Integer
 * change mask, and forwards every stored value followed by those two to
 * CommonTopBarKt.recomposeCommonTopBar, returning its result unchanged.
 */
package com.welbezo.shared.ui.components.topbar;

import androidx.compose.foundation.layout.Z0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class CommonTopBarLambda implements Function2 {
    public final Modifier modifier;
    public final kotlin.jvm.functions.l onNavigate;
    public final kotlin.jvm.functions.l onAction;
    public final Function2 content;
    public final long colorValue;
    public final float elevation;
    public final kotlin.jvm.functions.l onLogoClick;
    public final boolean showBack;
    public final boolean showMenu;
    public final boolean showSearch;
    public final Z0 insets;
    /**
     * layoutFlags, changedFlags and defaultFlags are handed back exactly as stored; nothing in
     * this class reads or alters their bits.
     */
    public final int layoutFlags;
    public final int changedFlags;
    public final int defaultFlags;

    public CommonTopBarLambda(Modifier modifier, kotlin.jvm.functions.l onNavigate, kotlin.jvm.functions.l onAction, Function2 content, long colorValue, float elevation, kotlin.jvm.functions.l onLogoClick, boolean showBack, boolean showMenu, boolean showSearch, Z0 insets, int layoutFlags, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.onNavigate = onNavigate;
        this.onAction = onAction;
        this.content = content;
        this.colorValue = colorValue;
        this.elevation = elevation;
        this.onLogoClick = onLogoClick;
        this.showBack = showBack;
        this.showMenu = showMenu;
        this.showSearch = showSearch;
        this.insets = insets;
        this.layoutFlags = layoutFlags;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The second argument must be a boxed Integer: any other type fails with
        // ClassCastException, and null fails with NullPointerException during unboxing.
        int changed = ((Integer) changedArg).intValue();
        // Several neighbouring parameters share a type (three l callbacks, three booleans, three
        // ints), so a swapped argument would still compile; the order must match the target's
        // parameter list exactly.
        return CommonTopBarKt.recomposeCommonTopBar(this.modifier, this.onNavigate, this.onAction, this.content, this.colorValue, this.elevation, this.onLogoClick, this.showBack, this.showMenu, this.showSearch, this.insets, this.layoutFlags, this.changedFlags, this.defaultFlags, composer, changed);
    }
}
