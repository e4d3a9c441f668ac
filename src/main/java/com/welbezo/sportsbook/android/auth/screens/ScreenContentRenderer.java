/*
 * Wraps five state-driven screen composables as a function of a composer and an integer. Each
 * branch passes the same stored values to the composable chosen by variant, in the order flags,
 * composer, view state, back callback and action callback. Variant 0 goes to the auth state
 * screen, 3 to the MFA state screen, and anything above 3 or below 0 to the launch state screen; 1
 * and 2 call two further helpers. The four-argument constructor always gives variant 2.
 */
package com.welbezo.sportsbook.android.auth.screens;

import com.welbezo.shared.core.ViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentRenderer implements Function2 {
    // Selects which screen this instance renders
    public final int variant;
    public final ViewState state;
    public final Function0 onBack;
    public final Function1 onAction;
    public final int changedFlags;

    /**
     * Unlike the other constructor, this one takes the changed flags first and has no variant
     * parameter, so it always gives variant 2.
     */
    public ScreenContentRenderer(int changedFlags, ViewState state, Function0 onBack, Function1 onAction) {
        variant = 2;
        this.state = state;
        this.onBack = onBack;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    public ScreenContentRenderer(ViewState state, Function1 onAction, Function0 onBack, int changedFlags, int variant) {
        this.variant = variant;
        this.state = state;
        this.onAction = onAction;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) p1;
        ((Integer) p2).intValue();
        switch (variant) {
            case 0:
                {
                    // Setting bit 0 turns stored flags of 4 into 5, and every branch makes the
                    // same adjustment.
                    int flags = androidx.compose.runtime.d.f0(changedFlags | 1);
                    ViewState state = this.state;
                    Function1 onAction = this.onAction;
                    AuthStateScreensKt.AuthStateScreen(flags, composer, state, onBack, onAction);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = androidx.compose.runtime.d.f0(changedFlags | 1);
                    ViewState state = this.state;
                    Function1 onAction = this.onAction;
                    org.chromium.support_lib_boundary.util.b.l(flags, composer, state, onBack, onAction);
                    return Unit.INSTANCE;
                }
            case 2:
                // Same argument order as the other branches, written without locals.
                com.launchdarkly.sdk.android.integrations.a.e(androidx.compose.runtime.d.f0(changedFlags | 1), composer,
                        this.state, onBack, this.onAction);
                return Unit.INSTANCE;
            case 3:
                {
                    int flags = androidx.compose.runtime.d.f0(changedFlags | 1);
                    ViewState state = this.state;
                    Function1 onAction = this.onAction;
                    com.welbezo.sportsbook.android.mfa.MfaScreensKt.MfaStateScreen(flags, composer, state, onBack,
                            onAction);
                    return Unit.INSTANCE;
                }
            // Catch-all branch: variants 4, 7 or -1 all render the launch state screen.
            default:
                {
                    int flags = androidx.compose.runtime.d.f0(changedFlags | 1);
                    ViewState state = this.state;
                    Function1 onAction = this.onAction;
                    com.welbezo.sportsbook.android.responsiblegaming.launch.LaunchScreensKt.LaunchStateScreen(flags,
                            composer, state, onBack, onAction);
                    return Unit.INSTANCE;
                }
        }
    }
}
