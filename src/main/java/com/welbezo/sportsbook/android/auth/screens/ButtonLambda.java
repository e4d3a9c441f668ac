/*
 * Holds the arguments for an action button so that it can be composed later. Each constructor
 * fixes $$changed through its parameter order. invoke passes the modifier, button data and click
 * callback to AuthContent.AuthActionButton for variant 0, or to KycActionButton for any other
 * variant.
 */
package com.welbezo.sportsbook.android.auth.screens;

import com.welbezo.sportsbook.android.auth.AuthContent;
import com.welbezo.sportsbook.android.kyc.ui.review.KycFormComposablesKt;
import androidx.compose.runtime.Composer;
import com.welbezo.shared.commonui.components.ButtonViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    // Selects which composable invoke renders.
    public final int $$changed;
    public final ButtonViewData $buttonData;
    public final Function0<Unit> $onClick;
    public final androidx.compose.ui.s $tag;
    /**
     * This is the caller's changed mask. invoke ORs in bit 1 and runs the result through d.f0
     * instead of using the changedArg it receives.
     */
    public final int $changedFlags;

    /**
     * The modifier-first parameter order yields variant 1, which renders the KYC button.
     */
    public ButtonLambda(androidx.compose.ui.s modifier, ButtonViewData buttonData, Function0<Unit> onClick, int changedFlags) {
        this.$$changed = 1;
        this.$tag = modifier;
        this.$buttonData = buttonData;
        this.$onClick = onClick;
        this.$changedFlags = changedFlags;
    }

    /**
     * The callback-first parameter order yields variant 0, which renders the auth button. The two
     * constructors differ only in parameter order, so swapping the arguments changes which button
     * renders.
     */
    public ButtonLambda(Function0<Unit> onClick, androidx.compose.ui.s modifier, ButtonViewData buttonData, int changedFlags) {
        this.$$changed = 0;
        this.$onClick = onClick;
        this.$tag = modifier;
        this.$buttonData = buttonData;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.$$changed;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (variant) {
            case 0:
                AuthContent.AuthActionButton(androidx.compose.runtime.d.f0(this.$changedFlags | 1), composer, this.$tag, this.$buttonData, this.$onClick);
                return Unit.INSTANCE;
            default:
                KycFormComposablesKt.KycActionButton(androidx.compose.runtime.d.f0(this.$changedFlags | 1), composer, this.$tag, this.$buttonData, this.$onClick);
                return Unit.INSTANCE;
        }
    }
}
