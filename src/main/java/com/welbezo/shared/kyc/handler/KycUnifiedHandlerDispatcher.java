/*
 * Forwards one input to a DefaultKYCUnifiedActionHandler operation picked by a fixed selector,
 * passing the captured handler as the first argument.
 */
package com.welbezo.shared.kyc.handler;

import com.welbezo.shared.kyc.model.KYCUnifiedViewData;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class KycUnifiedHandlerDispatcher implements Function1 {
    public final int selector;
    public final DefaultKYCUnifiedActionHandler handler;

    public KycUnifiedHandlerDispatcher(DefaultKYCUnifiedActionHandler defaultKYCUnifiedActionHandler, int conversion) {
        this.selector = conversion;
        this.handler = defaultKYCUnifiedActionHandler;
    }

    /**
     * The expected input type depends on selector: 1 needs a List, while 0 and any other value
     * need KYCUnifiedViewData. A wrong type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object input) {
        switch (this.selector) {
            case 0:
                return DefaultKYCUnifiedActionHandler.applyUpdatePromotions(this.handler, (KYCUnifiedViewData)input);
            case 1:
                return DefaultKYCUnifiedActionHandler.applyAddressSearchResults(this.handler, (List)input);
            // Any selector other than 0 or 1 runs applyConfirmClicked.
            default:
                return DefaultKYCUnifiedActionHandler.applyConfirmClicked(this.handler, (KYCUnifiedViewData)input);
        }
    }
}
