/*
 * Wraps a single no-argument callback so that one of five static runCallback helpers receives it
 * when invoke is called. invoke returns whatever that helper returns.
 */
package com.welbezo.shared.ui;

import kotlin.jvm.functions.Function0;

public final class LimitsScreenLambda implements Function0 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ Function0 callback;

    public /* synthetic */ LimitsScreenLambda(Function0 function0, int i) {
        caseIndex = i;
        callback = function0;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 3 pick the edit limits, limits screen, limits history and responsible
        // gaming activity helpers, in that order. Any other index, 4 or beyond or negative, goes
        // to runReferralCallback.
        switch (caseIndex) {
            case 0 -> {
                return CommonEditLimitsComponentKt$EditLimitsScreenV2$1$1.runCallback(
                        callback
                );
            }
            case 1 -> {
                return CommonLimitsComponentKt$LimitsScreenV2$1$1.runCallback(
                        callback
                );
            }
            case 2 -> {
                return CommonLimitsHistoryScreenKt$CommonLimitsHistoryScreen$1.runCallback(
                        callback
                );
            }
            case 3 -> {
                return CommonLimitsHistoryScreenKt$ResponsibleGamingActivityScreen$1$1.runCallback(
                        callback
                );
            }
            default -> {
                return MyReferralsCardKt.runReferralCallback(
                        callback
                );
            }
        }
    }
}
