/*
 * Routes one callback value into the edit reality check interactor. The variant set at
 * construction decides whether the argument is unboxed as an Integer interval, unboxed as a
 * Boolean loading flag, or cast to provider events. The value and the stored interactor then go to
 * the matching static emitter.
 */
package com.welbezo.shared.realitycheck;

import kotlin.jvm.functions.Function1;

public final class RealityCheckConfigFunction implements Function1 {
    // Selects which lambda body this instance runs.
    public final int variant;
    public final EditRealityCheckConfigInteractor interactor;

    public RealityCheckConfigFunction(EditRealityCheckConfigInteractor editRealityCheckConfigInteractor, int i) {
        this.variant = i;
        this.interactor = editRealityCheckConfigInteractor;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Unboxing a null argument throws NullPointerException, and a value of another
                // type throws ClassCastException. Variant 1 behaves the same way with Boolean.
                int intValue = ((Integer) obj).intValue();
                return EditRealityCheckConfigInteractor.emitInterval(this.interactor, intValue);
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return EditRealityCheckConfigInteractor.emitLoading(this.interactor, booleanValue);
            default:
                return EditRealityCheckConfigInteractor.emitProviderEvents(this.interactor, (EditRealityActionHandlerProviderEvents) obj);
        }
    }
}
