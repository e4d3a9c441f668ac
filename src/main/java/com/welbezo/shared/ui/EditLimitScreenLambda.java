/*
 * Wraps a Function1 callback and an EditLimitScreenViewDataV2 as a no-argument function. invoke
 * passes both, in that order, to one of two invokeWithViewData helpers and returns that helper's
 * result.
 */
package com.welbezo.shared.ui;

import com.welbezo.shared.limitsV2.model.EditLimitScreenViewDataV2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EditLimitScreenLambda implements Function0 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ Function1 callback;
    public final /* synthetic */ EditLimitScreenViewDataV2 viewData;

    public /* synthetic */ EditLimitScreenLambda(Function1 function1, EditLimitScreenViewDataV2 editLimitScreenViewDataV2, int i) {
        caseIndex = i;
        callback = function1;
        viewData = editLimitScreenViewDataV2;
    }

    @Override
    public final Object invoke() {
        // Index 0 selects the EditLimitsScreenV2$1$2 helper; every other index, not only 1,
        // selects the EditLimitsScreenV2$2 helper.
        switch (caseIndex) {
            case 0 -> {
                return CommonEditLimitsComponentKt$EditLimitsScreenV2$1$2.invokeWithViewData(
                        callback,
                        viewData
                );
            }
            default -> {
                return CommonEditLimitsComponentKt$EditLimitsScreenV2$2.invokeWithViewData(
                        callback,
                        viewData
                );
            }
        }
    }
}
