/*
 * Turns an EditLimitsV2Interactor into a one-argument function. Each EditLimitsInputActions value
 * is forwarded, together with the interactor, to one of three static handlers picked by a fixed
 * index, and the handler's result is returned.
 */
package com.welbezo.shared.ui;

import com.welbezo.shared.limitsV2.EditLimitsInputActions;
import com.welbezo.shared.limitsV2.EditLimitsV2Interactor;

import kotlin.jvm.functions.Function1;

public final class EditLimitsInteractorLambda implements Function1 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ EditLimitsV2Interactor interactor;

    public /* synthetic */ EditLimitsInteractorLambda(EditLimitsV2Interactor editLimitsV2Interactor, int i) {
        caseIndex = i;
        interactor = editLimitsV2Interactor;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to EditLimitsInputActions on every branch, so another type fails
        // with ClassCastException. Index 0 and 1 name their handlers, and all other values use
        // dispatchInputAction.
        switch (caseIndex) {
            case 0 -> {
                return CommonEditLimitsComponentKt$CommonEditLimitsScreenContainer$3$1.handleInputAction(
                        interactor,
                        (EditLimitsInputActions) obj
                );
            }
            case 1 -> {
                return CommonEditLimitsComponentKt.onInputAction(
                        interactor,
                        (EditLimitsInputActions) obj
                );
            }
            default -> {
                return CommonEditLimitsComponentKt.dispatchInputAction(
                        interactor,
                        (EditLimitsInputActions) obj
                );
            }
        }
    }
}
