/*
 * Provides the content for a prompt destination. After checking its arguments, it builds or reuses
 * three callbacks: two bound to the captured navController and one wrapping onSelect. It passes
 * them, with the KYC view model and the deep link handler, to PromptHost.showPrompt. The four
 * constructor fields are its only state and are read on every invocation, each callback following
 * the same rule of being rebuilt only when its flag is set or its slot holds the shared sentinel.
 */
package com.welbezo.sportsbook.android.bottomnav;

import com.welbezo.android.betslip.components.ActionInvoker;
import com.welbezo.shared.cards.creator.CreatorComposeHelpers;
import com.welbezo.sportsbook.android.analytics.datadog.DatadogDelegateAdapter;
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager;
import com.welbezo.sportsbook.android.kyc.viewmodel.KycViewModel;
import com.welbezo.sportsbook.android.prompts.PromptHost;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class PromptsSheetContent implements Function4 {
    public final androidx.navigation.v0 navController;
    public final KycViewModel kycViewModel;
    /**
     * Wrapped in an ActionInvoker instead of being passed directly. The prompt host therefore
     * receives a Function0 even though onSelect is a Function1.
     */
    public final Function1 onSelect;
    public final AppsFlyerDeepLinkManager deepLinkHandler;

    public PromptsSheetContent(androidx.navigation.v0 navController, KycViewModel kycViewModel, Function1 onSelect, AppsFlyerDeepLinkManager deepLinkHandler) {
        this.navController = navController;
        this.kycViewModel = kycViewModel;
        this.onSelect = onSelect;
        this.deepLinkHandler = deepLinkHandler;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
        androidx.compose.animation.t composable = (androidx.compose.animation.t) scope;
        NavBackStackEntry it = (NavBackStackEntry) entry;
        Composer composer = (Composer) composerArg;
        Number number = (Number) changed;
        CreatorComposeHelpers.checkComposableArgs(number, composable, "$this$composable", it, "it");
        
                ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(-451927547);
                boolean navChanged = composerImpl.j(this.navController);
                Object remembered = composerImpl.M();
                androidx.compose.runtime.h0 empty = androidx.compose.runtime.n.a;
                // DatadogDelegateAdapter is built around navController and stored. It is then cast
                // to kotlin.jvm.functions.l, so it must implement that type or the cast below
                // throws.
                if (navChanged || remembered == empty) {
                    androidx.navigation.v0 navController = this.navController;
                    remembered = new DatadogDelegateAdapter(navController, 1);
                    composerImpl.g0(remembered);
                }
                kotlin.jvm.functions.l promptAction = (kotlin.jvm.functions.l) remembered;
                androidx.navigation.v0 navController2 = this.navController;
                // The navigation callback gets its own flag from the helper, so the two
                // navController-bound callbacks are rebuilt or reused independently of each other.
                boolean navChanged2 = CreatorComposeHelpers.restartGroupChangedInstance(composerImpl, false, -451886141, navController2);
                Object remembered2 = composerImpl.M();
                if (navChanged2 || remembered2 == empty) {
                    remembered2 = new NavigationActions(navController2, 17);
                    composerImpl.g0(remembered2);
                }
                Function0 navigateAction = (Function0) remembered2;
                composerImpl.r(false);
                composerImpl.W(-451882427);
                Function1 onSelect = this.onSelect;
                // The select wrapper depends only on onSelect, so changes to navController alone
                // never rebuild it.
                boolean selectChanged = composerImpl.h(onSelect);
                Object remembered3 = composerImpl.M();
                if (selectChanged || remembered3 == empty) {
                    remembered3 = new ActionInvoker(onSelect, 22);
                    composerImpl.g0(remembered3);
                }
                Function0 selectAction = (Function0) remembered3;
                composerImpl.r(false);
                // Argument order is prompt action, navigate action, KYC view model, select action
                // and deep link handler, with 0 as the flag word.
                PromptHost.showPrompt(promptAction, navigateAction, this.kycViewModel, selectAction, this.deepLinkHandler, composerImpl, 0);

        return Unit.INSTANCE;
    }
}
