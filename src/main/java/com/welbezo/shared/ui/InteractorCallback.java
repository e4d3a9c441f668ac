/*
 * Adapts one captured object into a one-argument Kotlin callback. invoke() casts the stored target
 * and the incoming argument to the types the chosen variant expects and hands them to a helper.
 * Variants 0 to 2 forward client input to an interactor, 3 fills a lazy list from history screen
 * data, and the default passes a string to a limit form scope.
 */
package com.welbezo.shared.ui;

import androidx.compose.foundation.lazy.LazyListScope;

import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput;
import com.welbezo.shared.accountdetails.AccountDetailsV2Interactor;
import com.welbezo.shared.limitsV2.AddLimitsInputActions;
import com.welbezo.shared.limitsV2.AddLimitsInteractor;
import com.welbezo.shared.limitsV2.LimitsV2InputActions;
import com.welbezo.shared.limitsV2.LimitsV2Interactor;
import com.welbezo.shared.limitshistory.model.LimitsHistoryScreenData;

import kotlin.jvm.functions.Function1;

public final class InteractorCallback implements Function1 {
    // Selects which lambda body invoke() runs
    public final int variant;
    /**
     * The target is typed only as Object, so the constructor accepts anything. A target that does
     * not match the variant's cast throws ClassCastException on the first invoke(), not at
     * construction.
     */
    public final Object target;

    public InteractorCallback(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.variant) {
            case 0:
                return AccountDetailsV2ScreenKt$CommonAccountScreen$2.dispatchInput((AccountDetailsV2Interactor) this.target,
                        (AccountDetailsV2ClientInput) argument);
            case 1:
                return CommonAddLimitsComponentKt$CommonAddLimitsScreenContainer$1.dispatchInput((AddLimitsInteractor) this.target,
                        (AddLimitsInputActions) argument);
            case 2:
                return CommonLimitsComponentKt$CommonLimitsComponent$3.dispatchInput((LimitsV2Interactor) this.target,
                        (LimitsV2InputActions) argument);
            case 3:
                return CommonLimitsHistoryScreenKt$ResponsibleGamingActivityScreen$2.listContent((LimitsHistoryScreenData) this.target,
                        (LazyListScope) argument);
            default:
                return LimitInputKt.onInputChange((LimitFormScope) this.target, (String) argument);
        }
    }
}
