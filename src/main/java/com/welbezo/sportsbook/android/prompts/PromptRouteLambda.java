/*
 * Composable content that renders PromptHost.showLoadingPrompt. It reads the current Boolean from
 * loadingState and passes it as the loading argument. The auth callback is a cached
 * AuthDeferredAction built from the nav controller, interactor and both state holders. The KYC
 * view model, deep-link manager and the three other callbacks pass through unchanged, and the
 * flags passed are 0.
 */
package com.welbezo.sportsbook.android.prompts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.D1;
import androidx.compose.runtime.q0;
import androidx.navigation.v0;

import com.welbezo.sportsbook.android.auth.AuthDeferredAction;
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager;
import com.welbezo.sportsbook.android.kyc.viewmodel.KycViewModel;
import com.welbezo.shared.postregistrationprompts.GlobalPromptContainerInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PromptRouteLambda implements Function2 {
    public final v0 navController;
    public final GlobalPromptContainerInteractor interactor;
    public final Function0 preKycCallback;
    public final KycViewModel kycViewModel;
    public final Function0 postKycCallback;
    public final AppsFlyerDeepLinkManager deepLinkManager;
    public final Function0 trailingCallback;
    /**
     * Read on every non-skipped invoke; its value must be a Boolean or the cast fails. The holder
     * itself is also given to AuthDeferredAction.
     */
    public final q0 loadingState;
    /**
     * Only used as an AuthDeferredAction constructor argument; invoke never reads its value.
     */
    public final q0 promptState;

    public PromptRouteLambda(v0 navController, GlobalPromptContainerInteractor interactor, Function0 preKycCallback, KycViewModel kycViewModel, Function0 postKycCallback, AppsFlyerDeepLinkManager deepLinkManager, Function0 trailingCallback, q0 loadingState, q0 promptState) {
        this.navController = navController;
        this.interactor = interactor;
        this.preKycCallback = preKycCallback;
        this.kycViewModel = kycViewModel;
        this.postKycCallback = postKycCallback;
        this.deepLinkManager = deepLinkManager;
        this.trailingCallback = trailingCallback;
        this.loadingState = loadingState;
        this.promptState = promptState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        ComposerImpl skippingComposer;
        Composer composer = (Composer) composerObject;
        // Skip this group when nothing changed and the composer allows skipping
        if ((((Number) changedObject).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).D()) {
            skippingComposer.Q();
        } else {
            D1 state = this.loadingState;
            boolean loading = ((Boolean) state.getValue()).booleanValue();
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.W(1786042678);
            v0 navController = this.navController;
            GlobalPromptContainerInteractor interactor = this.interactor;
            // Uses | rather than ||, so j runs on both navController and interactor every time. A
            // change in either one rebuilds the action.
            boolean changed = composerImpl.j(navController) | composerImpl.j(interactor);
            Object remembered = composerImpl.M();
            if (changed || remembered == androidx.compose.runtime.n.a) {
                // Receives the two state holders themselves, not the Boolean read above. The
                // remaining arguments are not part of the change check, so a new preKycCallback
                // alone does not rebuild this action.
                remembered = new AuthDeferredAction(navController, interactor, state, this.promptState, 12);
                composerImpl.g0(remembered);
            }
            Function0 authAction = (Function0) remembered;
            composerImpl.r(false);
            // Flags of 0 are passed, unlike PromptContentLambda, which forwards its stored flags
            // with bit 0 set.
            PromptHost.showLoadingPrompt(this.navController, loading, authAction, this.preKycCallback, this.kycViewModel, this.postKycCallback, this.deepLinkManager, this.trailingCallback, composerImpl, 0);
        }
        return Unit.INSTANCE;
    }
}
