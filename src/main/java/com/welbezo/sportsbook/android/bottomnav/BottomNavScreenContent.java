/*
 * Defers a call to one of two screen functions until it is invoked with a composer. Variant 0
 * calls BottomNavScreens.BottomNavContent and any other variant calls
 * TransactionHistoryScreenKt.TransactionHistoryContent. The constructor stores fourteen payload
 * fields, all but one typed Object, and their meaning depends on the variant. So a field named for
 * a view model may hold a ViewState or a callback in the second branch. Both branches adjust the
 * two saved flag words the same way before passing them on. The second invoke argument is only
 * cast, and its value is discarded.
 */
package com.welbezo.sportsbook.android.bottomnav;

import android.net.Uri;

import com.welbezo.shared.core.ViewState;
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsLaunchFunction;
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashViewModel;
import com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashDetailsViewModel;
import com.welbezo.sportsbook.android.kyc.viewmodel.KycViewModel;
import com.welbezo.sportsbook.android.settings.viewmodel.AccountPreferencesViewModel;
import com.welbezo.sportsbook.android.utils.network.NetworkStatusBase;
import com.welbezo.sportsbook.android.viewmodels.BonusBetFlowViewModel;
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel;
import com.welbezo.sportsbook.android.viewmodels.OptInBonusViewModel;
import com.welbezo.sportsbook.android.viewmodels.PromotionViewModel;
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel;
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.TransactionHistoryScreenKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomNavScreenContent implements Function2 {
    /**
     * 0 selects BottomNavContent, and every other value selects TransactionHistoryContent.
     */
    public final int variant;
    public final Object navController;
    public final Object modifier;
    /**
     * The only typed payload field. It is passed unchanged in both branches, in the third position
     * of each target function.
     */
    public final UserLimitsViewModel viewModel;
    public final Object kycViewModel;
    public final Object userViewModel;
    public final Object settingsViewModel;
    public final Object walletViewModel;
    public final Object limitsViewModel;
    public final Object fancashDetailsViewModel;
    public final Object promotionsViewModel;
    public final Object convertFancashViewModel;
    public final Object uri;
    public final Object scaffoldState;
    public final Object networkState;
    /**
     * Flag words captured from the caller. Only changedFlags gets bit 0 forced on before both go
     * through androidx.compose.runtime.d.f0.
     */
    public final int changedFlags;
    public final int changedFlagsExtra;

    public BottomNavScreenContent(Object navController, Object modifier, UserLimitsViewModel userLimitsViewModel, Object kycViewModel, Object userViewModel, Object settingsViewModel, Object walletViewModel, Object limitsViewModel, Object fancashDetailsViewModel, Object promotionsViewModel, Object convertFancashViewModel, Object uri, Object scaffoldState, Object networkState, int changedFlags, int changedFlagsExtra, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.modifier = modifier;
        this.viewModel = userLimitsViewModel;
        this.kycViewModel = kycViewModel;
        this.userViewModel = userViewModel;
        this.settingsViewModel = settingsViewModel;
        this.walletViewModel = walletViewModel;
        this.limitsViewModel = limitsViewModel;
        this.fancashDetailsViewModel = fancashDetailsViewModel;
        this.promotionsViewModel = promotionsViewModel;
        this.convertFancashViewModel = convertFancashViewModel;
        this.uri = uri;
        this.scaffoldState = scaffoldState;
        this.networkState = networkState;
        this.changedFlags = changedFlags;
        this.changedFlagsExtra = changedFlagsExtra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
                int updatedFlags;
        LimitsLaunchFunction limitsLaunchFunction;
        int updatedFlags2;
        switch (this.variant) {
            case 0:
                ((Integer) changed).intValue();
                // Bit 0 is set in the first word only, so 6 becomes 7 and 7 stays 7. The second
                // word goes through the same helper without the OR.
                updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                int updatedFlagsExtra = androidx.compose.runtime.d.f0(this.changedFlagsExtra);
                // Every slot is cast to the type BottomNavContent expects at that position. If the
                // constructor was given the wrong object in any slot, the failure is a
                // ClassCastException here, not at construction.
                BottomNavScreens.BottomNavContent((androidx.navigation.v0) this.navController, (androidx.compose.ui.s) this.modifier, this.viewModel, (KycViewModel) this.kycViewModel, (OptInBonusViewModel) this.userViewModel, (AccountPreferencesViewModel) this.settingsViewModel, (PromotionViewModel) this.walletViewModel, (FanCashTransactionsViewModel) this.limitsViewModel, (FanCashDetailsViewModel) this.fancashDetailsViewModel, (BonusBetFlowViewModel) this.promotionsViewModel, (ConvertFanCashViewModel) this.convertFancashViewModel, (Uri) this.uri, (androidx.compose.material.m4) this.scaffoldState, (NetworkStatusBase) this.networkState, composer, updatedFlags, updatedFlagsExtra);
                break;
            default:
                ((Integer) changed).getClass();
                updatedFlags2 = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                int updatedFlagsExtra2 = androidx.compose.runtime.d.f0(this.changedFlagsExtra);
                // Slots are reused by position in this branch. userViewModel carries a
                // LimitsLaunchFunction, scaffoldState a Function1 and networkState a Function0.
                limitsLaunchFunction = (LimitsLaunchFunction) this.userViewModel;
                Function1 scaffoldCallback = (Function1) this.scaffoldState;
                Function0 networkCallback = (Function0) this.networkState;
                // navController and modifier are read as ViewState objects here. The remaining
                // slots are read as Function0 or Function1 callbacks, in the order
                // TransactionHistoryContent's parameters take them.
                TransactionHistoryScreenKt.TransactionHistoryContent(
                        (ViewState) this.navController,
                        (ViewState) this.modifier,
                        this.viewModel,
                        (Function1) this.kycViewModel,
                        limitsLaunchFunction,
                        (Function0) this.settingsViewModel,
                        (Function0) this.walletViewModel,
                        (Function0) this.limitsViewModel,
                        (Function1) this.fancashDetailsViewModel,
                        (Function1) this.promotionsViewModel,
                        (Function1) this.convertFancashViewModel,
                        (Function1) this.uri,
                        scaffoldCallback,
                        networkCallback,
                        composer,
                        updatedFlags2,
                        updatedFlagsExtra2
                );
                break;
        }
        // Both branches fall through to return Unit.INSTANCE as the Function2 result.
        return Unit.INSTANCE;
    }
}
