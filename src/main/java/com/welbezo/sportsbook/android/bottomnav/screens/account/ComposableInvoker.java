/*
 * Puts seven composable calls behind one Function2 class, with lambdaId picking which one runs.
 * The constructor stores a close callback, an event callback and a flag word. invoke casts its
 * arguments to Composer and Integer, then calls the chosen target with $$changed ORed with 1
 * through d.f0, the composer, $onClose and $onEvent, in that order, and returns Unit.INSTANCE.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.account;

import androidx.compose.runtime.Composer;
import androidx.work.G;

import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsScreensKt;
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.WhatIsBonusBetsScreen;
import com.welbezo.sportsbook.android.kyc.utils.PhoneNumberHintKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.test.u;

public final class ComposableInvoker implements Function2 {
    // Selects which composable this shared lambda class invokes.
    public final int lambdaId;
    public final Function0 $onClose;
    public final Function1 $onEvent;
    public final int $$changed;

    /**
     * Ids 0 to 5 pick a named case; any other value, such as 6 or -1, falls to the default u.r
     * call.
     */
    public ComposableInvoker(Function0 onClose, Function1 onEvent, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.$onClose = onClose;
        this.$onEvent = onEvent;
        this.$$changed = changed;
    }

    /**
     * Fixes lambdaId at 3, so an instance built this way calls PhoneNumberHint; its parameters
     * take onEvent before onClose, unlike the other constructor.
     */
    public ComposableInvoker(Function1 onEvent, Function0 onClose, int changed) {
        this.lambdaId = 3;
        this.$onEvent = onEvent;
        this.$onClose = onClose;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Integer number = (Integer) p2;
        // Cases 0, 1, 4 and 5 check the Integer with intValue, the rest with getClass; either way
        // a null second argument throws NullPointerException before any target runs.
        switch (this.lambdaId) {
            case 0:
                number.intValue();
                com.launchdarkly.sdk.android.integrations.a.a(androidx.compose.runtime.d.f0(this.$$changed | 1), composer, this.$onClose, this.$onEvent);
                break;
            case 1:
                number.intValue();
                LimitsScreensKt.LimitsPrompt(androidx.compose.runtime.d.f0(this.$$changed | 1), composer, this.$onClose, this.$onEvent);
                break;
            case 2:
                number.getClass();
                WhatIsBonusBetsScreen.WhatIsBonusBetsPrompt(androidx.compose.runtime.d.f0(this.$$changed | 1), composer, this.$onClose, this.$onEvent);
                break;
            case 3:
                number.getClass();
                PhoneNumberHintKt.PhoneNumberHint(androidx.compose.runtime.d.f0(this.$$changed | 1), composer, this.$onClose, this.$onEvent);
                break;
            case 4:
                number.intValue();
                G.i(androidx.compose.runtime.d.f0(this.$$changed | 1), composer, this.$onClose, this.$onEvent);
                break;
            case 5:
                number.intValue();
                _COROUTINE.a.l(androidx.compose.runtime.d.f0(this.$$changed | 1), composer, this.$onClose, this.$onEvent);
                break;
            default:
                number.getClass();
                u.r(androidx.compose.runtime.d.f0(this.$$changed | 1), composer, this.$onClose, this.$onEvent);
                break;
        }
        return Unit.INSTANCE;
    }
}
