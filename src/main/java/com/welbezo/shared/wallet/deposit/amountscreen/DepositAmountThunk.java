/*
 * Bundles twenty-two no-argument callbacks of the deposit amount flow into one Function0, chosen
 * by the index given at construction and bound to a single captured object. Most indexes come in
 * adjacent pairs per handler path: the first emits the finish deposit event and the second runs
 * the iOS-specific finish. These pairs cover the deposit completion paths, several handleAction
 * paths and the in-app web view path. Index 10 alone loads the loaded view state. Any index
 * outside 0 to 20 works on a String instead.
 */
package com.welbezo.shared.wallet.deposit.amountscreen;

import kotlin.jvm.functions.Function0;

public final class DepositAmountThunk implements Function0 {
    public final int index;
    /**
     * Must be the DefaultDepositAmountActionHandler for indexes 0 to 20 and a String for any other
     * index. A mismatch throws only when invoke casts it.
     */
    public final Object handler;

    public DepositAmountThunk(Object obj, int i) {
        this.index = i;
        this.handler = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return DefaultDepositAmountActionHandler$completeTrustlyDeposit$1$1.emitFinishDeposit((DefaultDepositAmountActionHandler) this.handler);
            case 1:
                return DefaultDepositAmountActionHandler$completeTrustlyDeposit$1$1.finishDepositIos((DefaultDepositAmountActionHandler) this.handler);
            case 2:
                return DefaultDepositAmountActionHandler$completeTrustlyDeposit$1$2.emitFinishDeposit((DefaultDepositAmountActionHandler) this.handler);
            case 3:
                return DefaultDepositAmountActionHandler$completeTrustlyDeposit$1$2.finishDepositIos((DefaultDepositAmountActionHandler) this.handler);
            case 4:
                return DefaultDepositAmountActionHandler$handleAction$13.emitFinishDeposit((DefaultDepositAmountActionHandler) this.handler);
            case 5:
                return DefaultDepositAmountActionHandler$handleAction$13.finishDepositIos((DefaultDepositAmountActionHandler) this.handler);
            case 6:
                return DefaultDepositAmountActionHandler$handleAction$15$1.runEmitFinishDeposit((DefaultDepositAmountActionHandler) this.handler);
            case 7:
                return DefaultDepositAmountActionHandler$handleAction$15$1.runFinishDepositIos((DefaultDepositAmountActionHandler) this.handler);
            case 8:
                return DefaultDepositAmountActionHandler$handleAction$19.runEmitFinishDeposit((DefaultDepositAmountActionHandler) this.handler);
            case 9:
                return DefaultDepositAmountActionHandler$handleAction$19.runFinishDepositIos((DefaultDepositAmountActionHandler) this.handler);
            // The only entry that does not finish the deposit. It shifts the emit-then-iOS
            // pairing, so later pairs start on odd indexes, for example 11 and 12, or 19 and 20.
            case 10:
                return DefaultDepositAmountActionHandler$handleAction$19.loadLoadedViewState((DefaultDepositAmountActionHandler) this.handler);
            case 11:
                return DefaultDepositAmountActionHandler$handleAction$20$1$1.runEmitFinishDeposit((DefaultDepositAmountActionHandler) this.handler);
            case 12:
                return DefaultDepositAmountActionHandler$handleAction$20$1$1.runFinishDepositIos((DefaultDepositAmountActionHandler) this.handler);
            case 13:
                return DefaultDepositAmountActionHandler$handleAction$21$1.emitFinishDepositEvent((DefaultDepositAmountActionHandler) this.handler);
            case 14:
                return DefaultDepositAmountActionHandler$handleAction$21$1.finishDepositIos((DefaultDepositAmountActionHandler) this.handler);
            case 15:
                return DefaultDepositAmountActionHandler$handleAction$21$1.emitFinishDepositAction((DefaultDepositAmountActionHandler) this.handler);
            case 16:
                return DefaultDepositAmountActionHandler$handleAction$21$1.finishDepositIosEvent((DefaultDepositAmountActionHandler) this.handler);
            case 17:
                return DefaultDepositAmountActionHandler$handleAction$22.emitFinishDepositAction((DefaultDepositAmountActionHandler) this.handler);
            case 18:
                return DefaultDepositAmountActionHandler$handleAction$22.finishDepositIos((DefaultDepositAmountActionHandler) this.handler);
            case 19:
                return DefaultDepositAmountActionHandler$openInAppWebView$1$1.emitFinishDeposit((DefaultDepositAmountActionHandler) this.handler);
            case 20:
                return DefaultDepositAmountActionHandler$openInAppWebView$1$1.finishDepositIos((DefaultDepositAmountActionHandler) this.handler);
            // Every index above 20 or below 0 reads the captured object as a String and converts
            // it with toKoinParameters from the interactor companion.
            default:
                return ((DepositAmountInteractor.Companion) null).toKoinParameters((String) this.handler);
        }
    }
}
