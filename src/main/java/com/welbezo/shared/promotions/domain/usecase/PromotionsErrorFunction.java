/*
 * Defers building a promotions error result until invoked. The stored variant picks which of two
 * static helpers receives the stored error data, and that helper's return value is passed straight
 * back.
 */
package com.welbezo.shared.promotions.domain.usecase;

import com.welbezo.shared.models.domain.promotions.PromotionsErrorDomainData;

import kotlin.jvm.functions.Function0;

public final class PromotionsErrorFunction implements Function0 {
    // Selects which lambda body this instance runs.
    public final int variant;
    public final PromotionsErrorDomainData errorData;

    public PromotionsErrorFunction(PromotionsErrorDomainData promotionsErrorDomainData, int i) {
        this.variant = i;
        this.errorData = promotionsErrorDomainData;
    }

    @Override
    public final Object invoke() {
        // Variant 0 goes to the $invoke$3 helper, and any other value, including negatives, falls
        // to the $invoke$5 helper.
        switch (this.variant) {
            case 0:
                return DefaultWelcomePromosWithVoucherCodeUseCase$invoke$3.toErrorMessage(this.errorData);
            default:
                return DefaultWelcomePromosWithVoucherCodeUseCase$invoke$5.toErrorMessage(this.errorData);
        }
    }
}
