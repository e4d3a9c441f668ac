/*
 * Implements a single Function2 whose behaviour depends on the openId field, and exposes four
 * shared instances, LOCK, MONEY, EMPTY and GEAR, with ids 0 to 3. On each invoke call the low two
 * bits of the int argument are tested. If they equal 2 and the composer's D() returns true, the
 * branch calls Q() and returns at once. Otherwise it passes its own resources on: the lock
 * drawable and a fixed description, a zero amount from asDecimalMoney, nothing for EMPTY, or the
 * gear drawable with the settings string.
 */
package com.welbezo.sportsbook.android.betslip.ui;

import androidx.compose.material.B8;
import androidx.compose.material.L8;
import androidx.compose.material.N8;
import androidx.compose.material.X2;
import androidx.compose.material.f1;
import androidx.compose.material.h1;

import com.welbezo.shared.utils.betutils.ExtensionsKt;
import com.welbezo.sportsbook.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetslipIconComposable implements Function2 {

    public static final BetslipIconComposable LOCK;

    public static final BetslipIconComposable MONEY;

    public static final BetslipIconComposable EMPTY;

    public static final BetslipIconComposable GEAR;
    /**
     * Picks the branch in invoke: 0 is LOCK, 1 is MONEY and 2 is EMPTY. Any other value, including
     * GEAR's 3, takes the default branch.
     */
    public final int openId;

    static {
        // The constructor is public, so other ids can be made as well; any id outside 0 to 2
        // behaves exactly like GEAR.
        LOCK = new BetslipIconComposable(0);
        MONEY = new BetslipIconComposable(1);
        EMPTY = new BetslipIconComposable(2);
        GEAR = new BetslipIconComposable(3);
    }

    public BetslipIconComposable(int openId) {
        this.openId = openId;
    }

    @Override
    public final Object invoke(Object composer, Object defaultValue) {
        switch (this.openId) {
            case 0: {
                androidx.compose.runtime.o c = (androidx.compose.runtime.o) composer;
                // defaultValue must be a Number, and only its low two bits count. For 6, 6 & 3 =
                // 2, so if D() is also true the branch returns after Q() and skips X2.a. For 7, 7
                // & 3 = 3, so the branch always goes on.
                if ((((Number) defaultValue).intValue() & 3) == 2 && ((androidx.compose.runtime.s) c).D()) {
                    ((androidx.compose.runtime.s) c).Q();
                    return Unit.INSTANCE;
                }
                // The lock_icon resource goes through a.c0 with the composer and 6, then to X2.a
                // with the fixed text "Input Disabled" and the constants 48 and 12.
                X2.a(lib.android.paypal.com.magnessdk.filesystem.a.c0(R.drawable.lock_icon, c, 6), "Input Disabled", null, 0L, c, 48, 12);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.o c = (androidx.compose.runtime.o) composer;
                if ((((Number) defaultValue).intValue() & 3) == 2 && ((androidx.compose.runtime.s) c).D()) {
                    ((androidx.compose.runtime.s) c).Q();
                    return Unit.INSTANCE;
                }
                // The value from asDecimalMoney(0.0) goes to B8.b together with one built by P0.b
                // from field f of the L8 read through c.m(N8.b), G.Q(14) and K.e. The trailing
                // mask 65534 and the P0.b mask leave every other argument at the placeholder
                // passed.
                B8.b(ExtensionsKt.asDecimalMoney(0.0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, androidx.compose.ui.text.P0.b(((L8) ((androidx.compose.runtime.s) c).m(N8.b)).f, 0L, androidx.work.G.Q(14), androidx.compose.ui.text.font.K.e, null, null, null, 0L, 0L, null, 0, 0L, null, null, 16777209), c, 0, 0, 65534);
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.o c = (androidx.compose.runtime.o) composer;
                // For EMPTY, both paths return Unit. The only effect this branch can have is the
                // Q() call, made when the low bits are 2 and D() is true.
                if ((((Number) defaultValue).intValue() & 3) == 2) {
                    if (((androidx.compose.runtime.s) c).D()) {
                        ((androidx.compose.runtime.s) c).Q();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.o c = (androidx.compose.runtime.o) composer;
                if ((((Number) defaultValue).intValue() & 3) == 2 && ((androidx.compose.runtime.s) c).D()) {
                    ((androidx.compose.runtime.s) c).Q();
                    return Unit.INSTANCE;
                }
                androidx.compose.ui.graphics.painter.d painter = lib.android.paypal.com.magnessdk.filesystem.a.c0(R.drawable.ic_gear, c, 6);
                // The value passed to X2.a comes from d() on the f1 read through c.m(h1.a), and
                // the label is the settings string resource fetched through i.I.
                long contentColor = ((f1) ((androidx.compose.runtime.s) c).m(h1.a)).d();
                X2.a(painter, org.altbeacon.beacon.service.i.I(c, R.string.settings), null, contentColor, c, 0, 4);
                return Unit.INSTANCE;
            }
        }
    }
}
