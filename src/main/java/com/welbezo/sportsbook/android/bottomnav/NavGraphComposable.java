/*
 * Renders one of fifteen branches, chosen by the routeIndex fixed at construction, as the body of
 * a navigation destination. Each branch casts the scope, back stack entry and composer, passes the
 * change flags to ComposeChecks, prepares the callbacks its screen needs from the one
 * navController, calls that screen function and returns Unit. A callback held in a slot is rebuilt
 * only when its change flag is true or the slot equals the empty marker. Only branches 6 and 7
 * read arguments from the entry's bundle.
 */
package com.welbezo.sportsbook.android.bottomnav;

import android.os.BaseBundle;

import com.welbezo.shared.cards.creator.ComposeChecks;
import com.welbezo.shared.transactions.model.CancelTransactionStatusScreenPayloadData;
import com.welbezo.sportsbook.android.fancash.convertv2.ConfirmationScreens;
import com.welbezo.sportsbook.android.launchgate.LaunchGateBackAction;
import com.welbezo.sportsbook.android.launchgate.LaunchGateScreenKt;
import com.welbezo.sportsbook.android.launchgate.LaunchGateScreenKt2;
import com.welbezo.sportsbook.android.mfa.MfaEnrollmentScreenKt;
import com.welbezo.sportsbook.android.onboarding.ui.OnboardingNavAction;
import com.welbezo.sportsbook.android.responsiblegaming.RealityCheckBackAction;
import com.welbezo.sportsbook.android.responsiblegaming.components.RestrictDepositMethodsRoute;
import com.welbezo.sportsbook.android.responsiblegaming.components.RestrictWithdrawalCancellationComponents;
import com.welbezo.sportsbook.android.settings.ui.NotificationSettingsScreenKt;
import com.welbezo.sportsbook.android.wallet.navigation.CancelTransactionStatusDestination;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Composable content of several navigation graph destinations, selected by the route index.
 */
public final class NavGraphComposable implements Function4 {
    /**
     * Fixed per instance and read only by the switch. Values 0 to 13 pick their own branch, and
     * every other value, such as 14 or -1, falls through to the default branch built around
     * RealityCheckBackAction.
     */
    public final int routeIndex;
    /**
     * The single input of every cached callback in every branch, and the only object whose change
     * flag can force a callback to be rebuilt.
     */
    public final androidx.navigation.v0 navController;

    /**
     * Takes navController first and routeIndex second, the reverse of the field order; the
     * instance keeps no other state, so two instances with the same pair behave alike.
     */
    public NavGraphComposable(androidx.navigation.v0 navController, int routeIndex) {
        this.routeIndex = routeIndex;
        this.navController = navController;
    }

