/*
 * Holds everything needed to call AcquisitionOfferScreens.AcquisitionOfferContent later: a sign-up
 * bonus view model, a KYC view model, a one-argument action callback, and dismiss and retry
 * callbacks. Calling invoke with a Composer and an Integer forwards these stored values to that
 * screen function, along with flags derived from $stable.
 */
package com.welbezo.sportsbook.android.acquisitionoffers;

import androidx.compose.runtime.Composer;

import com.welbezo.sportsbook.android.kyc.viewmodel.KycViewModel;
import com.welbezo.sportsbook.android.viewmodels.SignUpBonusViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AcquisitionOffersContent implements Function2 {
    public final int $variant;
    public final SignUpBonusViewModel $viewModel;
    public final KycViewModel $kycViewModel;
    public final Function1 $onAction;
    public final Function0 $onDismiss;
    public final Function0 $onRetry;
    public final int $stable;

    /**
     * The sixth argument is kept as $stable and the seventh as $variant, so callers pass the flags
     * before the variant.
     */
    public AcquisitionOffersContent(SignUpBonusViewModel signUpBonusViewModel, KycViewModel kycViewModel,
            Function1 function1, Function0 onDismiss, Function0 onRetry, int i, int variant) {
        this.$variant = variant;
        this.$viewModel = signUpBonusViewModel;
        this.$kycViewModel = kycViewModel;
        this.$onAction = function1;
        this.$onDismiss = onDismiss;
        this.$onRetry = onRetry;
        this.$stable = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches make the identical call, so the value of $variant has no effect on what is
        // drawn.
        switch (this.$variant) {
            case 0:
                {
                    Composer innerComposer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // The low bit is set before d.f0 receives the value: a $stable of 0 becomes 1,
                    // and 6 becomes 7. The Integer cast above throws ClassCastException for any
                    // other second argument, although its value is unused.
                    int updatedFlags = androidx.compose.runtime.d.f0(this.$stable | 1);
                    AcquisitionOfferScreens.AcquisitionOfferContent(this.$viewModel, this.$kycViewModel, this.$onAction,
                            this.$onDismiss, this.$onRetry, innerComposer, updatedFlags);
                    return Unit.a;
                }
            default:
                {
                    Composer innerComposer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updatedFlags = androidx.compose.runtime.d.f0(this.$stable | 1);
                    AcquisitionOfferScreens.AcquisitionOfferContent(this.$viewModel, this.$kycViewModel, this.$onAction,
                            this.$onDismiss, this.$onRetry, innerComposer, updatedFlags);
                    return Unit.a;
                }
        }
    }
}
