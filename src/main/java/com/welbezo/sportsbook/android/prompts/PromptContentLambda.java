/*
 * Stores every argument of PromptHost.showLoadingPrompt plus a flags word, so the same call can
 * run again later. invoke takes a composer, unboxes but ignores its second argument, and calls
 * showLoadingPrompt with the stored values. The flags passed are the stored flags with bit 0 set,
 * run through d.f0.
 */
package com.welbezo.sportsbook.android.prompts;

import androidx.compose.runtime.Composer;
import androidx.navigation.v0;

import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager;
import com.welbezo.sportsbook.android.kyc.viewmodel.KycViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PromptContentLambda implements Function2 {
    public final v0 navController;
    public final boolean loading;
    public final Function0 authAction;
    public final Function0 preKycCallback;
    public final KycViewModel kycViewModel;
    public final Function0 postKycCallback;
    public final AppsFlyerDeepLinkManager deepLinkManager;
    public final Function0 trailingCallback;
    /**
     * Flags from the original call. invoke ORs in 1 before d.f0, so 6 becomes 7 and 7 stays 7.
     */
    public final int flags;

    public PromptContentLambda(v0 navController, boolean loading, Function0 authAction, Function0 preKycCallback,
            KycViewModel kycViewModel, Function0 postKycCallback, AppsFlyerDeepLinkManager deepLinkManager,
            Function0 trailingCallback, int flags) {
        this.navController = navController;
        this.loading = loading;
        this.authAction = authAction;
        this.preKycCallback = preKycCallback;
        this.kycViewModel = kycViewModel;
        this.postKycCallback = postKycCallback;
        this.deepLinkManager = deepLinkManager;
        this.trailingCallback = trailingCallback;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        int changedFlags = androidx.compose.runtime.d.f0(this.flags | 1);
        PromptHost.showLoadingPrompt(this.navController, this.loading, this.authAction, this.preKycCallback, this.kycViewModel, this.postKycCallback, this.deepLinkManager, this.trailingCallback, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