    /**
     * Leaves the arguments as Object until a branch casts them, so they must match the casts of
     * the branch that routeIndex selects or a ClassCastException is thrown. Every branch ends by
     * returning Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        // Read once before the switch and compared with each slot value below; a slot value equal
        // to it forces the callback to be created even when no change is reported.
        androidx.compose.runtime.h0 empty = androidx.compose.runtime.n.a;
        androidx.navigation.v0 navController = this.navController;
        // Each case is self-contained and returns, so no case falls through to the next.
        switch (routeIndex) {
            // Branch 0 prepares a back callback and a learn-more callback for MfaEnrollmentScreen.
            case 0:
                {
                    androidx.compose.animation.t scope = (androidx.compose.animation.t) scopeArg;
                    androidx.navigation.s entry = (androidx.navigation.s) entryArg;
                    androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                    // Hands the change flags, scope and entry, each labelled with its lambda
                    // parameter name, to ComposeChecks before any callback is prepared; changedArg
                    // must be a Number for the cast to succeed.
                    ComposeChecks.checkComposableParams((Number) changedArg, scope, "$this$composable", entry, "it");
                    androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
                    composerImpl.W(-452848083);
                    // A single check on navController decides the first slot. With an unchanged
                    // controller on a later pass the stored MfaBackAction is reused, while on the
                    // first pass the empty marker forces one to be built.
                    boolean changed = composerImpl.j(navController);
                    Object backValue = composerImpl.M();
                    if (changed || backValue == empty) {
                        backValue = new MfaBackAction(navController);
                        composerImpl.g0(backValue);
                    }
                    // onBackNavigation and onLearnMore are typed Function0, so both actions take
                    // no argument.
                    Function0 onBackNavigation = (Function0) backValue;
                    // The second slot's flag comes from restartGroupChanged with its own key
                    // rather than from the first check, so each callback is decided separately
                    // even though both depend only on navController.
                    boolean restarted = ComposeChecks.restartGroupChanged(composerImpl, false, -452845718,
                            navController);
                    Object learnMoreValue = composerImpl.M();
                    if (restarted || learnMoreValue == empty) {
                        learnMoreValue = new IndexedNavAction(navController, 12);
                        composerImpl.g0(learnMoreValue);
                    }
                    Function0 onLearnMore = (Function0) learnMoreValue;
                    // Pairs with the W(-452848083) call above; every branch that calls W makes
                    // exactly one r(false) call before its screen call.
                    composerImpl.r(false);
                    MfaEnrollmentScreenKt.MfaEnrollmentScreen(onBackNavigation, onLearnMore, composerImpl, 0);
                    return Unit.INSTANCE;
                }
            // Branch 1 pairs a back callback with a Function1 callback for terms and conditions,
            // which, unlike the back callbacks, takes one argument.
            case 1:
                {
                    androidx.compose.animation.t scope = (androidx.compose.animation.t) scopeArg;
                    androidx.navigation.s entry = (androidx.navigation.s) entryArg;
                    androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                    ComposeChecks.checkComposableParams((Number) changedArg, scope, "$this$composable", entry, "it");
                    androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
                    composerImpl.W(-452726419);
                    // Same pattern as branch 0 with new keys: the navController check alone
                    // decides whether TermsBackAction is rebuilt.
                    boolean changed = composerImpl.j(navController);
                    Object backValue = composerImpl.M();
                    if (changed || backValue == empty) {
                        backValue = new TermsBackAction(navController);
                        composerImpl.g0(backValue);
                    }
                    Function0 onNavigateBack = (Function0) backValue;
                    boolean restarted = ComposeChecks.restartGroupChanged(composerImpl, false, -452724567,
                            navController);
                    Object termsValue = composerImpl.M();
                    if (restarted || termsValue == empty) {
                        termsValue = new TermsNavigateAction(navController);
                        composerImpl.g0(termsValue);
                    }
                    Function1 onNavigateToTermsConditions = (Function1) termsValue;
                    composerImpl.r(false);
                    // This screen call takes the int flag first and the composer second, then the
                    // back and terms callbacks, an order unlike every other screen call in this
                    // class.
                    com.launchdarkly.sdk.android.integrations.a.a(0, composerImpl, onNavigateBack,
                            onNavigateToTermsConditions);
                    return Unit.INSTANCE;
                }
            // Branch 2 builds two NavGraphAction callbacks that differ only in their integer, 1
            // and 2, and hands them to ConfirmationScreen in that order.
            case 2:
                {
                    androidx.compose.animation.t scope = (androidx.compose.animation.t) scopeArg;
                    androidx.navigation.s entry = (androidx.navigation.s) entryArg;
                    androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                    ComposeChecks.checkComposableParams((Number) changedArg, scope, "$this$composable", entry, "it");
                    androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
                    composerImpl.W(-452313968);
                    boolean changed = composerImpl.j(navController);
                    Object firstValue = composerImpl.M();
                    if (changed || firstValue == empty) {
                        firstValue = new NavGraphAction(navController, 1);
                        composerImpl.g0(firstValue);
                    }
                    // Both slots depend on navController. On the first pass each slot is filled
                    // because both read the empty marker; after that each is rebuilt only on a
                    // true flag from its own check.
                    Function0 firstAction = (Function0) firstValue;
                    boolean restarted = ComposeChecks.restartGroupChanged(composerImpl, false, -452311308,
                            navController);
                    Object secondValue = composerImpl.M();
                    if (restarted || secondValue == empty) {
                        secondValue = new NavGraphAction(navController, 2);
                        composerImpl.g0(secondValue);
                    }
                    Function0 secondAction = (Function0) secondValue;
                    composerImpl.r(false);
                    ConfirmationScreens.ConfirmationScreen(firstAction, secondAction, composerImpl, 0);
                    return Unit.INSTANCE;
                }
            // Branch 3 needs one callback, so only one slot and no restartGroupChanged call sit
            // between W(-452256915) and r(false).
            case 3:
                {
                    androidx.compose.animation.t scope = (androidx.compose.animation.t) scopeArg;
                    androidx.navigation.s entry = (androidx.navigation.s) entryArg;
                    androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                    ComposeChecks.checkComposableParams((Number) changedArg, scope, "$this$composable", entry, "it");
                    androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
                    composerImpl.W(-452256915);
                    boolean changed = composerImpl.j(navController);
                    Object backValue = composerImpl.M();
                    if (changed || backValue == empty) {
                        backValue = new NotificationSettingsBackAction(navController);
                        composerImpl.g0(backValue);
                    }
                    Function0 popBackStackAction = (Function0) backValue;
                    composerImpl.r(false);
                    NotificationSettingsScreenKt.NotificationSettingsScreen(popBackStackAction, composerImpl, 0);
                    return Unit.INSTANCE;
                }
            // Branch 4 wraps NavGraphAction with integer 10 as the back callback; the screen call
            // passes two nulls and the trailing integers 0 and 6 unchanged.
            case 4:
                {
                    androidx.compose.animation.t scope = (androidx.compose.animation.t) scopeArg;
                    androidx.navigation.s entry = (androidx.navigation.s) entryArg;
                    androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                    ComposeChecks.checkComposableParams((Number) changedArg, scope, "$this$composable", entry, "it");
                    androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
                    composerImpl.W(-452250670);
                    boolean changed = composerImpl.j(navController);
                    Object backValue = composerImpl.M();
                    if (changed || backValue == empty) {
                        backValue = new NavGraphAction(navController, 10);
                        composerImpl.g0(backValue);
                    }
                    // onBackPress is the only callback, so the r(false) call follows right after
                    // its slot.
                    Function0 onBackPress = (Function0) backValue;
                    composerImpl.r(false);
                    com.launchdarkly.sdk.android.integrations.a.o(onBackPress, null, null, composerImpl, 0, 6);
                    return Unit.INSTANCE;
                }
            // Branch 5 mirrors branch 3, with EmailVerificationBackAction and the
            // FanCashEmailVerificationRoute call.
            case 5:
                {
                    androidx.compose.animation.t scope = (androidx.compose.animation.t) scopeArg;
                    androidx.navigation.s entry = (androidx.navigation.s) entryArg;
                    androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                    ComposeChecks.checkComposableParams((Number) changedArg, scope, "$this$composable", entry, "it");
                    androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
                    composerImpl.W(-451973299);
                    boolean changed = composerImpl.j(navController);
                    Object backValue = composerImpl.M();
                    if (changed || backValue == empty) {
                        backValue = new EmailVerificationBackAction(navController);
                        composerImpl.g0(backValue);
                    }
                    Function0 popBackStackAction = (Function0) backValue;
                    composerImpl.r(false);
                    androidx.versionedparcelable.a.FanCashEmailVerificationRoute(popBackStackAction, composerImpl, 0);
                    return Unit.INSTANCE;
                }
            // Branch 6 is the only one that depends on a route argument. The bundle from
            // checkComposableParamsAndGetArguments may be null, and both a null bundle and a
            // bundle without an "id" string leave string null.
            case 6:
                {
                    androidx.compose.animation.t scope = (androidx.compose.animation.t) scopeArg;
                    androidx.navigation.s entry = (androidx.navigation.s) entryArg;
                    androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                    BaseBundle bundle = ComposeChecks.checkComposableParamsAndGetArguments((Number) changedArg, scope,
                            "$this$composable", entry, "it");
                    String string;
                    if (bundle != null) {
                        string = bundle.getString("id");
                    } else {
                        string = null;
                    }
                    // Only shown when the route carries an id argument
                    if (string != null) {
                        // When string is null, the W(1562070445) call and its matching r(false)
                        // are both skipped, so this branch calls nothing further yet still returns
                        // Unit; when an id is present it is passed first to the screen call.
                        androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
                        composerImpl.W(1562070445);
                        boolean changed = composerImpl.j(navController);
                        Object navigateValue = composerImpl.M();
                        if (changed || navigateValue == empty) {
                            // NavRouteAction with 13 is a Function1, unlike the back action, and
                            // is cached on navController just like the others.
                            navigateValue = new NavRouteAction(navController, 13);
                            composerImpl.g0(navigateValue);
                        }
                        Function1 onNavigate = (Function1) navigateValue;
                        boolean restarted = ComposeChecks.restartGroupChanged(composerImpl, false, 1562075948,
                                navController);
                        // The back slot's flag comes from restartGroupChanged keyed 1562075948, so
                        // the id string is never part of either slot's dependencies and a
                        // different id reuses the same callbacks.
                        Object backValue = composerImpl.M();
                        if (restarted || backValue == empty) {
                            backValue = new FanCashDetailsBackAction(navController);
                            composerImpl.g0(backValue);
                        }
                        Function0 onBackPress = (Function0) backValue;
                        composerImpl.r(false);
                        // The id string is passed as the first argument, ahead of the navigate and
                        // back callbacks.
                        androidx.camera.core.impl.utils.executor.h.i(string, onNavigate, onBackPress, composerImpl, 0);
                    }
                    return Unit.INSTANCE;
                }
            // Branch 7 reads the cancel_status flag straight from the entry's bundle before any
            // callback is prepared, defaulting to false when entry.a() returns null.
            case 7:
                {
                    androidx.compose.animation.t scope = (androidx.compose.animation.t) scopeArg;
                    androidx.navigation.s entry = (androidx.navigation.s) entryArg;
                    androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                    ComposeChecks.checkComposableParams((Number) changedArg, scope, "$this$composable", entry, "it");
                    List navArguments = CancelTransactionStatusDestination.arguments;
                    BaseBundle bundle = entry.a();
                    CancelTransactionStatusScreenPayloadData data;
                    // data holds a CancelTransactionStatusScreenPayloadData built from that flag.
                    // It is created on every pass, not cached, and is what reaches the screen call
                    // below; for example, a null bundle yields data built with false.
                    new CancelTransactionStatusDestination(data = new CancelTransactionStatusScreenPayloadData(bundle
                            != null ? bundle.getBoolean("cancel_status") : false));
                    androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
                    // The W(-451865229) and r(false) pair starts only after data is built, so the
                    // bundle read happens outside it.
                    composerImpl.W(-451865229);
                    boolean changed = composerImpl.j(navController);
                    Object backValue = composerImpl.M();
                    if (changed || backValue == empty) {
                        // NavGraphAction with 18 is the only callback. data is not an input of its
                        // change flag, so a new cancel_status value alone does not rebuild it.
                        backValue = new NavGraphAction(navController, 18);
                        composerImpl.g0(backValue);
                    }
                    Function0 onBackPress = (Function0) backValue;
                    composerImpl.r(false);
                    // data is passed first, then the back callback, the composer and flag 0.
                    org.chromium.support_lib_boundary.util.b.d(data, onBackPress, composerImpl, 0);
                    return Unit.INSTANCE;
                }
            // Branch 8 prepares no callbacks and makes no W call; navController itself and the
            // uncast composer go straight to the l.t call with flag 0.
            case 8:
                {
                    androidx.compose.animation.t scope = (androidx.compose.animation.t) scopeArg;
                    androidx.navigation.s entry = (androidx.navigation.s) entryArg;
                    androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                    ComposeChecks.checkComposableParams((Number) changedArg, scope, "$this$composable", entry, "it");
                    okhttp3.internal.platform.l.t(navController, composer, 0);
                    return Unit.INSTANCE;
                }
            // Branch 9 prepares three callbacks, NavGraphAction with 25, 26 and 27 in that order,
            // for LaunchGateContent's back, home and states parameters.
            case 9:
                {
                    androidx.compose.animation.t scope = (androidx.compose.animation.t) scopeArg;
                    androidx.navigation.s entry = (androidx.navigation.s) entryArg;
                    androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                    ComposeChecks.checkComposableParams((Number) changedArg, scope, "$this$composable", entry, "it");
                    androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
                    composerImpl.W(-1032813861);
                    boolean changed = composerImpl.j(navController);
                    Object backValue = composerImpl.M();
                    if (changed || backValue == empty) {
                        backValue = new NavGraphAction(navController, 25);
                        composerImpl.g0(backValue);
                    }
                    Function0 onBackPress = (Function0) backValue;
                    boolean restarted = ComposeChecks.restartGroupChanged(composerImpl, false, -1032809071,
                            navController);
                    Object homeValue = composerImpl.M();
                    if (restarted || homeValue == empty) {
                        homeValue = new NavGraphAction(navController, 26);
                        composerImpl.g0(homeValue);
                    }
                    Function0 onNavigateHome = (Function0) homeValue;
                    // A second restartGroupChanged call, with its own key, yields the flag for the
                    // third slot; each of the three slots is keyed on navController alone.
                    boolean restartedAgain = ComposeChecks.restartGroupChanged(composerImpl, false, -1032803692,
                            navController);
                    Object statesValue = composerImpl.M();
                    if (restartedAgain || statesValue == empty) {
                        statesValue = new NavGraphAction(navController, 27);
                        composerImpl.g0(statesValue);
                    }
                    Function0 onNavigateToStates = (Function0) statesValue;
                    composerImpl.r(false);
                    // LaunchGateContent comes from LaunchGateScreenKt2, a different class from the
                    // one behind the LaunchGateScreen and LaunchGateDialog calls in branches 10
                    // and 11.
                    LaunchGateScreenKt2.LaunchGateContent(onBackPress, onNavigateHome, onNavigateToStates,
                            composerImpl, 0);
                    return Unit.INSTANCE;
                }
            // Branch 10 uses LaunchGateBackAction rather than a NavGraphAction for back, and
            // NavGraphAction with 28 for home.
            case 10:
                {
                    androidx.compose.animation.t scope = (androidx.compose.animation.t) scopeArg;
                    androidx.navigation.s entry = (androidx.navigation.s) entryArg;
                    androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                    ComposeChecks.checkComposableParams((Number) changedArg, scope, "$this$composable", entry, "it");
                    androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
                    composerImpl.W(-1032794224);
                    boolean changed = composerImpl.j(navController);
                    Object backValue = composerImpl.M();
                    if (changed || backValue == empty) {
                        backValue = new LaunchGateBackAction(navController);
                        composerImpl.g0(backValue);
                    }
                    Function0 onBackPress = (Function0) backValue;
                    // As in branch 9, the home flag comes from restartGroupChanged instead of the
                    // first changed flag.
                    boolean restarted = ComposeChecks.restartGroupChanged(composerImpl, false, -1032791704,
                            navController);
                    Object homeValue = composerImpl.M();
                    if (restarted || homeValue == empty) {
                        homeValue = new NavGraphAction(navController, 28);
                        composerImpl.g0(homeValue);
                    }
                    Function0 onNavigateHome = (Function0) homeValue;
                    composerImpl.r(false);
                    LaunchGateScreenKt.LaunchGateScreen(onBackPress, onNavigateHome, composerImpl, 0);
                    return Unit.INSTANCE;
                }
            // Branch 11 needs only a back callback, NavGraphAction with 29, for LaunchGateDialog,
            // so its W and r(false) pair holds a single slot.
            case 11:
                {
                    androidx.compose.animation.t scope = (androidx.compose.animation.t) scopeArg;
                    androidx.navigation.s entry = (androidx.navigation.s) entryArg;
                    androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                    ComposeChecks.checkComposableParams((Number) changedArg, scope, "$this$composable", entry, "it");
                    androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
                    composerImpl.W(-1032782846);
                    boolean changed = composerImpl.j(navController);
                    Object backValue = composerImpl.M();
                    if (changed || backValue == empty) {
                        backValue = new NavGraphAction(navController, 29);
                        composerImpl.g0(backValue);
                    }
                    Function0 onBackPress = (Function0) backValue;
                    composerImpl.r(false);
                    LaunchGateScreenKt.LaunchGateDialog(onBackPress, composerImpl, 0);
                    return Unit.INSTANCE;
                }
            // Branches 12 and 13 both use OnboardingNavAction, with 3 and 4 here and 5 and 6 in
            // branch 13, for the back and home callbacks of the restriction routes.
            case 12:
                {
                    androidx.compose.animation.t scope = (androidx.compose.animation.t) scopeArg;
                    androidx.navigation.s entry = (androidx.navigation.s) entryArg;
                    androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                    ComposeChecks.checkComposableParams((Number) changedArg, scope, "$this$composable", entry, "it");
                    androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
                    composerImpl.W(-1983846485);
                    boolean changed = composerImpl.j(navController);
                    Object backValue = composerImpl.M();
                    if (changed || backValue == empty) {
                        backValue = new OnboardingNavAction(navController, 3);
                        composerImpl.g0(backValue);
                    }
                    Function0 onBackPress = (Function0) backValue;
                    // A true result here rebuilds only the home OnboardingNavAction; the back
                    // action depends on the earlier changed flag.
                    boolean restarted = ComposeChecks.restartGroupChanged(composerImpl, false, -1983844074,
                            navController);
                    Object homeValue = composerImpl.M();
                    if (restarted || homeValue == empty) {
                        homeValue = new OnboardingNavAction(navController, 4);
                        composerImpl.g0(homeValue);
                    }
                    Function0 onNavigateHome = (Function0) homeValue;
                    composerImpl.r(false);
                    RestrictDepositMethodsRoute.RestrictDepositMethodsRoute(onBackPress, onNavigateHome, composerImpl,
                            0);
                    return Unit.INSTANCE;
                }
            // Branch 13 follows branch 12 with its own keys and passes its pair to
            // RestrictWithdrawalCancellationRoute.
            case 13:
                {
                    androidx.compose.animation.t scope = (androidx.compose.animation.t) scopeArg;
                    androidx.navigation.s entry = (androidx.navigation.s) entryArg;
                    androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                    ComposeChecks.checkComposableParams((Number) changedArg, scope, "$this$composable", entry, "it");
                    androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
                    composerImpl.W(-1983836085);
                    boolean changed = composerImpl.j(navController);
                    Object backValue = composerImpl.M();
                    if (changed || backValue == empty) {
                        backValue = new OnboardingNavAction(navController, 5);
                        composerImpl.g0(backValue);
                    }
                    Function0 onBackPress = (Function0) backValue;
                    boolean restarted = ComposeChecks.restartGroupChanged(composerImpl, false, -1983833674,
                            navController);
                    Object homeValue = composerImpl.M();
                    if (restarted || homeValue == empty) {
                        homeValue = new OnboardingNavAction(navController, 6);
                        composerImpl.g0(homeValue);
                    }
                    Function0 onNavigateHome = (Function0) homeValue;
                    composerImpl.r(false);
                    RestrictWithdrawalCancellationComponents.RestrictWithdrawalCancellationRoute(onBackPress,
                            onNavigateHome, composerImpl, 0);
                    return Unit.INSTANCE;
                }
            // Any routeIndex outside 0 to 13 lands here, for example 14. RealityCheckBackAction
            // serves as the back callback and OnboardingNavAction with 10 as the home callback,
            // and both are handed to the h call.
            default:
                {
                    androidx.compose.animation.t scope = (androidx.compose.animation.t) scopeArg;
                    androidx.navigation.s entry = (androidx.navigation.s) entryArg;
                    androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                    ComposeChecks.checkComposableParams((Number) changedArg, scope, "$this$composable", entry, "it");
                    androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
                    composerImpl.W(-1983884602);
                    // Like every branch except 8, the first slot is decided by a check on
                    // navController alone, and the second by restartGroupChanged with this
                    // branch's own key.
                    boolean changed = composerImpl.j(navController);
                    Object backValue = composerImpl.M();
                    if (changed || backValue == empty) {
                        backValue = new RealityCheckBackAction(navController);
                        composerImpl.g0(backValue);
                    }
                    Function0 onBackPress = (Function0) backValue;
                    boolean restarted = ComposeChecks.restartGroupChanged(composerImpl, false, -1983882410,
                            navController);
                    Object homeValue = composerImpl.M();
                    if (restarted || homeValue == empty) {
                        homeValue = new OnboardingNavAction(navController, 10);
                        composerImpl.g0(homeValue);
                    }
                    Function0 onNavigateHome = (Function0) homeValue;
                    composerImpl.r(false);
                    // Same argument order as the other two-callback branches: back, home,
                    // composer, flag 0.
                    androidx.work.impl.u.h(onBackPress, onNavigateHome, composerImpl, 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
