/*
 * Binds one DefaultLogNonCombinableUseCase to a selector, so a one-argument function can turn a
 * SelectionBetslipData into a path value. Index 0 calls selectionPathOf, 1 calls
 * selectionPathText, and any other index calls selectionPathLabel, each receiving the stored use
 * case first.
 */
package com.welbezo.shared.betslipparlay.domain.usecase;

import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData;

import kotlin.jvm.functions.Function1;

public final class NonCombinableLogDispatcher implements Function1 {
    public final int index;
    public final DefaultLogNonCombinableUseCase useCase;

    public NonCombinableLogDispatcher(DefaultLogNonCombinableUseCase defaultLogNonCombinableUseCase, int i) {
        this.index = i;
        this.useCase = defaultLogNonCombinableUseCase;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch casts the argument to SelectionBetslipData, so an argument of any other
        // type throws ClassCastException.
        switch (this.index) {
            case 0:
                return DefaultLogNonCombinableUseCase.selectionPathOf(this.useCase, (SelectionBetslipData) obj);
            case 1:
                return DefaultLogNonCombinableUseCase.selectionPathText(this.useCase, (SelectionBetslipData) obj);
            default:
                return DefaultLogNonCombinableUseCase.selectionPathLabel(this.useCase, (SelectionBetslipData) obj);
        }
    }
}
