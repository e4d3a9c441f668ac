/*
 * Replays one of two composable calls with stored arguments when Compose calls it with a composer
 * and change flags. Variant 0 calls the bottom-nav floating button, and variant 1 forwards
 * wheel-spin list arguments to androidx.work.G.d. The Object-typed fields are shared by both
 * constructors, and their meaning depends on variant. invoke casts each field back to the type its
 * constructor stored.
 */
package com.welbezo.sportsbook.android.bottomnav;

import androidx.compose.material.m4;

import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StyledComposableWrapper implements Function2 {
    // Selects which composable this wrapper renders
    public final int variant;
    public final androidx.compose.ui.s modifier;
    public final Object state;
    /**
     * The two boolean fields are typed directly and need no cast. In variant 1, secondaryFlag
     * comes from the constructor's eighth parameter.
     */
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final Object primaryValue;
    public final Object secondaryValue;
    public final Object target;
    public final Object action;
    public final Object extra;
    /**
     * These are the stored change flags. invoke sets the lowest bit before passing them through
     * d.f0, so 4 becomes 5.
     */
    public final int changed;

    public StyledComposableWrapper(androidx.compose.ui.s modifier, androidx.compose.material.E0 state,
            boolean primaryFlag, boolean secondaryFlag, m4 primaryValue, m4 secondaryValue,
            androidx.navigation.v0 target, Function0 action, androidx.compose.animation.core.e extra, int changed) {
        variant = 0;
        this.modifier = modifier;
        this.state = state;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.target = target;
        this.action = action;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * The parameter order here differs from the field order. Each parameter is stored in the field
     * that invoke reads back for the same position in the G.d call.
     */
    public StyledComposableWrapper(androidx.compose.ui.s modifier, WheelSpinListState state,
            androidx.compose.foundation.layout.Z0 primaryValue, boolean primaryFlag,
            androidx.compose.foundation.layout.j secondaryValue, androidx.compose.ui.c target,
            androidx.compose.foundation.gestures.g1 action, boolean secondaryFlag, Function1 extra, int changed) {
        variant = 1;
        this.modifier = modifier;
        this.state = state;
        this.primaryValue = primaryValue;
        this.primaryFlag = primaryFlag;
        this.secondaryValue = secondaryValue;
        this.target = target;
        this.action = action;
        this.secondaryFlag = secondaryFlag;
        this.extra = extra;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The constructors only set 0 or 1, so the default branch is always variant 1.
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                    ((Integer) changedArg).intValue();
                    int changedFlags = androidx.compose.runtime.d.f0(changed | 1);
                    BottomNavComposables.BottomNavFloatingButton(modifier, (androidx.compose.material.E0) state,
                            primaryFlag, this.secondaryFlag, (m4) primaryValue, (m4) secondaryValue,
                            (androidx.navigation.v0) target, (Function0) action,
                            (androidx.compose.animation.core.e) this.extra, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                    ((Integer) changedArg).getClass();
                    int changedFlags = androidx.compose.runtime.d.f0(changed | 1);
                    boolean secondaryFlag = this.secondaryFlag;
                    Function1 onSpin = (Function1) this.extra;
                    // Arguments follow the variant 1 constructor's parameter order. extra is cast
                    // back to the function that was stored there.
                    androidx.work.G.d(modifier, (WheelSpinListState) state,
                            (androidx.compose.foundation.layout.Z0) primaryValue, primaryFlag,
                            (androidx.compose.foundation.layout.j) secondaryValue, (androidx.compose.ui.c) target,
                            (androidx.compose.foundation.gestures.g1) action, secondaryFlag, onSpin, composer,
                            changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
