/*
 * Captures the arguments for one of three Compose content functions and calls it when invoke
 * receives a Composer. The three functions are AcquisitionOfferScreens.OfferPromoDetailsContent,
 * LimitsScreensKt.LimitsContent and O.o. Each constructor fixes $variant and spreads its arguments
 * over the same generic fields, so a field's name matches its contents only in the offer details
 * variant. invoke casts each field back to the type its variant stored there.
 */
package com.welbezo.sportsbook.android.acquisitionoffers;

import androidx.compose.runtime.Composer;
import androidx.navigation.L;

import com.welbezo.shared.commonpromotionui.details.PromoDetailViewData;
import com.welbezo.shared.core.ViewState;
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsScreensKt;
import com.welbezo.sportsbook.android.kyc.viewmodel.KycViewModel;
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionViewModel;
import com.welbezo.sportsbook.android.viewmodels.SessionState;
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel;
import com.launchdarkly.sdk.android.O;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AcquisitionOffersScreenContent implements Function2 {
    /**
     * Set only by the constructors: 0 by the offer details constructor, 2 by the second
     * constructor (view models and navigation controller) and 1 by the third (ViewState and
     * callbacks).
     */
    public final int $variant;
    public final Object $this_withOfferPromoContent;
    public final Object $viewModel;
    public final Object $kycViewModel;
    public final Object $onClaimCheckout;
    public final kotlin.g $onClose;
    public final Function1 $onSelect;
    public final Function1 $onOpen;
    public final Function0 $onBack;
    public final int $stable;

    /**
     * Variant 0: every field holds what its name says, and the two coroutine launch actions go
     * into $onClaimCheckout and $onClose.
     */
    public AcquisitionOffersScreenContent(PromoDetailViewData.OfferPromoDetailsViewData offerPromoDetailsViewData,
            SessionState sessionState, KycViewModel kycViewModel, CoroutineLaunchAction coroutineLaunchAction,
            com.welbezo.sportsbook.android.bottomnav.CoroutineLaunchAction coroutineLaunchAction2,
            Function1 function1, Function1 function12, Function0 function0, int i) {
        this.$variant = 0;
        this.$this_withOfferPromoContent = offerPromoDetailsViewData;
        this.$viewModel = sessionState;
        this.$kycViewModel = kycViewModel;
        this.$onClaimCheckout = coroutineLaunchAction;
        this.$onClose = coroutineLaunchAction2;
        this.$onSelect = function1;
        this.$onOpen = function12;
        this.$onBack = function0;
        this.$stable = i;
    }

    /**
     * Variant 2: $this_withOfferPromoContent holds a ViewState, $viewModel the user limits view
     * model, $kycViewModel the self-exclusion view model and $onClaimCheckout the navigation
     * controller. The three Function1 arguments go to $onSelect, $onOpen and $onClose, in that
     * order.
     */
    public AcquisitionOffersScreenContent(ViewState viewState, UserLimitsViewModel userLimitsViewModel,
            SelfExclusionViewModel selfExclusionViewModel, L navController, Function0 function0, Function1 function1,
            Function1 function12, Function1 function13, int i) {
        this.$variant = 2;
        this.$this_withOfferPromoContent = viewState;
        this.$viewModel = userLimitsViewModel;
        this.$kycViewModel = selfExclusionViewModel;
        this.$onClaimCheckout = navController;
        this.$onBack = function0;
        this.$onSelect = function1;
        this.$onOpen = function12;
        this.$onClose = function13;
        this.$stable = i;
    }

    /**
     * Variant 1: $viewModel, $kycViewModel, $onClaimCheckout and $onClose hold the fifth to eighth
     * arguments, which are callbacks, so the casts in invoke's case 1 must match this placement.
     */
    public AcquisitionOffersScreenContent(ViewState viewState, Function0 function0, Function1 function1,
            Function1 function12, Function1 function13, Function0 function02, Function1 function14,
            Function1 function15, int i) {
        this.$variant = 1;
        this.$this_withOfferPromoContent = viewState;
        this.$onBack = function0;
        this.$onSelect = function1;
        this.$onOpen = function12;
        this.$viewModel = function13;
        this.$kycViewModel = function02;
        this.$onClaimCheckout = function14;
        this.$onClose = function15;
        this.$stable = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$variant) {
            case 0:
                {
                    Composer innerComposer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Setting the low bit first means a $stable of 0 reaches d.f0 as 1, and 8
                    // reaches it as 9.
                    int updatedFlags = androidx.compose.runtime.d.f0(this.$stable | 1);
                    CoroutineLaunchAction coroutineLaunchAction = (CoroutineLaunchAction) this.$onClaimCheckout;
                    com.welbezo.sportsbook.android.bottomnav.CoroutineLaunchAction coroutineLaunchAction2 = (com.welbezo.sportsbook.android.bottomnav.CoroutineLaunchAction) this.$onClose;
                    Function1 function12 = this.$onOpen;
                    Function0 function0 = this.$onBack;
                    AcquisitionOfferScreens.OfferPromoDetailsContent(
                            (PromoDetailViewData.OfferPromoDetailsViewData) this.$this_withOfferPromoContent,
                            (SessionState) this.$viewModel, (KycViewModel) this.$kycViewModel, coroutineLaunchAction,
                            coroutineLaunchAction2, this.$onSelect, function12, function0, innerComposer, updatedFlags);
                    return Unit.a;
                }
            case 1:
                {
                    Composer innerComposer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updatedFlags = androidx.compose.runtime.d.f0(this.$stable | 1);
                    // The fields are passed back in exactly the order the variant 1 constructor
                    // took them, followed by the Composer and the derived flags.
                    LimitsScreensKt.LimitsContent((ViewState) this.$this_withOfferPromoContent, this.$onBack,
                            this.$onSelect, this.$onOpen, (Function1) this.$viewModel, (Function0) this.$kycViewModel,
                            (Function1) this.$onClaimCheckout, (Function1) this.$onClose, innerComposer, updatedFlags);
                    return Unit.a;
                }
            default:
                {
                    Composer innerComposer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updatedFlags = androidx.compose.runtime.d.f0(this.$stable | 1);
                    // Likewise restores the variant 2 constructor's argument order before calling
                    // O.o, then appends the Composer and the derived flags.
                    O.o((ViewState) this.$this_withOfferPromoContent, (UserLimitsViewModel) this.$viewModel,
                            (SelfExclusionViewModel) this.$kycViewModel, (L) this.$onClaimCheckout, this.$onBack,
                            this.$onSelect, this.$onOpen, (Function1) this.$onClose, innerComposer, updatedFlags);
                    return Unit.a;
                }
        }
    }
}
