/*
 * Forwards one argument plus a stored callback either to a text handler on the league details or
 * player page screen, or to a layout handler, chosen by variant.
 */
package com.welbezo.shared.screens;

import kotlin.jvm.functions.Function1;

public final class StringOrLayoutHandler implements Function1 {
    public final int variant;
    public final Function1 callback;

    public StringOrLayoutHandler(Function1 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Variants 0 and 1 cast the argument to String. Any other value expects a layout argument
        // and passes the callback first, the reverse of the order the text handlers use.
        switch (this.variant) {
            case 0:
                return LeagueScreenKt$LeagueDetailsScreenContent$5$2$1.handleText((String) obj, this.callback);
            case 1:
                return PlayerPageScreenKt$PlayerPageScreen$4$2$3$2$1.handleText((String) obj, this.callback);
            default:
                return PlayerPageScreenKt.handleLayout(this.callback, (androidx.compose.ui.layout.w) obj);
        }
    }
}
