/*
 * Stateless one-argument Kotlin function that casts its argument to List and passes it to a
 * card-pack pagination helper; a non-List argument throws ClassCastException.
 */
package com.welbezo.shared.cards.domain.usecases;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CardPackPageMapper implements Function1<Object, Object> {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return DefaultHandleCardPackPaginationUseCase$invoke$1.invoke$lambda$0((List) obj);
    }
}
