/*
 * Wraps a DefaultSearchCardsOperator as a one-argument Kotlin function with four bodies, selected
 * by functionId, each passing the operator plus the cast argument to a static helper.
 */
package com.welbezo.shared.cards.domain.repository;

import com.welbezo.shared.cards.domain.data.source.HeaderSourceData;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class SearchCardsFunction implements Function1<Object, Object> {
    // Selects which lambda body invoke() runs.
    public final int functionId;
    public final DefaultSearchCardsOperator operator;

    public SearchCardsFunction(DefaultSearchCardsOperator defaultSearchCardsOperator, int i) {
        this.functionId = i;
        this.operator = defaultSearchCardsOperator;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0, 1 and 2 all expect a HeaderSourceData and differ only in which helper they call;
        // the type is checked only when the cast runs.
        switch (this.functionId) {
            case 0:
                return DefaultSearchCardsOperator$searchCardDomainData$3.invoke$lambda$6(this.operator, (HeaderSourceData) obj);
            case 1:
                return DefaultSearchCardsOperator$searchCardDomainData$3.invoke$lambda$3(this.operator, (HeaderSourceData) obj);
            case 2:
                return DefaultSearchCardsOperator$searchCardDomainData$3.invoke$lambda$4(this.operator, (HeaderSourceData) obj);
            default:
                // Any id outside 0–2 lands here and expects a Pair, so a HeaderSourceData passed
                // with such an id throws ClassCastException.
                return DefaultSearchCardsOperator.searchCardDomainData$lambda$7(this.operator, (Pair) obj);
        }
    }
}
