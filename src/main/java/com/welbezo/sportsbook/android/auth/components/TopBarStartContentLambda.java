/*
 * Two-argument callback that draws the start slot of a top bar through the stored scope, using the
 * first argument cast to o and an int passed as the second. Variant 0 and the default branch draw
 * Close; variants 1 to 8 draw Back_drOMvmE. Variants 0, 1 and 4 first wrap onClick in a remembered
 * callback object and pass that wrapper. The other variants pass onClick unchanged.
 */
package com.welbezo.sportsbook.android.auth.components;

import androidx.compose.runtime.n;
import androidx.compose.runtime.o;
import androidx.compose.runtime.s;

import com.welbezo.shared.tabs.TabActionFunction;
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope;
import com.welbezo.sportsbook.android.promotions.components.SwitchableCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopBarStartContentLambda implements Function2 {
    public final int variant;
    public final TopBarStartContentScope scope;
    /**
     * onClick is only passed on, either as it is or inside a wrapper; it is never invoked in this
     * class.
     */
    public final Function0 onClick;

    public TopBarStartContentLambda(TopBarStartContentScope scope, Function0 onClick, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch skips when nothing changed and the composer allows skipping.
        switch (this.variant) {
            case 0: {
                o composer = (o) obj;
                s skipping;
                // The mask keeps the low two bits of the int. With 6, 6 & 3 = 2, so the check goes
                // on to D(); with 7, 7 & 3 = 3, so the branch always draws. Q() runs only when
                // both tests pass, and the rest of the branch is then bypassed.
                if ((((Number) obj2).intValue() & 3) == 2 && (skipping = (s) composer).D()) {
                    skipping.Q();
                } else {
                    s composerImpl = (s) composer;
                    // W takes a fixed key for each branch (-2061682498 here, 1298389204 in case 1,
                    // -1309026898 in case 4), and each W call is followed by r(false) once the
                    // wrapper is chosen, before drawing.
                    composerImpl.W(-2061682498);
                    Function0 onClick = this.onClick;
                    boolean changed = composerImpl.h(onClick);
                    Object remembered = composerImpl.M();
                    // A new wrapper is built and handed to g0 only when h reports true for onClick
                    // or M returns n.a; otherwise the object M returned is reused.
                    if (changed || remembered == n.a) {
                        // TabActionFunction gets 22 here and 24 in case 1, while case 4 uses
                        // SwitchableCallback with 5; these numbers are passed through unchanged.
                        remembered = new TabActionFunction(onClick, 22);
                        composerImpl.g0(remembered);
                    }
                    Function0 function = (Function0) remembered;
                    composerImpl.r(false);
                    // Every Close call pairs $stable << 9 with a final 6, every Back_drOMvmE call
                    // pairs $stable << 12 with a final 14, and the arguments between the callback
                    // and the composer are always null.
                    int flags = TopBarStartContentScope.$stable << 9;
                    this.scope.Close(function, null, null, composerImpl, flags, 6);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                o composer = (o) obj;
                s skipping;
                if ((((Number) obj2).intValue() & 3) == 2 && (skipping = (s) composer).D()) {
                    skipping.Q();
                } else {
                    s composerImpl = (s) composer;
                    composerImpl.W(1298389204);
                    Function0 onClick = this.onClick;
                    boolean changed = composerImpl.h(onClick);
                    Object remembered = composerImpl.M();
                    if (changed || remembered == n.a) {
                        remembered = new TabActionFunction(onClick, 24);
                        composerImpl.g0(remembered);
                    }
                    Function0 function = (Function0) remembered;
                    composerImpl.r(false);
                    int flags = TopBarStartContentScope.$stable << 12;
                    this.scope.Back_drOMvmE(function, null, null, null, composerImpl, flags, 14);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                o composer = (o) obj;
                s skipping;
                if ((((Number) obj2).intValue() & 3) == 2 && (skipping = (s) composer).D()) {
                    skipping.Q();
                } else {
                    int flags = TopBarStartContentScope.$stable << 12;
                    // Cases 2, 3 and 5 to 8 share this body exactly and pass onClick straight
                    // through without a remembered wrapper.
                    this.scope.Back_drOMvmE(this.onClick, null, null, null, composer, flags, 14);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                o composer = (o) obj;
                s skipping;
                if ((((Number) obj2).intValue() & 3) == 2 && (skipping = (s) composer).D()) {
                    skipping.Q();
                } else {
                    int flags = TopBarStartContentScope.$stable << 12;
                    this.scope.Back_drOMvmE(this.onClick, null, null, null, composer, flags, 14);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                o composer = (o) obj;
                s skipping;
                if ((((Number) obj2).intValue() & 3) == 2 && (skipping = (s) composer).D()) {
                    skipping.Q();
                } else {
                    s composerImpl = (s) composer;
                    composerImpl.W(-1309026898);
                    Function0 onClick = this.onClick;
                    boolean changed = composerImpl.h(onClick);
                    Object remembered = composerImpl.M();
                    if (changed || remembered == n.a) {
                        remembered = new SwitchableCallback(onClick, 5);
                        composerImpl.g0(remembered);
                    }
                    Function0 function = (Function0) remembered;
                    composerImpl.r(false);
                    int flags = TopBarStartContentScope.$stable << 12;
                    this.scope.Back_drOMvmE(function, null, null, null, composerImpl, flags, 14);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                o composer = (o) obj;
                s skipping;
                if ((((Number) obj2).intValue() & 3) == 2 && (skipping = (s) composer).D()) {
                    skipping.Q();
                } else {
                    int flags = TopBarStartContentScope.$stable << 12;
                    this.scope.Back_drOMvmE(this.onClick, null, null, null, composer, flags, 14);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                o composer = (o) obj;
                s skipping;
                if ((((Number) obj2).intValue() & 3) == 2 && (skipping = (s) composer).D()) {
                    skipping.Q();
                } else {
                    int flags = TopBarStartContentScope.$stable << 12;
                    this.scope.Back_drOMvmE(this.onClick, null, null, null, composer, flags, 14);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                o composer = (o) obj;
                s skipping;
                if ((((Number) obj2).intValue() & 3) == 2 && (skipping = (s) composer).D()) {
                    skipping.Q();
                } else {
                    int flags = TopBarStartContentScope.$stable << 12;
                    this.scope.Back_drOMvmE(this.onClick, null, null, null, composer, flags, 14);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                o composer = (o) obj;
                s skipping;
                if ((((Number) obj2).intValue() & 3) == 2 && (skipping = (s) composer).D()) {
                    skipping.Q();
                } else {
                    int flags = TopBarStartContentScope.$stable << 12;
                    this.scope.Back_drOMvmE(this.onClick, null, null, null, composer, flags, 14);
                }
                return Unit.INSTANCE;
            }
            default: {
                o composer = (o) obj;
                s skipping;
                if ((((Number) obj2).intValue() & 3) == 2 && (skipping = (s) composer).D()) {
                    skipping.Q();
                } else {
                    int flags = TopBarStartContentScope.$stable << 9;
                    // The default branch matches case 0 but passes onClick directly, so any
                    // unlisted variant, negatives included, draws Close without a wrapper.
                    this.scope.Close(this.onClick, null, null, composer, flags, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
