/*
 * Holds six composable bodies in one Function4 type, chosen by the variant number fixed at
 * construction. The three Object slots mean different things in each variant, so each branch casts
 * them to the types it needs. For example, first is a PromotionInformation in variant 0, a
 * navigation controller in variant 1 and an OnBoardingActivity in variant 3. Each branch builds
 * its callbacks only when their inputs report a change or M returns the sentinel n.a, then passes
 * them with the slot values to a single screen function or effect. Variant 2 and the default read
 * a Bundle of arguments from the entry, while the others only call checkIntArgument.
 */
package com.welbezo.sportsbook.android.bottomnav;

import android.os.BaseBundle;
import android.os.Bundle;

import com.welbezo.android.betslip.BetslipContentLambda;
import com.welbezo.android.betslip.components.ActionInvoker;
import com.welbezo.shared.cards.creator.CreatorComposeHelpers;
import com.welbezo.shared.ui.marquee.MarqueeRestartAction;
import com.welbezo.sportsbook.android.auth.AuthContent;
import com.welbezo.sportsbook.android.auth.AuthNavigationAction;
import com.welbezo.sportsbook.android.auth.screens.EntryNavigationAction;
import com.welbezo.sportsbook.android.betslip.betslipnew.BetslipActionHandler;
import com.welbezo.sportsbook.android.navigation.DepositAmountScreen;
import com.welbezo.sportsbook.android.onboarding.ui.OnBoardingActivity;
import com.welbezo.sportsbook.android.onboarding.ui.OnboardingStartNavigator;
import com.welbezo.sportsbook.android.onboarding.ui.PermissionFlags;
import com.welbezo.sportsbook.android.onboarding.ui.PermissionRequestAction;
import com.welbezo.sportsbook.android.promotions.components.SwitchableCallback;
import com.welbezo.sportsbook.android.viewmodels.PromotionViewModel;
import com.welbezo.sportsbook.android.w9.bigwinbetscreen.BigWinBetArgs;
import com.welbezo.sportsbook.core.ui.toaster.ToasterComponents;
import com.welbezo.sportsbook.shared.models.PromotionInformation;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposableRouteContent implements Function4 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * variant is the constructor's second parameter, placed between first and second, so the
     * argument order at call sites differs from the field order.
     */
    public ComposableRouteContent(Object first, int variant, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        Object third = this.third;
        Object second = this.second;
        androidx.compose.runtime.h0 empty = androidx.compose.runtime.n.a;
        Object first = this.first;
        // Each variant renders a different navigation destination.
        switch (variant) {
            // Variant 0: first is a PromotionInformation, second a BetslipContentLambda and third
            // a PromotionViewModel, and all three are shown through ToasterComponents.showToaster.
            case 0:
                {
                    androidx.compose.animation.t composable = (androidx.compose.animation.t) scopeArg;
                    androidx.navigation.s entry = (androidx.navigation.s) entryArg;
                    androidx.compose.runtime.o composerHandle = (androidx.compose.runtime.o) composerArg;
                    CreatorComposeHelpers.checkIntArgument((Number) changedArg, composable, "$this$composable", entry, "it");
                    androidx.compose.runtime.s composer = (androidx.compose.runtime.s) composerHandle;
                    composer.W(-452479250);
                    PromotionViewModel promotionViewModel = (PromotionViewModel) third;
                    boolean viewModelChanged = composer.j(promotionViewModel);
                    Object reference = composer.M();
                    // The ViewModelActionReference is rebuilt only when the PromotionViewModel
                    // reports a change; the stored object is used both as a kotlin.reflect.g and
                    // as a Function0, so any replacement class must implement both.
                    if (viewModelChanged || reference == empty) {
                        reference = new ViewModelActionReference(promotionViewModel);
                        composer.g0(reference);
                    }
                    kotlin.reflect.g functionReference = (kotlin.reflect.g) reference;
                    composer.r(false);
                    Function0 onAction = (Function0) functionReference;
                    composer.W(-452477067);
                    Object restart = composer.M();
                    // MarqueeRestartAction(29) captures no input, so its only rebuild condition is
                    // M returning the sentinel.
                    if (restart == empty) {
                        restart = new MarqueeRestartAction(29);
                        composer.g0(restart);
                    }
                    Function0 onRestart = (Function0) restart;
                    composer.r(false);
                    BetslipContentLambda betslipContent = (BetslipContentLambda) second;
                    ToasterComponents.showToaster((PromotionInformation) first, betslipContent, onAction, null, onRestart,
                            composer, 24576, 8);
                    return Unit.INSTANCE;
                }
            // Variant 1: first is the navigation controller, second the navigate function and
            // third a Function1 passed straight to AuthContent.showContent.
            case 1:
                {
                    androidx.compose.animation.t composable = (androidx.compose.animation.t) scopeArg;
                    androidx.navigation.s entry = (androidx.navigation.s) entryArg;
                    androidx.compose.runtime.o composerHandle = (androidx.compose.runtime.o) composerArg;
                    CreatorComposeHelpers.checkIntArgument((Number) changedArg, composable, "$this$composable", entry, "it");
                    androidx.compose.runtime.s composer = (androidx.compose.runtime.s) composerHandle;
                    composer.W(-451786766);
                    androidx.navigation.v0 navController = (androidx.navigation.v0) first;
                    boolean navChanged = composer.j(navController);
                    Object backAction = composer.M();
                    if (navChanged || backAction == empty) {
                        backAction = new NavigationActions(navController, 22);
                        composer.g0(backAction);
                    }
                    Function0 onBack = (Function0) backAction;
                    composer.r(false);
                    composer.W(-451784411);
                    Function1 onNavigate = (Function1) second;
                    boolean navigateChanged = composer.h(onNavigate);
                    Object invoker = composer.M();
                    // ActionInvoker wraps only onNavigate, so unlike the other callbacks in this
                    // branch it is rebuilt only when the navigate function changes.
                    if (navigateChanged || invoker == empty) {
                        invoker = new ActionInvoker(onNavigate, 25);
                        composer.g0(invoker);
                    }
                    Function0 onAction = (Function0) invoker;
                    boolean secondaryChanged = CreatorComposeHelpers.rememberNavController(composer, false, -451781391, navController);
                    Object secondaryAction = composer.M();
                    if (secondaryChanged || secondaryAction == empty) {
                        secondaryAction = new NavigationActions(navController, 23);
                        composer.g0(secondaryAction);
                    }
                    Function0 onSecondaryAction = (Function0) secondaryAction;
                    // The entry action depends on the back stack entry as well as the controller,
                    // so a different entry builds a new EntryNavigationAction.
                    boolean entryChanged = CreatorComposeHelpers.rememberNavController(composer, false, -451777070, navController)
                            | composer.j(entry);
                    Object entryAction = composer.M();
                    if (entryChanged || entryAction == empty) {
                        entryAction = new EntryNavigationAction(14, navController, entry);
                        composer.g0(entryAction);
                    }
                    Function0 onEntryAction = (Function0) entryAction;
                    composer.r(false);
                    List navArguments = BigWinBetArgs.navArguments;
                    BaseBundle bundle = entry.a();
                    // A missing bundle and a missing betid both yield an empty string, so an entry
                    // whose bundle lacks betid passes "" as the bet id to AuthContent.showContent.
                    String betIdArgument = bundle != null ? bundle.getString("betid") : null;
                    String betId = betIdArgument == null ? "" : betIdArgument;
                    new BigWinBetArgs(betId);
                    composer.W(-451759710);
                    // These two checks run again for the link handler inside its own W/r bracket;
                    // the earlier results are not reused.
                    boolean linkChanged = composer.j(navController) | composer.h(onNavigate);
                    Object linkHandler = composer.M();
                    if (linkChanged || linkHandler == empty) {
                        linkHandler = new LinkClickHandler(navController, onNavigate, 14);
                        composer.g0(linkHandler);
                    }
                    Function1 onLinkClick = (Function1) linkHandler;
                    composer.r(false);
                    AuthContent.showContent(onBack, onAction, onSecondaryAction, onEntryAction, betId, (Function1) third,
                            onLinkClick, composer, 0);
                    return Unit.INSTANCE;
                }
            // Variant 2: first is an androidx.navigation.L, second a NavigationActions2 and third
            // the navigate function.
            case 2:
                {
                    androidx.compose.animation.t composable = (androidx.compose.animation.t) scopeArg;
                    androidx.navigation.s entry = (androidx.navigation.s) entryArg;
                    androidx.compose.runtime.o composerHandle = (androidx.compose.runtime.o) composerArg;
                    Bundle bundle = CreatorComposeHelpers.bundleOfNavArgs((Number) changedArg, composable, "$this$composable",
                            entry, "it");
                    // Unlike betid in variant 1, duplicateEmail has no default, so null is passed
                    // on when the bundle or the key is absent.
                    String duplicateEmail = bundle != null ? bundle.getString("duplicateEmail") : null;
                    androidx.compose.runtime.s composer = (androidx.compose.runtime.s) composerHandle;
                    composer.W(290332499);
                    androidx.navigation.L navController = (androidx.navigation.L) first;
                    boolean navChanged = composer.j(navController);
                    Function1 onNavigate = (Function1) third;
                    boolean changed = navChanged | composer.h(onNavigate);
                    Object handler = composer.M();
                    // The BetslipActionHandler built with argument 9 is rebuilt when the
                    // controller or the navigate function reports a change.
                    if (changed || handler == empty) {
                        handler = new BetslipActionHandler(navController, onNavigate, 9);
                        composer.g0(handler);
                    }
                    Function1 onAction = (Function1) handler;
                    composer.r(false);
                    NavigationActions2 navigationActions = (NavigationActions2) second;
                    // first is cast to L again here and passed directly, together with the
                    // NavigationActions2, duplicateEmail and the handler.
                    org.slf4j.helpers.n.l((androidx.navigation.L) first, navigationActions, duplicateEmail, onAction, composer, 0);
                    return Unit.INSTANCE;
                }
            // Variant 3: first is an OnBoardingActivity, second the navigation controller and
            // third the PermissionFlags; the branch builds no screen of its own and returns after
            // passing startEffect to d.f.
            case 3:
                {
                    androidx.compose.animation.t composable = (androidx.compose.animation.t) scopeArg;
                    androidx.navigation.s entry = (androidx.navigation.s) entryArg;
                    androidx.compose.runtime.o composerHandle = (androidx.compose.runtime.o) composerArg;
                    CreatorComposeHelpers.checkIntArgument((Number) changedArg, composable, "$this$composable", entry, "it");
                    coil3.network.g.k(null, composerHandle, 0);
                    Unit unit = Unit.INSTANCE;
                    androidx.compose.runtime.s composer = (androidx.compose.runtime.s) composerHandle;
                    composer.W(524362326);
                    OnBoardingActivity onBoardingActivity = (OnBoardingActivity) first;
                    boolean activityChanged = composer.j(onBoardingActivity);
                    androidx.navigation.v0 navController = (androidx.navigation.v0) second;
                    boolean navChanged = activityChanged | composer.j(navController);
                    PermissionFlags permissionFlags = (PermissionFlags) third;
                    boolean changed = navChanged | composer.h(permissionFlags);
                    Object effect = composer.M();
                    // The OnboardingStartNavigator, constructed with a trailing null, is rebuilt
                    // when the activity, the controller or the flags report a change.
                    if (changed || effect == empty) {
                        effect = new OnboardingStartNavigator(onBoardingActivity, navController, permissionFlags, null);
                        composer.g0(effect);
                    }
                    Function2 startEffect = (Function2) effect;
                    composer.r(false);
                    // Unit.INSTANCE is passed alongside startEffect, and since Unit never changes,
                    // the identity of startEffect is the only thing that differs between passes.
                    androidx.compose.runtime.d.f(composer, unit, startEffect);
                    return unit;
                }
            // Variant 4: first holds the PermissionFlags, second the continue callback and third a
            // launcher passed to PermissionRequestAction.
            case 4:
                {
                    androidx.compose.animation.t composable = (androidx.compose.animation.t) scopeArg;
                    androidx.navigation.s entry = (androidx.navigation.s) entryArg;
                    androidx.compose.runtime.o composerHandle = (androidx.compose.runtime.o) composerArg;
                    CreatorComposeHelpers.checkIntArgument((Number) changedArg, composable, "$this$composable", entry, "it");
                    boolean shouldShowPrompt = ((PermissionFlags) first).shouldShowNotificationPrompt;
                    Function0 onContinue = (Function0) second;
                    // When shouldShowNotificationPrompt is false, onContinue runs immediately
                    // inside this invoke and nothing is drawn, and this repeats on every
                    // invocation while the flag stays false.
                    if (!shouldShowPrompt) {
                        onContinue.invoke();
                    } else {
                        androidx.compose.runtime.s composer = (androidx.compose.runtime.s) composerHandle;
                        // This W/r bracket exists only on the prompt path, so the two paths make
                        // different sequences of composer calls.
                        composer.W(524409538);
                        androidx.activity.compose.q launcher = (androidx.activity.compose.q) third;
                        boolean launcherChanged = composer.j(launcher);
                        Object requestAction = composer.M();
                        if (launcherChanged || requestAction == empty) {
                            requestAction = new PermissionRequestAction(launcher, 2);
                            composer.g0(requestAction);
                        }
                        Function0 onRequestPermission = (Function0) requestAction;
                        composer.r(false);
                        com.datadog.android.okhttp.k.g(onRequestPermission, onContinue, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            // Any variant other than 0 to 4, for example 5 or -1, lands here: first is an
            // androidx.navigation.L, second a close callback and third a Function1 passed to
            // DepositAmountRoute.
            default:
                {
                    androidx.compose.animation.t composable = (androidx.compose.animation.t) scopeArg;
                    androidx.navigation.s entry = (androidx.navigation.s) entryArg;
                    androidx.compose.runtime.o composerHandle = (androidx.compose.runtime.o) composerArg;
                    Bundle bundle = CreatorComposeHelpers.bundleOfNavArgs((Number) changedArg, composable, "$this$composable",
                            entry, "it");
                    // This decoding matches the My Bets route: a null bundle becomes empty, the
                    // declared argument types are collected into typeMap, and DepositAmountScreen
                    // is decoded only to obtain its id.
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    Map arguments = entry.b.getArguments();
                    LinkedHashMap typeMap = new LinkedHashMap<>(kotlin.collections.U.a(arguments.size()));
                    for (Map.Entry argument : (Set<Map.Entry>) arguments.entrySet()) {
                        typeMap.put(argument.getKey(), ((androidx.navigation.m) argument.getValue()).a);
                    }
                    String id = ((DepositAmountScreen) androidx.navigation.serialization.d.b(
                            DepositAmountScreen.Companion.serializer(), bundle, typeMap)).id;
                    androidx.compose.runtime.s composer = (androidx.compose.runtime.s) composerHandle;
                    composer.W(-1108140211);
                    androidx.navigation.L navController = (androidx.navigation.L) first;
                    boolean navChanged = composer.j(navController);
                    Object navigationAction = composer.M();
                    if (navChanged || navigationAction == empty) {
                        navigationAction = new AuthNavigationAction(navController, 25);
                        composer.g0(navigationAction);
                    }
                    Function0 onBack = (Function0) navigationAction;
                    composer.r(false);
                    composer.W(-1108138401);
                    Function0 onClose = (Function0) second;
                    boolean closeChanged = composer.h(onClose);
                    Object callback = composer.M();
                    // onClose is wrapped in a SwitchableCallback with argument 21, which is
                    // rebuilt only when onClose reports a change and is passed as the dismiss
                    // action, while the AuthNavigationAction serves as back.
                    if (closeChanged || callback == empty) {
                        callback = new SwitchableCallback(onClose, 21);
                        composer.g0(callback);
                    }
                    Function0 onDismiss = (Function0) callback;
                    composer.r(false);
                    org.slf4j.helpers.n.DepositAmountRoute(id, onBack, onDismiss, (Function1) third, composer, 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
