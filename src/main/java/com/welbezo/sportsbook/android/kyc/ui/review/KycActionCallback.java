/*
 * One zero-argument callback that dispatches on kind to fifteen behaviours (kinds 0 to 13, plus
 * the default reached by kind 14): picking a label from a fraction, routing between callbacks,
 * launching refresh, hide or retry coroutines, saving settings, and forwarding input actions after
 * clearing focus. Each call casts target, first and second to the types its kind expects, so a
 * wrongly built instance fails with ClassCastException only when invoked. Coroutine branches call
 * launch with EmptyCoroutineContext and default start, so invoke returns before that work
 * finishes. Every branch returns Unit except kind 0, which returns a String.
 */
package com.welbezo.sportsbook.android.kyc.ui.review;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.welbezo.shared.accountpreferences.LinesChangeAcceptanceViewType;
import com.welbezo.shared.accountpreferences.OddsChangeAcceptanceViewType;
import com.welbezo.shared.accountpreferences.domain.LinesChangeAcceptanceType;
import com.welbezo.shared.accountpreferences.domain.OddsChangeAcceptanceType;
import com.welbezo.shared.commonpromotionui.details.PromoDetailViewData;
import com.welbezo.shared.myreferrals.MyReferralsInteractor;
import com.welbezo.shared.w9collection.model.w9collectionscreen.W9ScreenViewData;
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenInputActions;
import com.welbezo.shared.wallet.deposit.amountscreen.DepositPresetItemViewData;
import com.welbezo.shared.wallet.deposit.methodselction.DepositItemViewData;
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionInputAction;
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions;
import com.welbezo.shared.wallet.quickdeposit.model.QuickDepositPresetItemViewData;
import com.welbezo.shared.wallet.quickdeposit.model.QuickDepositScreenData;
import com.welbezo.sportsbook.android.bottomnav.CoroutineLaunchAction;
import com.welbezo.sportsbook.android.kyc.ui.legacy.KycVerificationState;
import com.welbezo.sportsbook.android.promotions.referafriend.RefreshReferralsCoroutine;
import com.welbezo.sportsbook.android.promotions.ui.feed.RefreshCoroutine;
import com.welbezo.sportsbook.android.responsiblegaming.components.HideBottomSheetJob;
import com.welbezo.sportsbook.android.settings.ui.SettingsComposablesKt;
import com.welbezo.sportsbook.android.settings.ui.SettingsLaunchAction;
import com.welbezo.sportsbook.android.settings.viewmodel.AccountPreferencesViewModel;
import com.welbezo.sportsbook.android.viewmodels.SignUpBonusViewModel;
import com.welbezo.sportsbook.android.xsell.RetryRegCodeContinuationKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Shared callback whose behaviour is selected by {@link #kind}; the three captured values
 * are interpreted differently per kind.
 */
public final class KycActionCallback implements Function0 {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public KycActionCallback(Object target, int kind, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets kind 14, which no case matches, so it reaches the default branch; here target holds the
     * code, first the scope and second the view model.
     */
    public KycActionCallback(CoroutineScope scope, SignUpBonusViewModel viewModel, String code) {
        this.kind = 14;
        this.first = scope;
        this.second = viewModel;
        this.target = code;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                State fraction = (State) this.second;
                // The threshold is exclusive: a fraction of 0.69 returns target, while 0.7 or more
                // returns first.
                return ((Number) fraction.getValue()).floatValue() < 0.7f ? (String) this.target : (String) this.first;
            case 1:
                // Only showLimitsScreen decides: false runs first and true runs second, and
                // userClaimedOffer is not read.
                if (!((KycVerificationState) this.target).showLimitsScreen) {
                    ((Function0) this.first).invoke();
                } else {
                    ((Function0) this.second).invoke();
                }
                return Unit.INSTANCE;
            case 2:
                // The referrals refresh receives the interactor from first and the state from
                // second, and it runs inside the launched coroutine, after invoke has returned.
                BuildersKt.launch((CoroutineScope) this.target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RefreshReferralsCoroutine((MyReferralsInteractor) this.first, (MutableState) this.second).invoke(scope, continuation));
                return Unit.INSTANCE;
            case 3:
                // Without a terms URL the fallback callback runs; otherwise the URL is opened.
                String termsUrl = ((PromoDetailViewData.ReferAFriendPromoDetailsViewData) this.target).getTermsAndConditionsUrl();
                // obj acts as a flag; it becomes Unit only when the fallback ran, so the view
                // intent is built only for a non-empty URL, and the getter is read a second time
                // there.
                Object obj = null;
                if (termsUrl.length() == 0) {
                    ((CoroutineLaunchAction) this.first).invoke();
                    obj = Unit.INSTANCE;
                }
                if (obj == null) {
                    PromoDetailViewData.ReferAFriendPromoDetailsViewData referAFriendPromoDetailsViewData = (PromoDetailViewData.ReferAFriendPromoDetailsViewData) this.target;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(referAFriendPromoDetailsViewData.getTermsAndConditionsUrl()));
                    ((Context) this.second).startActivity(intent);
                    Unit unit = Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 4:
                // RefreshCoroutine gets the function from first and the state from second, and the
                // launched scope is not passed on to it.
                BuildersKt.launch((CoroutineScope) this.target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RefreshCoroutine((Function0) this.first, (MutableState) this.second).invoke(continuation));
                return Unit.INSTANCE;
            case 5:
                ModalBottomSheetState sheet = (ModalBottomSheetState) this.target;
                // When sheet.isVisible() is true, a HideBottomSheetJob is handed to the scope in first;
                // otherwise second runs instead.
                if (sheet.isVisible()) {
                    // The sheet is hidden asynchronously in the launched job, so second is not
                    // called in the visible case.
                    BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new HideBottomSheetJob(sheet).invoke(continuation));
                } else {
                    ((Function0) this.second).invoke();
                }
                return Unit.INSTANCE;
            case 6:
                // Saving is delegated entirely, passing the keyboard controller, the view model
                // and the increments list from target, first and second.
                SettingsComposablesKt.saveQuickBetIncrements((SoftwareKeyboardController) this.target, (AccountPreferencesViewModel) this.first, (SnapshotStateList) this.second);
                return Unit.INSTANCE;
            case 7:
                ((SettingsLaunchAction) this.target).invoke((LinesChangeAcceptanceType) this.first, (LinesChangeAcceptanceViewType) this.second);
                return Unit.INSTANCE;
            case 8:
                SettingsLaunchAction settingsLaunchAction = (SettingsLaunchAction) this.target;
                OddsChangeAcceptanceType type = (OddsChangeAcceptanceType) this.first;
                settingsLaunchAction.invoke(type, (OddsChangeAcceptanceViewType) this.second);
                return Unit.INSTANCE;
            case 9:
                ((FocusManager) this.target).clearFocus(false);
                ((Function1) this.first).invoke(((W9ScreenViewData) this.second).getButtonWithAction().getAction());
                return Unit.INSTANCE;
            case 10:
                ((FocusManager) this.target).clearFocus(false);
                DepositAmountScreenInputActions action = ((DepositPresetItemViewData) this.second).getInput();
                ((Function1) this.first).invoke(action);
                return Unit.INSTANCE;
            case 11:
                ((FocusManager) this.target).clearFocus(false);
                QuickDepositScreenInputActions quickDepositAction = ((QuickDepositPresetItemViewData) this.second).getInput();
                ((Function1) this.first).invoke(quickDepositAction);
                return Unit.INSTANCE;
            case 12:
                QuickDepositScreenData quickDepositScreenData = (QuickDepositScreenData) this.target;
                // The promo details and selection screens send GoBackToQuickDeposits to first, the
                // base QuickDepositScreen runs second, and any other subtype throws
                // NoWhenBranchMatchedException.
                if ((quickDepositScreenData instanceof QuickDepositScreenData.QuickDepositPromoDetailsScreen) || (quickDepositScreenData instanceof QuickDepositScreenData.QuickDepositSelectionScreen)) {
                    QuickDepositScreenInputActions backAction = QuickDepositScreenInputActions.GoBackToQuickDeposits.INSTANCE;
                    ((Function1) this.first).invoke(backAction);
                } else {
                    if (!(quickDepositScreenData instanceof QuickDepositScreenData.QuickDepositScreen)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ((Function0) this.second).invoke();
                }
                return Unit.INSTANCE;
            case 13:
                // The selected input takes priority and returns early only when both it and first
                // are non-null; for example, with a selected input but a null first, control falls
                // through to the quick deposit input, which reaches second only if both are
                // non-null; otherwise nothing happens.
                Unit handled = null;
                Object item = this.target;
                DepositMethodSelectionInputAction selectedInput = ((DepositItemViewData) item).getSelectedInput();
                if (selectedInput != null) {
                    Function1 selectionCallback = (Function1) this.first;
                    if (selectionCallback != null) {
                        selectionCallback.invoke(selectedInput);
                        handled = Unit.INSTANCE;
                    }
                    if (handled != null) {
                        return Unit.INSTANCE;
                    }
                }
                QuickDepositScreenInputActions quickDepositInput = ((DepositItemViewData) item).getQuickDepositInput();
                if (quickDepositInput != null) {
                    Function1 quickDepositCallback = (Function1) this.second;
                    if (quickDepositCallback != null) {
                        quickDepositCallback.invoke(quickDepositInput);
                    }
                    Unit done = Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                Object code = this.target;
                // Retries the registration code held in target through the view model in second,
                // inside a coroutine launched on the scope in first.
                BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RetryRegCodeContinuationKt.retryRegCode(scope, (SignUpBonusViewModel) this.second, (String) code, continuation));
                return Unit.INSTANCE;
        }
    }
}
