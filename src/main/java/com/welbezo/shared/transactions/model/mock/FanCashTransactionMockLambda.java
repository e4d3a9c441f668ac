/*
 * Defers one of nine mock actions on FanCashTransactionViewInteractorMocks until invoke is called
 * with no arguments. The transaction state and the mocks instance are bound at construction. The
 * index chooses the action, every action receives the same state and mocks pair in that order, and
 * its result is returned unchanged.
 */
package com.welbezo.shared.transactions.model.mock;

import com.welbezo.shared.transactions.repository.FancashTransactionState;

import kotlin.jvm.functions.Function0;

public final class FanCashTransactionMockLambda implements Function0 {
    /**
     * Index 0 to 7 picks mockAction0 to mockAction7; any other value, such as 8, 12 or -1, falls
     * to mockAction8.
     */
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ FancashTransactionState state;
    public final /* synthetic */ FanCashTransactionViewInteractorMocks mocks;

    /**
     * Nothing is validated here: a null state or mocks is stored as given and only reaches the
     * static mock action when invoke runs.
     */
    public /* synthetic */ FanCashTransactionMockLambda(FancashTransactionState fancashTransactionState, FanCashTransactionViewInteractorMocks fanCashTransactionViewInteractorMocks, int i) {
        caseIndex = i;
        state = fancashTransactionState;
        mocks = fanCashTransactionViewInteractorMocks;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0 -> {
                return FanCashTransactionViewInteractorMocks.mockAction0(
                        state,
                        mocks
                );
            }
            case 1 -> {
                return FanCashTransactionViewInteractorMocks.mockAction1(
                        state,
                        mocks
                );
            }
            case 2 -> {
                return FanCashTransactionViewInteractorMocks.mockAction2(
                        state,
                        mocks
                );
            }
            case 3 -> {
                return FanCashTransactionViewInteractorMocks.mockAction3(
                        state,
                        mocks
                );
            }
            case 4 -> {
                return FanCashTransactionViewInteractorMocks.mockAction4(
                        state,
                        mocks
                );
            }
            case 5 -> {
                return FanCashTransactionViewInteractorMocks.mockAction5(
                        state,
                        mocks
                );
            }
            case 6 -> {
                return FanCashTransactionViewInteractorMocks.mockAction6(
                        state,
                        mocks
                );
            }
            case 7 -> {
                return FanCashTransactionViewInteractorMocks.mockAction7(
                        state,
                        mocks
                );
            }
            // Catches 8 and every unmatched index, so an out-of-range index still runs a mock
            // action rather than failing.
            default -> {
                return FanCashTransactionViewInteractorMocks.mockAction8(
                        state,
                        mocks
                );
            }
        }
    }
}
