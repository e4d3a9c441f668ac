/*
 * Creates three static androidx.compose.runtime.internal.i objects once, when the class
 * initializes. Each is built from a fixed integer key, a LimitsRenderingKt constant and false, and
 * every user of a field shares that one object.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits;

public abstract class LimitsComposables {

    public static final androidx.compose.runtime.internal.i loadingContent =
            new androidx.compose.runtime.internal.i(-1868736467, LimitsRenderingKt.LOADING_CONTENT, false);
    public static final androidx.compose.runtime.internal.i placeholderItem =
            new androidx.compose.runtime.internal.i(-313781094, LimitsRenderingKt.PLACEHOLDER_ITEM, false);
    public static final androidx.compose.runtime.internal.i addLimitItem =
            new androidx.compose.runtime.internal.i(1197619153, LimitsRenderingKt.ADD_LIMIT_ITEM, false);
}
