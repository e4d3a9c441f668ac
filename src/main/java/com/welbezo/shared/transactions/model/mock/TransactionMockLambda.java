/*
 * Holds a TransactionState and a TransactionViewInteractorMocks for later use. When invoked
 * without arguments, it calls one of nine static mock actions on TransactionViewInteractorMocks,
 * chosen by a fixed index, and returns that action's result. The state and mocks are passed to the
 * action in that order on every branch.
 */
package com.welbezo.shared.transactions.model.mock;

import com.welbezo.shared.transactions.repository.TransactionState;

import kotlin.jvm.functions.Function0;

public final class TransactionMockLambda implements Function0 {
    /**
     * Values 0 to 7 map one to one onto mockAction0 to mockAction7; everything else, 8 included,
     * reaches mockAction8.
     */
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ TransactionState state;
    public final /* synthetic */ TransactionViewInteractorMocks mocks;

    /**
     * The index is the last constructor parameter. The captured objects are stored without checks
     * and read only inside invoke.
     */
    public /* synthetic */ TransactionMockLambda(TransactionState transactionState, TransactionViewInteractorMocks transactionViewInteractorMocks, int i) {
        caseIndex = i;
        state = transactionState;
        mocks = transactionViewInteractorMocks;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0 -> {
                return TransactionViewInteractorMocks.mockAction0(
                        state,
                        mocks
                );
            }
            case 1 -> {
                return TransactionViewInteractorMocks.mockAction1(
                        state,
                        mocks
                );
            }
            case 2 -> {
                return TransactionViewInteractorMocks.mockAction2(
                        state,
                        mocks
                );
            }
            case 3 -> {
                return TransactionViewInteractorMocks.mockAction3(
                        state,
                        mocks
                );
            }
            case 4 -> {
                return TransactionViewInteractorMocks.mockAction4(
                        state,
                        mocks
                );
            }
            case 5 -> {
                return TransactionViewInteractorMocks.mockAction5(
                        state,
                        mocks
                );
            }
            case 6 -> {
                return TransactionViewInteractorMocks.mockAction6(
                        state,
                        mocks
                );
            }
            case 7 -> {
                return TransactionViewInteractorMocks.mockAction7(
                        state,
                        mocks
                );
            }
            // Handles index 8 as well as any value outside 0 to 7, so a bad index runs mockAction8
            // without any error.
            default -> {
                return TransactionViewInteractorMocks.mockAction8(
                        state,
                        mocks
                );
            }
        }
    }
}
