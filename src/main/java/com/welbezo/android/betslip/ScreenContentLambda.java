/*
 * Dispatches ten composable calls that each need only a modifier, choosing one by the kind fixed
 * at construction. Every branch follows the same three steps: cast composerArg, check that
 * changedArg is an Integer without using its value, then call the target with the captured
 * modifier, the composer, and changedBits with its lowest bit set and passed through f0. The
 * target's result is dropped, and Unit.INSTANCE is returned.
 */
package com.welbezo.android.betslip;

import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.CountdownViewKt;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinComposables;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinUiKt;
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.FanCashDetailsScreen;
import com.welbezo.sportsbook.android.markets.components.BetLegItemComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Unlike the two-slot dispatchers beside it, a wrong kind cannot cause a cast failure on the
 * captured value, because every branch takes the same modifier type.
 */
public final class ScreenContentLambda implements Function2 {
    public final int kind;
    /**
     * Shared by all branches; a null modifier is not rejected here and reaches the target as null.
     */
    public final androidx.compose.ui.s modifier;
    public final int changedBits;

    /**
     * Argument order is modifier, changedBits, kind; kinds 0 to 8 name specific branches, and
     * anything else runs the default.
     */
    public ScreenContentLambda(androidx.compose.ui.s modifier, int changedBits, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // With a stored changedBits of 4, every branch passes 4 | 1 = 5 into f0, and the caller's
        // integer, say 0, plays no part.
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).intValue();
                int nextChanged = androidx.compose.runtime.d.f0(this.changedBits | 1);
                BetslipScreens.drawFadeGradient(modifier, composer, nextChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).getClass();
                int nextChanged = androidx.compose.runtime.d.f0(this.changedBits | 1);
                ie.imobile.extremepush.beacons.f.a(modifier, composer, nextChanged);
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).getClass();
                int nextChanged = androidx.compose.runtime.d.f0(this.changedBits | 1);
                org.slf4j.helpers.n.r(modifier, composer, nextChanged);
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).getClass();
                int nextChanged = androidx.compose.runtime.d.f0(this.changedBits | 1);
                CountdownViewKt.showAnimation(modifier, composer, nextChanged);
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).getClass();
                int nextChanged = androidx.compose.runtime.d.f0(this.changedBits | 1);
                WheelSpinComposables.WheelSegmentIcon(modifier, composer, nextChanged);
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).getClass();
                int nextChanged = androidx.compose.runtime.d.f0(this.changedBits | 1);
                WheelSpinUiKt.WheelSpinBackground(modifier, composer, nextChanged);
                return Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).getClass();
                int nextChanged = androidx.compose.runtime.d.f0(this.changedBits | 1);
                // Kinds 1 and 6 call different members of the same class, so they are distinct
                // targets despite sharing it.
                ie.imobile.extremepush.beacons.f.f(modifier, composer, nextChanged);
                return Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).getClass();
                int nextChanged = androidx.compose.runtime.d.f0(this.changedBits | 1);
                coil3.network.g.k(modifier, composer, nextChanged);
                return Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).getClass();
                int nextChanged = androidx.compose.runtime.d.f0(this.changedBits | 1);
                FanCashDetailsScreen.LoadingSpinner(modifier, composer, nextChanged);
                return Unit.INSTANCE;
            }
            // Covers kind 9 and every unlisted value, negatives included, so a wrong kind draws
            // the info icon rather than throwing.
            default: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).getClass();
                int nextChanged = androidx.compose.runtime.d.f0(this.changedBits | 1);
                BetLegItemComponentKt.InfoIconImage(modifier, composer, nextChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
