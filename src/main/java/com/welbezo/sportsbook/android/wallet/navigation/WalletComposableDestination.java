/*
 * Renders one of two wallet destinations from a navigation entry, chosen by the variant that the
 * constructor overload sets. Both branches follow the same path: decode a typed route from the
 * entry's argument Bundle, build the callbacks they need from the stored handlers, then call the
 * screen. Each callback sits after a W call and is rebuilt only when h or j reports a changed
 * input or when M returns n.a; otherwise the object from M is used. The cash at retail branch
 * builds one callback; the withdrawal branch builds three and packs its route into WithdrawalArgs.
 */
package com.welbezo.sportsbook.android.wallet.navigation;

import android.os.Bundle;

import androidx.compose.animation.t;
import androidx.compose.runtime.h0;
import androidx.compose.runtime.n;
import androidx.compose.runtime.o;
import androidx.navigation.L;
import androidx.navigation.s;

import com.welbezo.shared.api.ats.LambdaDispatcher;
import com.welbezo.shared.cards.creator.CreatorComposeHelpers;
import com.welbezo.shared.wallet.CashAtRetailSportsbookTransactionType;
import com.welbezo.shared.wallet.withdrawal.WithdrawalArgs;
import com.welbezo.shared.wallet.withdrawal.WithdrawalInitiation;
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenType;
import com.welbezo.sportsbook.android.auth.utils.AuthUiCallback;
import com.welbezo.sportsbook.android.betslip.betslipnew.BetslipActionHandler;
import com.welbezo.sportsbook.android.bottomnav.MultiCallback;
import com.welbezo.sportsbook.android.navigation.CashAtRetailSportsbookScreen;
import com.welbezo.sportsbook.android.navigation.WithdrawalDestination;
import com.welbezo.sportsbook.android.wallet.ui.CashAtRetailScreens;
import com.welbezo.sportsbook.android.wallet.ui.WithdrawalScreenKt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.U;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WalletComposableDestination implements kotlin.jvm.functions.m {
    // 0 shows the cash at retail screen, 1 the withdrawal screen.
    public final int $variant;
    public final Function0 $onBack;
    public final Function0 $onNext;
    public final L $navController;
    public final Function0 $onClose;
    public final Function1 $onAction;

    /**
     * The two constructors take the same five handlers and differ only in where navController
     * sits. With navController third, as in (back, next, nav, close, action), this overload builds
     * a withdrawal destination.
     */
    public WalletComposableDestination(Function0 onBack, Function0 onNext, L navController, Function0 onClose, Function1 onAction) {
        this.$variant = 1;
        this.$onBack = onBack;
        this.$onNext = onNext;
        this.$navController = navController;
        this.$onClose = onClose;
        this.$onAction = onAction;
    }

    /**
     * With navController fourth, this overload is chosen; swapping the two middle arguments
     * changes which screen is shown.
     */
    public WalletComposableDestination(Function0 onBack, Function0 onNext, Function0 onClose, L navController, Function1 onAction) {
        this.$variant = 0;
        this.$onBack = onBack;
        this.$onNext = onNext;
        this.$onClose = onClose;
        this.$navController = navController;
        this.$onAction = onAction;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // The constructors set only 0 or 1, so the default branch handles 1.
        switch (this.$variant) {
            case 0: {
                t composable = (t) p0;
                s it = (s) p1;
                o composer = (o) p2;
                // p3 must be a Number; a null result from bundleOfNavArgs is replaced by an empty
                // Bundle just below.
                Bundle argumentsBundle = CreatorComposeHelpers.bundleOfNavArgs((Number) p3, composable, "$this$composable", it, "it");
                if (argumentsBundle == null) {
                    argumentsBundle = new Bundle();
                }
                // Collect the argument types of the destination to decode the route from the bundle.
                Map arguments = it.b.getArguments();
                LinkedHashMap argumentTypes = new LinkedHashMap<>(U.a(arguments.size()));
                for (Map.Entry entry : (Set<Map.Entry>) arguments.entrySet()) {
                    argumentTypes.put(entry.getKey(), ((androidx.navigation.m) entry.getValue()).a);
                }
                // The decoded object must be a CashAtRetailSportsbookScreen, or the cast throws;
                // its screenType drives both the callback and the screen.
                CashAtRetailSportsbookTransactionType screenType = ((CashAtRetailSportsbookScreen) androidx.navigation.serialization.d.b(CashAtRetailSportsbookScreen.Companion.serializer(), argumentsBundle, argumentTypes)).screenType;
                androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
                composerImpl.W(-1108079960);
                // screenType is part of the check, so a route with another transaction type builds
                // a new AuthUiCallback even when every handler is the same. The non-short-circuit
                // | runs all five checks.
                boolean changed = composerImpl.h(this.$onBack) | composerImpl.h(screenType) | composerImpl.h(this.$onNext) | composerImpl.h(this.$onClose) | composerImpl.j(this.$navController);
                Object uiCallback = composerImpl.M();
                if (changed || uiCallback == n.a) {
                    Function0 onBack = this.$onBack;
                    Function0 onNext = this.$onNext;
                    Function0 onClose = this.$onClose;
                    L navController = this.$navController;
                    // The callback receives onBack, onNext, onClose, navController and screenType;
                    // onAction skips it and goes straight to the screen.
                    uiCallback = new AuthUiCallback(onBack, screenType, onNext, onClose, navController);
                    composerImpl.g0(uiCallback);
                }
                Function1 function1 = (Function1) uiCallback;
                composerImpl.r(false);
                // The callback was cast to Function1 above, so AuthUiCallback must implement it or
                // that cast throws.
                CashAtRetailScreens.TransactionScreen(screenType, function1, this.$onAction, composerImpl, 0);
                return Unit.a;
            }
            // Decoding repeats the cash at retail branch, but against the WithdrawalDestination
            // serializer.
            default: {
                t composable = (t) p0;
                s it = (s) p1;
                o composer = (o) p2;
                Bundle argumentsBundle = CreatorComposeHelpers.bundleOfNavArgs((Number) p3, composable, "$this$composable", it, "it");
                if (argumentsBundle == null) {
                    argumentsBundle = new Bundle();
                }
                Map arguments = it.b.getArguments();
                LinkedHashMap argumentTypes = new LinkedHashMap<>(U.a(arguments.size()));
                for (Map.Entry entry : (Set<Map.Entry>) arguments.entrySet()) {
                    argumentTypes.put(entry.getKey(), ((androidx.navigation.m) entry.getValue()).a);
                }
                // Must decode to a WithdrawalDestination, or the cast throws.
                WithdrawalDestination destination = (WithdrawalDestination) androidx.navigation.serialization.d.b(WithdrawalDestination.Companion.serializer(), argumentsBundle, argumentTypes);
                WithdrawalScreenType screenType = destination.screenType;
                WithdrawalInitiation initiation = destination.initiation;
                String primaryValue = destination.primaryValue;
                String secondaryValue = destination.secondaryValue;
                // The constructor order differs from the read order above: the two string values
                // come before initiation.
                WithdrawalArgs args = new WithdrawalArgs(screenType, primaryValue, secondaryValue, initiation);
                androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
                composerImpl.W(-1108034106);
                Function0 onBack = this.$onBack;
                boolean changedBack = composerImpl.h(onBack);
                Function0 onNext = this.$onNext;
                boolean changedNext = changedBack | composerImpl.h(onNext);
                L navController = this.$navController;
                // Each change flag builds on the previous one with |, so every h and j call runs
                // and any single change rebuilds the dispatcher.
                boolean changedNavController = changedNext | composerImpl.j(navController);
                Function0 onClose = this.$onClose;
                boolean changedClose = changedNavController | composerImpl.h(onClose);
                Object dispatcher = composerImpl.M();
                h0 empty = n.a;
                if (changedClose || dispatcher == empty) {
                    // Built from onBack, onNext, navController and onClose with the fixed 18.
                    // onAction is not part of it, so a change to onAction alone keeps the current
                    // dispatcher.
                    dispatcher = new LambdaDispatcher(onBack, onNext, navController, onClose, 18);
                    composerImpl.g0(dispatcher);
                }
                Function1 function1 = (Function1) dispatcher;
                composerImpl.r(false);
                composerImpl.W(-1107989457);
                // onNext is checked again because this second callback has its own change check,
                // independent of the first.
                boolean changedNextAgain = composerImpl.h(onNext);
                Function1 onAction = this.$onAction;
                boolean changedAction = changedNextAgain | composerImpl.h(onAction);
                Object nextCallback = composerImpl.M();
                if (changedAction || nextCallback == empty) {
                    // Combines onNext and onAction with the fixed 2; the deposit destination
                    // passes 1 to the same class.
                    nextCallback = new MultiCallback(onNext, onAction, 2);
                    composerImpl.g0(nextCallback);
                }
                Function1 function12 = (Function1) nextCallback;
                // The helper is passed the composer, false and a key, much like the r and W calls
                // around the other callbacks, plus navController. Its result, joined with
                // onAction's h check, decides whether to rebuild.
                boolean changedHandler = CreatorComposeHelpers.endAndStartGroupChanged(composerImpl, false, -1107983305, navController) | composerImpl.h(onAction);
                Object actionHandler = composerImpl.M();
                if (changedHandler || actionHandler == empty) {
                    // Keyed on navController and onAction; the 15 is passed unchanged.
                    actionHandler = new BetslipActionHandler(navController, onAction, 15);
                    composerImpl.g0(actionHandler);
                }
                Function1 function13 = (Function1) actionHandler;
                // The only r(false) after the W call at the dispatcher; the helper call sits
                // between them.
                composerImpl.r(false);
                // The args carry the route data. The dispatcher, the next callback and the action
                // handler follow in that order, then the composer and 0.
                WithdrawalScreenKt.WithdrawalScreen(args, function1, function12, function13, composerImpl, 0);
                return Unit.a;
            }
        }
    }
}
