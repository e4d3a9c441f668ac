/*
 * Calls BetslipComposeHelpers.launchTransactionsSheet with a captured coroutine scope, scaffold
 * state and q0, and variant picks which ConvertFanCashScreen value is requested. The same three
 * captured objects are passed on every invocation.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui;

import androidx.compose.material.E0;
import androidx.compose.runtime.q0;

import com.welbezo.domain.betslipv2.repo.BetslipComposeHelpers;
import com.welbezo.sportsbook.android.fancash.convertfancash.data.models.ConvertFanCashScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConvertFanCashAction implements Function0 {
    /**
     * 0 requests CONVERT_FAN_CASH_SUCCESS, and every other value, such as 1 or -1, requests
     * CONVERT_FAN_CASH.
     */
    public final int variant;
    public final kotlinx.coroutines.internal.c $scope;
    public final E0 $scaffoldState;
    public final q0 $showsConvertFanCashScreen;

    public ConvertFanCashAction(kotlinx.coroutines.internal.c cVar, E0 e0, q0 q0Var, int i) {
        this.variant = i;
        this.$scope = cVar;
        this.$scaffoldState = e0;
        this.$showsConvertFanCashScreen = q0Var;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                BetslipComposeHelpers.launchTransactionsSheet(this.$scope, this.$scaffoldState, this.$showsConvertFanCashScreen, ConvertFanCashScreen.CONVERT_FAN_CASH_SUCCESS);
                return Unit.INSTANCE;
            default:
                BetslipComposeHelpers.launchTransactionsSheet(this.$scope, this.$scaffoldState, this.$showsConvertFanCashScreen, ConvertFanCashScreen.CONVERT_FAN_CASH);
                return Unit.INSTANCE;
        }
    }
}
