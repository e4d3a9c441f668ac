/*
 * Two-argument callback that renders one of two screens with a stored title, subtitle and close
 * action. The constructor overload fixes the variant. The overload that takes the two strings
 * first sets 1 and routes to CasinoHtmlScreen.HtmlScreen. The overload that takes the close action
 * first sets 0 and routes to u.a. Only the first argument is used, cast to o; the second is
 * ignored.
 */
package com.welbezo.sportsbook.android.auth.components;

import androidx.compose.runtime.o;
import androidx.work.impl.u;

import com.welbezo.sportsbook.android.casino.ui.CasinoHtmlScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AuthContentLambda implements Function2 {
    public final int variant;
    public final String toolbarTitle;
    public final String toolbarSubtitle;
    public final Function0 onClose;
    public final int changed;

    public AuthContentLambda(String toolbarTitle, String toolbarSubtitle, Function0 onClose, int changed) {
        this.variant = 1;
        this.toolbarTitle = toolbarTitle;
        this.toolbarSubtitle = toolbarSubtitle;
        this.onClose = onClose;
        this.changed = changed;
    }

    public AuthContentLambda(Function0 onClose, String toolbarTitle, String toolbarSubtitle, int changed) {
        this.variant = 0;
        this.onClose = onClose;
        this.toolbarTitle = toolbarTitle;
        this.toolbarSubtitle = toolbarSubtitle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o composer = (o) obj;
        switch (this.variant) {
            case 0:
                // changed | 1 forces the lowest bit on before passing the value down, so 4 becomes
                // 5 and 5 stays 5. Both branches pass identical arguments in the same order.
                u.a(androidx.compose.runtime.d.f0(this.changed | 1), composer, this.toolbarTitle, this.toolbarSubtitle, this.onClose);
                return Unit.INSTANCE;
            default:
                CasinoHtmlScreen.HtmlScreen(androidx.compose.runtime.d.f0(this.changed | 1), composer, this.toolbarTitle, this.toolbarSubtitle, this.onClose);
                return Unit.INSTANCE;
        }
    }
}
