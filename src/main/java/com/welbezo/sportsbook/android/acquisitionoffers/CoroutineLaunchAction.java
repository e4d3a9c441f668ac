/*
 * Packages a coroutine scope and three loosely typed values, so that a later no-argument call
 * starts one of three coroutines in that scope. The three are selecting an acquisition offer,
 * handling onboarding permission results and redeeming a bonus code. The constructor does no
 * casting; the Object fields are cast to their variant's types only inside invoke. A wrong
 * combination therefore fails with ClassCastException when invoked, not when built.
 */
package com.welbezo.sportsbook.android.acquisitionoffers;

import androidx.navigation.v0;

import com.welbezo.shared.acquisitionoffer.AcquisitionOfferInteractor;
import com.welbezo.shared.acquisitionoffer.AcquisitionOfferViewData;
import com.welbezo.sportsbook.android.onboarding.ui.OnBoardingActivity;
import com.welbezo.sportsbook.android.onboarding.ui.PermissionFlags;
import com.welbezo.sportsbook.android.onboarding.ui.PermissionResultNavigator;
import com.welbezo.sportsbook.android.signUpBonus.ui.BonusCodeRedeemCoroutine;
import com.welbezo.sportsbook.android.viewmodels.SignUpBonusViewModel;
import com.welbezo.sportsbook.android.viewmodels.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.G;

public final class CoroutineLaunchAction implements Function0 {
    /**
     * 0 selects the offer selection coroutine, 1 the permission result coroutine, and any other
     * value the bonus code redemption.
     */
    public final int variant;
    public final kotlinx.coroutines.internal.c scope;
    public final Object callback;
    public final Object viewData;
    public final Object viewModel;

    public CoroutineLaunchAction(kotlinx.coroutines.internal.c cVar, Object callback, Object viewData,
            Object viewModel, int variant) {
        this.variant = variant;
        this.scope = cVar;
        this.callback = callback;
        this.viewData = viewData;
        this.viewModel = viewModel;
    }

    // Launches the coroutine for the selected variant in the captured scope.
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    AcquisitionOfferViewData acquisitionOfferViewData = (AcquisitionOfferViewData) this.viewData;
                    Function0 function0 = (Function0) this.viewModel;
                    AcquisitionOfferInteractor acquisitionOfferInteractor = (AcquisitionOfferInteractor) this.callback;
                    // In this branch callback holds the interactor, viewData the offer and
                    // viewModel a Function0; all three go to the suspend lambda after a null first
                    // argument.
                    SelectOfferThenBackSuspendLambda lambda = new SelectOfferThenBackSuspendLambda(null,
                            acquisitionOfferInteractor, acquisitionOfferViewData, function0);
                    G.D(this.scope, null, null, lambda, 3);
                    return Unit.a;
                }
            case 1:
                {
                    PermissionFlags permissionFlags = (PermissionFlags) this.viewData;
                    v0 navigator = (v0) this.viewModel;
                    OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.callback;
                    // Here callback is the OnBoardingActivity, viewData the permission flags and
                    // viewModel the navigator.
                    PermissionResultNavigator permissionResultNavigator = new PermissionResultNavigator(null,
                            onBoardingActivity, permissionFlags, navigator);
                    G.D(this.scope, null, null, permissionResultNavigator, 3);
                    return Unit.a;
                }
            default:
                {
                    // In this branch viewModel carries the bonus code String and viewData the
                    // SignUpBonusViewModel, the reverse of what the field names suggest.
                    String str = (String) this.viewModel;
                    UiEvent uiEvent = (UiEvent) this.callback;
                    SignUpBonusViewModel signUpBonusViewModel = (SignUpBonusViewModel) this.viewData;
                    BonusCodeRedeemCoroutine bonusCodeRedeemCoroutine = new BonusCodeRedeemCoroutine(null, uiEvent,
                            signUpBonusViewModel, str);
                    // Every branch hands its coroutine object to G.D with the same scope, two
                    // nulls and 3, then returns Unit.a once that call returns.
                    G.D(this.scope, null, null, bonusCodeRedeemCoroutine, 3);
                    return Unit.a;
                }
        }
    }
}
