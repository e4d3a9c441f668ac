/*
 * Renders the deposit method selection destination. On invoke it decodes the
 * DepositMethodSelectionScreen route from the entry's arguments and builds two callbacks. It then
 * hands the route's source, those callbacks and the stored submit, retry and close handlers to
 * a.e. Each callback is created between a W call and an r(false) call. It is rebuilt only when one
 * of its inputs reports a change or when M returns n.a; otherwise the object from M is used. The
 * seven handlers are fixed at construction and shared by every invoke.
 */
package com.welbezo.sportsbook.android.wallet.navigation;

import android.os.Bundle;

import androidx.compose.animation.t;
import androidx.compose.runtime.h0;
import androidx.compose.runtime.n;
import androidx.compose.runtime.o;
import androidx.navigation.L;
import androidx.navigation.s;

import com.welbezo.shared.cards.creator.CreatorComposeHelpers;
import com.welbezo.shared.wallet.model.DepositInitiation;
import com.welbezo.sportsbook.android.bottomnav.MultiCallback;
import com.welbezo.sportsbook.android.navigation.DepositMethodSelectionScreen;
import com.welbezo.sportsbook.android.shareablebetslip.AutofillNodeSetter;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.U;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DepositScreenComposable implements kotlin.jvm.functions.m {
    public final Function0 $onBack;
    /**
     * Passed to the back callback; its change is checked through j, not h like the function
     * handlers.
     */
    public final L $navController;
    public final Function0 $onCancel;
    public final Function1 $onAction;
    public final Function0 $onSubmit;
    public final Function1 $onRetry;
    public final Function1 $onClose;

    public DepositScreenComposable(Function0 onBack, L navController, Function0 onCancel, Function1 onAction, Function0 onSubmit, Function1 onRetry, Function1 onClose) {
        this.$onBack = onBack;
        this.$navController = navController;
        this.$onCancel = onCancel;
        this.$onAction = onAction;
        this.$onSubmit = onSubmit;
        this.$onRetry = onRetry;
        this.$onClose = onClose;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // The four arguments must be a t, an s, an o and a Number, in that order; a wrong type
        // makes a cast throw.
        t composable = (t) p0;
        s it = (s) p1;
        o composer = (o) p2;
        Bundle argumentsBundle = CreatorComposeHelpers.bundleOfNavArgs((Number) p3, composable, "$this$composable", it, "it");
        // With no arguments, a fresh empty Bundle is decoded instead, so decoding never receives
        // null.
        if (argumentsBundle == null) {
            argumentsBundle = new Bundle();
        }
        // Collect the argument types of the destination to decode the route from the bundle.
        Map arguments = it.b.getArguments();
        // Sized with U.a of the argument count and keyed by argument name; each value is the a
        // field of that argument's entry, kept in the destination's order.
        LinkedHashMap argumentTypes = new LinkedHashMap<>(U.a(arguments.size()));
        for (Map.Entry entry : (Set<Map.Entry>) arguments.entrySet()) {
            argumentTypes.put(entry.getKey(), ((androidx.navigation.m) entry.getValue()).a);
        }
        // The decoded object must be a DepositMethodSelectionScreen, or the cast throws; only its
        // source field is kept.
        DepositInitiation source = ((DepositMethodSelectionScreen) androidx.navigation.serialization.d.b(DepositMethodSelectionScreen.Companion.serializer(), argumentsBundle, argumentTypes)).source;
        androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
        composerImpl.W(-1108126298);
        Function0 onBack = this.$onBack;
        boolean changedInstance = composerImpl.h(onBack);
        L navController = this.$navController;
        // Using | rather than || makes both h and j run every time, so neither check is skipped
        // when the first one already reports a change.
        boolean changed = changedInstance | composerImpl.j(navController);
        Object backHandler = composerImpl.M();
        h0 empty = n.a;
        if (changed || backHandler == empty) {
            // The 5 is passed unchanged along with onBack and navController; the result is cast to
            // Function1 below, so AutofillNodeSetter must implement it.
            backHandler = new AutofillNodeSetter(5, onBack, navController);
            composerImpl.g0(backHandler);
        }
        Function1 function1 = (Function1) backHandler;
        // Pairs with the W call above; each callback here is built between such a pair.
        composerImpl.r(false);
        composerImpl.W(-1108106449);
        Function0 onCancel = this.$onCancel;
        boolean changedInstance2 = composerImpl.h(onCancel);
        Function1 onAction = this.$onAction;
        boolean changed2 = changedInstance2 | composerImpl.h(onAction);
        Object cancelHandler = composerImpl.M();
        if (changed2 || cancelHandler == empty) {
            // Rebuilt when onCancel or onAction changes; the 1 is passed unchanged to
            // MultiCallback.
            cancelHandler = new MultiCallback(onCancel, onAction, 1);
            composerImpl.g0(cancelHandler);
        }
        Function1 function12 = (Function1) cancelHandler;
        composerImpl.r(false);
        // Argument order matters: source, back callback and cancel callback, then the stored
        // submit, retry and close handlers, the composer and 0.
        _COROUTINE.a.e(source, function1, function12, this.$onSubmit, this.$onRetry, this.$onClose, composerImpl, 0);
        return Unit.a;
    }
}
