/*
 * Supplies one of three wallet messages lazily: the saved-methods error for kind 0, unknown
 * deposit for kind 1, and unknown withdrawal for kind 2 or any other value, with no other captured
 * state.
 */
package com.welbezo.shared.broker.sportsbook.wallet;

import kotlin.jvm.functions.Function0;

public final class WalletMethodSupplier implements Function0 {
    // Selects which message invoke returns
    public final int kind;

    public WalletMethodSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DefaultWalletDataSource$getSavedMethods$3.getErrorMessage();
            case 1:
                return DefaultWalletDataSourceMappings.unknownDepositMessage();
            default:
                return DefaultWalletDataSourceMappings.unknownWithdrawalMessage();
        }
    }
}
