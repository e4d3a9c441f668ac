/*
 * Turns a checkbox change into a toggle action that carries the terms id and is sent to the
 * callback. Kind 0 sends the KYC review ToggleTermCheckbox action, and any other kind sends the
 * unified Review variant.
 */
package com.welbezo.sportsbook.android.kyc.ui.review;

import com.welbezo.shared.kyc.handler.KYCReviewInputAction;
import com.welbezo.shared.kyc.handler.KYCUnifiedInputAction;
import com.welbezo.shared.kyc.model.terms.TermsAndConditionsViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TermsCheckboxHandler implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final TermsAndConditionsViewData terms;

    public TermsCheckboxHandler(Function1 callback, TermsAndConditionsViewData terms, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.terms = terms;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Boolean) obj).booleanValue();
                this.callback.invoke(new KYCReviewInputAction.ToggleTermCheckbox(this.terms.getId()));
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                this.callback.invoke(new KYCUnifiedInputAction.Review.ToggleTermCheckbox(this.terms.getId()));
                return Unit.INSTANCE;
        }
    }
}
