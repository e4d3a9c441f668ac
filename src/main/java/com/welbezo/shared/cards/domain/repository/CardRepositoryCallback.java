/*
 * Turns one captured object into a one-argument Kotlin function whose body, chosen by functionId,
 * casts target and argument and delegates to a static helper.
 */
package com.welbezo.shared.cards.domain.repository;

import com.welbezo.lifecycle.domain.models.LifecycleState;
import com.welbezo.shared.cards.domain.models.CardsPageSetup;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CardRepositoryCallback implements Function1<Object, Object> {
    // Selects which lambda body invoke() runs.
    public final int functionId;
    public final Object target;

    public CardRepositoryCallback(Object obj, int i) {
        this.functionId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The id must match the stored types: id 0 expects a DefaultCardDeckCache target and a
        // LifecycleState argument, and any other id a CardsPageSetup target and a List argument; a
        // mismatch throws ClassCastException.
        switch (this.functionId) {
            case 0:
                return DefaultCardDeckCache.onLifecycleStateChanged$lambda$0((DefaultCardDeckCache) this.target, (LifecycleState) obj);
            default:
                return DefaultCreatePageDomainDataForCardDealerUseCase.invoke$lambda$9$lambda$6$lambda$5$checkTabRefreshable((CardsPageSetup) this.target, (List) obj);
        }
    }
}
