/*
 * Stores the arguments of one of five calls and replays that call on invoke, with variant choosing
 * the target: 0 is WheelSpinLogo.GameLogo, 1 is WheelSpinGuideContents.GuideSection, 2 is
 * CommonComposables.ActionButton, 3 is BetslipButtonsKt.LabeledButton, and any other value is
 * coil3.network.g.b. The two Object fields and the two int fields mean something different for
 * each variant, so the constructor used must match the variant that reads them. changedArg is
 * never read; each branch derives its changed flags from one stored int.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import com.welbezo.sportsbook.android.common.ui.CommonComposables;
import com.welbezo.sportsbook.android.composeable.BetslipButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition lambda shared by several composables; the variant picks which one is invoked again
public final class WheelSpinContentLambda implements Function2 {
    public final int variant;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * firstInt is the changed value for variants 0 and 2 and the default branch, but the plain int
     * argument of GuideSection or LabeledButton for variants 1 and 3.
     */
    public final int firstInt;
    /**
     * secondInt is the defaults mask for variants 0 and 2 and the default branch, and the changed
     * value for variants 1 and 3.
     */
    public final int secondInt;

    /**
     * WheelSpinLogo.GameLogo calls this constructor with variant 0, passing changed, modifier,
     * logo variant and defaults in that order.
     */
    public WheelSpinContentLambda(int firstInt, Object firstArg, Object secondArg, int secondInt, int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Matches case 1's layout: firstArg is the modifier, firstInt the GuideSection int, secondArg
     * the content and secondInt the changed value.
     */
    public WheelSpinContentLambda(Object firstArg, int firstInt, kotlin.g content, int secondInt, int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.firstInt = firstInt;
        this.secondArg = content;
        this.secondInt = secondInt;
    }

    /**
     * Fixes variant to 2 and stores onClick in secondArg and the modifier in firstArg, the reverse
     * of their parameter order.
     */
    public WheelSpinContentLambda(Function0 onClick, androidx.compose.ui.s modifier, int changed, int defaults) {
        variant = 2;
        this.secondArg = onClick;
        this.firstArg = modifier;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
        switch (variant) {
            case 0:
                {
                    // Every branch ORs 1 into its stored changed value before
                    // androidx.compose.runtime.d.f0; a stored 4, for example, enters that call as
                    // 5.
                    int changedFlags = androidx.compose.runtime.d.f0(this.firstInt | 1);
                    LogoVariant logoVariant = (LogoVariant) this.secondArg;
                    int defaults = this.secondInt;
                    WheelSpinLogo.GameLogo((androidx.compose.ui.s) this.firstArg, logoVariant, composer, changedFlags, defaults);
                    return Unit.a;
                }
            case 1:
                {
                    int changedFlags = androidx.compose.runtime.d.f0(this.secondInt | 1);
                    androidx.compose.runtime.internal.i content = (androidx.compose.runtime.internal.i) this.secondArg;
                    WheelSpinGuideContents.GuideSection((androidx.compose.ui.s) this.firstArg, this.firstInt, content, composer, changedFlags);
                    return Unit.a;
                }
            case 2:
                {
                    int changedFlags = androidx.compose.runtime.d.f0(this.firstInt | 1);
                    androidx.compose.ui.s modifier = (androidx.compose.ui.s) this.firstArg;
                    int defaults = this.secondInt;
                    CommonComposables.ActionButton((Function0) this.secondArg, modifier, composer, changedFlags, defaults);
                    return Unit.a;
                }
            case 3:
                {
                    int changedFlags = androidx.compose.runtime.d.f0(this.secondInt | 1);
                    int value = this.firstInt;
                    Function0 onClick = (Function0) this.secondArg;
                    // A firstArg that is not a String, and not null, makes this cast throw
                    // ClassCastException.
                    BetslipButtonsKt.LabeledButton((String) this.firstArg, value, onClick, composer, changedFlags);
                    return Unit.a;
                }
            default:
                {
                    int changedFlags = androidx.compose.runtime.d.f0(this.firstInt | 1);
                    Function0 secondAction = (Function0) this.secondArg;
                    int defaults = this.secondInt;
                    // This branch passes changedFlags before the composer, unlike the other
                    // branches.
                    coil3.network.g.b((Function0) this.firstArg, secondAction, changedFlags, composer, defaults);
                    return Unit.a;
                }
        }
    }
}
