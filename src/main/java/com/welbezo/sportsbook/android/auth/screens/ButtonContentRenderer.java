/*
 * Wraps seven button composables as one function of a composer and an integer. Three constructors
 * store the same modifier, label, click callback, changed flags and variant; only their parameter
 * order differs. invoke switches on the stored variant and passes the stored values to the chosen
 * composable, always in the order flags, composer, modifier, label and click callback.
 */
package com.welbezo.sportsbook.android.auth.screens;

import com.welbezo.sportsbook.android.casino.ui.CasinoGameHistoryContent;
import com.welbezo.sportsbook.android.composeable.BetslipButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentRenderer implements Function2 {
    // Selects which composable this instance renders
    public final int variant;
    public final androidx.compose.ui.s modifier;
    public final String label;
    public final Function0 onClick;
    /**
     * Flags captured at construction. invoke uses these instead of the integer it receives, after
     * setting their lowest bit.
     */
    public final int changedFlags;

    public ButtonContentRenderer(androidx.compose.ui.s modifier, String label, Function0 onClick, int changedFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.label = label;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    /**
     * The constructors differ only in parameter order, and none of them changes what invoke does
     * for a given variant.
     */
    public ButtonContentRenderer(String label, androidx.compose.ui.s modifier, Function0 onClick, int changedFlags, int variant) {
        this.variant = variant;
        this.label = label;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    public ButtonContentRenderer(String label, Function0 onClick, androidx.compose.ui.s modifier, int changedFlags, int variant) {
        this.variant = variant;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The variant is read into a local once, and each branch returns Unit right after its
        // call, so no branch falls through to the next.
        int variant = this.variant;
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) p1;
        ((Integer) p2).getClass();
        switch (variant) {
            case 0:
                {
                    // OR-ing 1 sets the lowest bit of the stored flags before they are passed on;
                    // for example 6 becomes 7 and 7 stays 7. Every branch below makes the same
                    // adjustment.
                    int flags = androidx.compose.runtime.d.f0(changedFlags | 1);
                    Function0 onClick = this.onClick;
                    com.datadog.android.okhttp.k.d(flags, composer, this.modifier, this.label, onClick);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = androidx.compose.runtime.d.f0(changedFlags | 1);
                    Function0 onClick = this.onClick;
                    AuthButtonsKt.AuthButton(flags, composer, this.modifier, this.label, onClick);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = androidx.compose.runtime.d.f0(changedFlags | 1);
                    String label = this.label;
                    CasinoGameHistoryContent.GameHistoryButton(flags, composer, this.modifier, label, this.onClick);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int flags = androidx.compose.runtime.d.f0(changedFlags | 1);
                    String label = this.label;
                    Function0 onClick = this.onClick;
                    androidx.work.G.c(flags, composer, this.modifier, label, onClick);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int flags = androidx.compose.runtime.d.f0(changedFlags | 1);
                    androidx.compose.ui.s modifier = this.modifier;
                    Function0 onClick = this.onClick;
                    BetslipButtonsKt.BetslipButton(flags, composer, modifier, this.label, onClick);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int flags = androidx.compose.runtime.d.f0(changedFlags | 1);
                    String label = this.label;
                    Function0 onClick = this.onClick;
                    coil3.network.g.f(flags, composer, this.modifier, label, onClick);
                    return Unit.INSTANCE;
                }
            // Any variant outside 0 to 5, including negatives, reaches this call, so an unexpected
            // value still renders something instead of failing.
            default:
                {
                    int flags = androidx.compose.runtime.d.f0(changedFlags | 1);
                    String label = this.label;
                    Function0 onClick = this.onClick;
                    lib.android.paypal.com.magnessdk.filesystem.a.y(flags, composer, this.modifier, label, onClick);
                    return Unit.INSTANCE;
                }
        }
    }
}
