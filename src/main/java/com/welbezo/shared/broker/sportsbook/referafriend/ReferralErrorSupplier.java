/*
 * Wraps one ErrorResponse in a zero-argument function so its description is computed only when
 * invoke runs; kind decides whether the my-referrals, referral-history or invite-link
 * describeError handles it.
 */
package com.welbezo.shared.broker.sportsbook.referafriend;

import com.welbezo.shared.api.fanx.model.ErrorResponse;

import kotlin.jvm.functions.Function0;

public final class ReferralErrorSupplier implements Function0 {
    // Selects which data source error mapping invoke runs
    public final int kind;
    public final ErrorResponse errorResponse;

    public ReferralErrorSupplier(ErrorResponse errorResponse, int i) {
        this.kind = i;
        this.errorResponse = errorResponse;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DefaultMyReferralsDataSource$getMyReferrals$3.describeError(this.errorResponse);
            case 1:
                return DefaultMyReferralsDataSource$getReferralHistory$3.describeError(this.errorResponse);
            // Every kind besides 0 and 1 reaches the invite-link mapping, so kind 2 and any larger
            // value behave alike.
            default:
                return DefaultReferAFriendDataSource$getInviteLink$3.describeError(this.errorResponse);
        }
    }
}
