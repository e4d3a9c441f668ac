/*
 * Holds a string key and a boolean from construction and, when invoked with no arguments, passes
 * both in that order to one of three builders picked by kind: the pending update message, the
 * promo detail parameters or the settlement parameters.
 */
package com.welbezo.shared.cashout.domain.repository;

import com.welbezo.shared.promodetail.PromoDetailInteractor;
import com.welbezo.shared.w9collection.SportsbookSettlementInteractor;

import kotlin.jvm.functions.Function0;

public final class CashoutDeferredCall implements Function0 {
    public final boolean flag;
    public final String key;
    /**
     * Kind 0 builds the pending update message and kind 1 the promo detail parameters; every other
     * value goes to the settlement parameters.
     */
    public final int kind;

    public CashoutDeferredCall(int k, String key, boolean flag) {
        kind = k;
        this.key = key;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                boolean pending = flag;
                return DefaultCashoutStateManagement.pendingUpdateMessage(key, pending);
            case 1:
                boolean promoFlag = flag;
                return ((PromoDetailInteractor.Companion) null).createDefaultParameters(key, promoFlag);
            default:
                boolean settlementFlag = flag;
                return ((SportsbookSettlementInteractor.Companion) null).createParams(key, settlementFlag);
        }
    }

    /**
     * The two-argument form fixes kind at 0, so instances built this way always produce the
     * pending update message.
     */
    public CashoutDeferredCall(boolean flag, String key) {
        kind = 0;
        this.flag = flag;
        this.key = key;
    }
}
