/*
 * Defers one of five actions until invoked, selected by kind. The four-argument constructor keeps
 * a coroutine scope, a target and a state object. Each of kinds 0 to 3 builds a different
 * coroutine body from target and state with a null first argument, hands it to
 * kotlinx.coroutines.G.D with that scope, and returns Unit.INSTANCE. The three-argument
 * constructor fixes kind 4 and stores the values that invoke passes to a new descriptors.impl.i,
 * which it returns instead of Unit.
 */
package com.welbezo.sportsbook.android.betslip.ui;

import com.welbezo.sportsbook.android.casino.ui.QuickGamePreferenceTrigger;
import com.welbezo.sportsbook.android.launchgate.ClickPendingCoroutine;
import com.welbezo.sportsbook.android.onboarding.ui.NotificationPermissionNavigator;
import com.welbezo.sportsbook.android.onboarding.ui.OnBoardingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchCoroutineTask implements Function0 {
    public final int kind;
    public final Object state;
    public final Object scope;
    public final Object target;

    /**
     * Argument order is scope, target, state, which differs from the field declaration order. Only
     * kinds 0 to 3 select a coroutine branch; any other value reaches the default branch, whose
     * casts expect the types the second constructor stores.
     */
    public LaunchCoroutineTask(final kotlinx.coroutines.internal.c cVar, final Object o, final Object o2, final int kind) {
        this.kind = kind;
        this.scope = cVar;
        this.target = o;
        this.state = o2;
    }

    public LaunchCoroutineTask(kotlin.reflect.jvm.internal.impl.descriptors.impl.j j, kotlin.reflect.jvm.internal.impl.storage.o o, kotlin.reflect.jvm.internal.impl.descriptors.e0 e0) {
        this.kind = 4;
        this.state = j;
        this.scope = o;
        this.target = e0;
    }

    @Override
    public final Object invoke() {
        // kinds 0-3 launch a coroutine in scope; kind 4 builds a descriptor
        switch (kind) {
            case 0:
                final DismissAndScrollEffect dismissAndScrollEffect = new DismissAndScrollEffect(null, ((Function0) this.target), (androidx.compose.foundation.lazy.N) this.state);
                // Returns as soon as G.D returns; null, null and 3 are passed unchanged for every
                // coroutine kind.
                kotlinx.coroutines.G.D((kotlinx.coroutines.internal.c) this.scope, null, null, dismissAndScrollEffect, 3);
                return Unit.INSTANCE;
            case 1:
                final QuickGamePreferenceTrigger quickGamePreferenceTrigger = new QuickGamePreferenceTrigger(null, (androidx.compose.ui.hapticfeedback.a) this.target, (androidx.compose.runtime.q0) this.state);
                kotlinx.coroutines.G.D((kotlinx.coroutines.internal.c) this.scope, null, null, quickGamePreferenceTrigger, 3);
                return Unit.INSTANCE;
            case 2:
                kotlinx.coroutines.G.D((kotlinx.coroutines.internal.c) this.scope, null, null, new ClickPendingCoroutine(null, (Function0) this.target, (androidx.compose.runtime.q0) this.state), 3);
                return Unit.INSTANCE;
            case 3:
                kotlinx.coroutines.G.D((kotlinx.coroutines.internal.c) this.scope, null, null, new NotificationPermissionNavigator(null, (OnBoardingActivity) this.target, (androidx.navigation.v0) this.state), 3);
                return Unit.INSTANCE;
            default:
                return new kotlin.reflect.jvm.internal.impl.descriptors.impl.i((kotlin.reflect.jvm.internal.impl.descriptors.impl.j) this.state, (kotlin.reflect.jvm.internal.impl.storage.o) this.scope, (kotlin.reflect.jvm.internal.impl.descriptors.e0) this.target);
        }
    }
}
