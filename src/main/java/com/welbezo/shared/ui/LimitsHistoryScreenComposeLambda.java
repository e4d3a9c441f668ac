/*
 * Stores limits history screen data and two no-argument callbacks so a composable can run later
 * through invoke with a composer and an int. Branch 0 delegates to
 * invokeResponsibleGamingActivityScreen, handing over the captured changed value and the incoming
 * int. Any other branch calls LimitsHistoryContent itself with an adjusted changed value and
 * returns Unit.
 */
package com.welbezo.shared.ui;

import com.welbezo.domain.betslipv2.repo.BetslipComposeHelpers;
import com.welbezo.shared.limitshistory.model.LimitsHistoryScreenData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LimitsHistoryScreenComposeLambda implements Function2 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ LimitsHistoryScreenData screenData;
    public final /* synthetic */ Function0 callback;
    public final /* synthetic */ Function0 secondCallback;
    public final /* synthetic */ int changed;

    /**
     * The fourth parameter is changed and the fifth is the branch index.
     */
    public /* synthetic */ LimitsHistoryScreenComposeLambda(LimitsHistoryScreenData limitsHistoryScreenData, Function0 function0, Function0 function02, int i, int i2) {
        caseIndex = i2;
        screenData = limitsHistoryScreenData;
        callback = function0;
        secondCallback = function02;
        changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseIndex) {
            // callback goes before secondCallback in both branches, so swapping them at
            // construction swaps which parameter of the callee each one fills.
            case 0 -> {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
                int intValue = ((Integer) obj2).intValue();
                return CommonLimitsHistoryScreenKt.invokeResponsibleGamingActivityScreen(
                        screenData,
                        callback,
                        secondCallback,
                        changed,
                        composer,
                        intValue
                );
            }
            default -> {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
                ((Integer) obj2).intValue();
                // The lowest bit is set before d.f0 is applied: a captured changed of 4 becomes 5.
                int updatedChanged = androidx.compose.runtime.d.f0(changed | 1);
                BetslipComposeHelpers.LimitsHistoryContent(
                        screenData,
                        callback,
                        secondCallback,
                        composer,
                        updatedChanged
                );
                return Unit.INSTANCE;
            }
        }
    }
}
