/*
 * Applies a captured value to a KYCUnifiedViewData through one of two
 * DefaultKYCUnifiedActionHandler operations. The constructor fixes the handler, the value and
 * which operation runs, and invoke(input) supplies the current view data.
 */
package com.welbezo.shared.kyc.handler;

import com.welbezo.shared.kyc.domain.model.KycAddressData;
import com.welbezo.shared.kyc.model.KYCUnifiedViewData;

import kotlin.jvm.functions.Function1;

public final class KycUnifiedHandlerDataDispatcher implements Function1 {
    public final int selector;
    public final DefaultKYCUnifiedActionHandler handler;
    public final Object value;

    /**
     * value is held untyped, and its real type is checked only when invoke casts it. A mismatch
     * therefore throws ClassCastException at call time, not here.
     */
    public KycUnifiedHandlerDataDispatcher(DefaultKYCUnifiedActionHandler defaultKYCUnifiedActionHandler, Object value, int conversion) {
        this.selector = conversion;
        this.handler = defaultKYCUnifiedActionHandler;
        this.value = value;
    }

    @Override
    public final Object invoke(Object input) {
        Object argument;
        DefaultKYCUnifiedActionHandler target;
        switch (this.selector) {
            case 0:
                target = this.handler;
                argument = (KycAddressData)this.value;
                return DefaultKYCUnifiedActionHandler$onAddressSelected$1.applySelectedAddress(target, (KycAddressData)argument, (KYCUnifiedViewData)input);
            // Any selector other than 0 treats value as a KYCUnifiedInputAction and applies it
            // through applyUpdateStateWithInput.
            default:
                target = this.handler;
                argument = (KYCUnifiedInputAction)this.value;
                return DefaultKYCUnifiedActionHandler.applyUpdateStateWithInput(target, (KYCUnifiedInputAction)argument, (KYCUnifiedViewData)input);
        }
    }
}
