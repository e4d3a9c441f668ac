/*
 * Wraps the forgot-password verification composables as a function of a composer and an integer.
 * Variant 0 renders the content and any other variant renders the full screen. Both receive the
 * stored view data, the action callback and the stored flags with their lowest bit set.
 */
package com.welbezo.sportsbook.android.auth.screens;

import com.welbezo.shared.authentication.forgotpassword.verification.ForgotPasswordVerificationViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForgotPasswordVerificationContent implements Function2 {
    // Selects which composable this instance renders
    public final int variant;
    public final ForgotPasswordVerificationViewData viewData;
    public final Function1 onAction;
    public final int changedFlags;

    public ForgotPasswordVerificationContent(ForgotPasswordVerificationViewData viewData, Function1 onAction, int changedFlags, int variant) {
        this.variant = variant;
        this.viewData = viewData;
        this.onAction = onAction;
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
                    int flags = androidx.compose.runtime.d.f0(changedFlags | 1);
                    ForgotPasswordVerificationComposables.VerificationContent(viewData, onAction, composer, flags);
                    return Unit.INSTANCE;
                }
            // Any non-zero variant reaches the screen composable, not just 1.
            default:
                {
                    int flags = androidx.compose.runtime.d.f0(changedFlags | 1);
                    ForgotPasswordVerificationComposables.VerificationScreen(viewData, onAction, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
