/*
 * Produces a deposit failure message lazily. Index 0 takes it from the handler's bank deposit
 * initialisation path, and any other index from the interactor's data initialisation path.
 */
package com.welbezo.shared.wallet.deposit.amountscreen;

import kotlin.jvm.functions.Function0;

public final class DepositAmountInitializerThunk implements Function0 {
    public final int index;

    public DepositAmountInitializerThunk(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return DefaultDepositAmountActionHandler$initNewTrustlyBankDeposit$1$2.initFailureMessage();
            default:
                return DepositAmountInteractor$initializeTrustlyData$3.getFailureMessage();
        }
    }
}
