/*
 * Wraps a CategorySourceData and, when invoked, has either the category source-data use case or
 * the casino lobby use case describe it, as the index decides.
 */
package com.welbezo.shared.broker.sportsbook.casino.usecase;

import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem;
import com.welbezo.shared.casino.domain.usecase.DefaultCreateCasinoLobbyUseCase;

import kotlin.jvm.functions.Function0;

public final class CategorySourceDataFunction implements Function0 {
    public final CasinoLayoutTemplateSourceItem.CategorySourceData categoryData;
    // Selects which use case's message the lambda produces
    public final int index;

    public CategorySourceDataFunction(CasinoLayoutTemplateSourceItem.CategorySourceData categorySourceData, int index) {
        this.index = index;
        this.categoryData = categorySourceData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only index 0 reaches the category use case; any other value, such as 1, goes to the
        // lobby use case.
        switch (this.index) {
            case 0:
                return DefaultCreateCategorySourceDataUseCase.describeCategoryData(this.categoryData);
            default:
                return DefaultCreateCasinoLobbyUseCase.describeCategorySourceData(this.categoryData);
        }
    }
}
