/*
 * Handles an upload click by branching on the IdUploadProvider currently held in providerState.
 * For the capture-helper provider it builds an intent with a key chosen by useSandbox and passes
 * it to launcher.a. For IdUploadProvider.IdComply it attaches an observer to the view model's
 * logger, resets the shared IdComplyState, gives HomeLoadingEvent to liveData.i and hands
 * LoadTokenAndConfig to kotlinx.coroutines.G.D. For None it clears the loading flag and hands
 * ShowBannerLambda to the same G.D. A null provider does nothing.
 */
package com.welbezo.sportsbook.android.kyc.ui.review;

import android.content.Context;
import android.content.Intent;

import com.welbezo.shared.idupload.IdUploadProvider;
import com.welbezo.shared.kyc.domain.idcomply.model.ConfigurationModel;
import com.welbezo.shared.kyc.domain.idcomply.model.CountryModel;
import com.welbezo.shared.kyc.domain.idcomply.model.DocumentModel;
import com.welbezo.shared.kyc.domain.idcomply.model.KMUserDataHolder;
import com.welbezo.shared.kyc.domain.idcomply.model.TokenModel;
import com.welbezo.sportsbook.android.casino.ui.CasinoUiDispatcher;
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.IdComplyState;
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.SingleLiveEvent;
import com.welbezo.sportsbook.android.kyc.idcomply.feature.home.viewmodel.HomeLoadingEvent;
import com.welbezo.sportsbook.android.kyc.idcomply.feature.home.viewmodel.HomeViewModel;
import com.welbezo.sportsbook.android.kyc.idcomply.feature.home.viewmodel.LoadTokenAndConfig;
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState;
import com.welbezo.sportsbook.core.ui.toaster.Toaster;
import com.dalratix.docv.capturesdk.api.DalratixDocVHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UploadClickAction
implements Function0 {
    public final androidx.compose.runtime.q0 providerState;
    public final boolean useSandbox;
    /**
     * launcher and navigator share one type, so only their constructor positions decide which
     * receives the capture intent and which goes to the dispatcher; a swap compiles.
     */
    public final androidx.activity.compose.q launcher;
    public final Context context;
    public final HomeViewModel viewModel;
    public final androidx.lifecycle.D lifecycleOwner;
    public final kotlinx.coroutines.internal.c scope;
    public final androidx.activity.compose.q navigator;
    public final Toaster toaster;
    public final androidx.compose.runtime.q0 loadingState;
    public final BannerHostState bannerState;
    public final String bannerMessage;

    public UploadClickAction(androidx.compose.runtime.q0 providerState, boolean useSandbox,
            androidx.activity.compose.q launcher, Context context, HomeViewModel homeViewModel,
            androidx.lifecycle.D lifecycleOwner, kotlinx.coroutines.internal.c scope,
            androidx.activity.compose.q navigator, Toaster toaster, androidx.compose.runtime.q0 loadingState,
            BannerHostState bannerHostState, String string) {
        this.providerState = providerState;
        this.useSandbox = useSandbox;
        this.launcher = launcher;
        this.context = context;
        this.viewModel = homeViewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.scope = scope;
        this.navigator = navigator;
        this.toaster = toaster;
        this.loadingState = loadingState;
        this.bannerState = bannerHostState;
        this.bannerMessage = string;
    }

    @Override
    public final Object invoke() {
        // The provider is read once per click, so each click follows the current state value; a
        // null value skips every branch.
        IdUploadProvider provider = (IdUploadProvider) this.providerState.getValue();
        if (provider != null) {
            // Providers are matched with equals against their singleton INSTANCE objects in a
            // fixed order: the capture helper first, then IdComply, then None.
            boolean isDalratix = provider.equals(IdUploadProvider.Dalratix.INSTANCE);
            Context context = this.context;
            if (isDalratix) {
                // The key depends only on useSandbox, which is fixed per instance, and getIntent's
                // third argument is null.
                String string = this.useSandbox ? "<DALRATIX_SANDBOX_SDK_KEY>" : "<DALRATIX_PRODUCTION_SDK_KEY>";
                Intent intent = DalratixDocVHelper.INSTANCE.getIntent(context, string, null);
                // This path ends after the intent goes to launcher.a; loadingState and the banner
                // are not touched.
                this.launcher.a(intent);
            } else if (provider.equals(IdUploadProvider.IdComply.INSTANCE)) {
                HomeViewModel homeViewModel = this.viewModel;
                SingleLiveEvent singleLiveEvent = homeViewModel.logger;
                // The observer is attached to the logger before the state reset and before
                // LoadTokenAndConfig is handed off, so it is in place ahead of the load.
                CasinoUiDispatcher dispatcher = new CasinoUiDispatcher(this.navigator, 12, context, this.toaster);
                androidx.navigation.fragment.q observer = new androidx.navigation.fragment.q(dispatcher);
                singleLiveEvent.observe(this.lifecycleOwner, observer);
                // Reset the IdComply flow state before loading a fresh token and configuration
                IdComplyState state = (IdComplyState) ((kotlin.m) homeViewModel.viewModel$delegate).getValue();
                // Every field is replaced with a fresh value rather than edited. Consent, token,
                // countries, the chosen country and document, and user data from an earlier
                // attempt therefore do not reach the new load.
                state.userConsent = null;
                state.configuration = new ConfigurationModel(null, null, false, null, 0, null, null, false, false, false, 1023,
                        null);
                state.tokenModel = new TokenModel(null, null, 3, null);
                state.supportedCountries = kotlin.collections.J.INSTANCE;
                state.selectedCountry = new CountryModel(null, null, null, 7, null);
                state.selectedDocument = new DocumentModel(null, null, 3, null);
                state.userDataHolder = new KMUserDataHolder(null, null, null, null, 15, null);
                homeViewModel.liveData.i(HomeLoadingEvent.INSTANCE);
                androidx.lifecycle.viewmodel.internal.a viewModelScope = androidx.lifecycle.k0.k(homeViewModel);
                kotlinx.coroutines.scheduling.f defaultDispatcher = kotlinx.coroutines.Q.a;
                // LoadTokenAndConfig is given the view model's scope, not the scope field,
                // together with kotlinx.coroutines.scheduling.e.b.
                kotlinx.coroutines.G.D(viewModelScope, kotlinx.coroutines.scheduling.e.b, null,
                        new LoadTokenAndConfig(homeViewModel, null), 2);
            } else {
                // Any provider other than Dalratix, IdComply or None throws here.
                if (!provider.equals(IdUploadProvider.None.INSTANCE)) {
                    throw new kotlin.q();
                }
                // The loading flag is set to false before ShowBannerLambda is handed off. That
                // hand-off uses the scope field, not the view model's scope.
                UploadStateKt.setLoading(this.loadingState, false);
                ShowBannerLambda showBanner = new ShowBannerLambda(this.bannerState, this.bannerMessage, null);
                kotlinx.coroutines.G.D(this.scope, null, null, showBanner, 3);
            }
        }
        return Unit.a;
    }
}
