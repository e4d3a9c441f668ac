/*
 * Provides two composable bodies for the FanCash convert screen that share one
 * FanCashConvertV2Interactor. Case 0 draws CommonTopBar, whose slot content is a composable lambda
 * built around TopBarCloseContent(interactor). Any other case draws
 * FanCashConvertUi.LoadingContent with the interactor's loading data. Both branches first check
 * whether the composer may skip the call.
 */
package com.welbezo.sportsbook.android.fancash.convertv2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.welbezo.shared.fancashconvertv2.FanCashConvertV2Interactor;
import com.welbezo.shared.ui.components.topbar.CommonTopBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConvertScreenContent implements Function2 {
    public final FanCashConvertV2Interactor interactor;
    /**
     * Selects the body in invoke: 0 for the top bar, any other value for the loading content.
     */
    public final int caseIndex;

    public ConvertScreenContent(FanCashConvertV2Interactor fanCashConvertV2Interactor, int caseIndex) {
        this.caseIndex = caseIndex;
        this.interactor = fanCashConvertV2Interactor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Skips only when the two low bits of changedArg equal 2 and the ComposerImpl
                // reports skipping. For example, changed 2 may skip, while 3 or 0 always draws.
                // The ComposerImpl cast is reached only on the skip path.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                CommonTopBarKt.CommonTopBar_Fc49KdA(null, androidx.compose.runtime.internal.j.d(-1398661747, new TopBarCloseContent(this.interactor), composer), null, null, 0L, 0.0f, null, false, false, false, null, composer, 48, 0, 2045);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // getLoadingData is read each time this branch runs without skipping.
                FanCashConvertUi.LoadingContent(this.interactor.getLoadingData(), composer2, 0);
                return Unit.INSTANCE;
        }
    }
}
