/*
 * Defers building a message about a CasinoLayoutData until invoke is called, picking the helper by
 * an index fixed at construction. Indices 0 and 1 go to DefaultCasinoDataSourceMappings, one for
 * empty game IDs and one for parse failure. Indices 2 through 9 go to the category, container,
 * grid, hero, list, promo, tabs and theme-tray use cases, and everything else goes to the tray
 * widget use case. The layout data is held by reference and is handed over only when the chosen
 * helper runs.
 */
package com.welbezo.shared.broker.sportsbook.casino;

import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreateCategorySourceDataUseCase;
import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreateContainerWidgetSourceDataUseCase;
import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreateGridWidgetSourceDataUseCase;
import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreateHeroWidgetSourceDataUseCase;
import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreateListWidgetSourceDataUseCase;
import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreatePromoWidgetSourceDataUseCase;
import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreateTabsSourceDataUseCase;
import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreateThemeTrayWidgetSourceDataUseCase;
import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreateTrayWidgetSourceDataUseCase;
import com.welbezo.shared.casino.data.model.CasinoLayoutData;

import kotlin.jvm.functions.Function0;

public final class CasinoLayoutMappingFunction implements Function0 {
    // Selects which use case's message the lambda produces
    public final int index;
    /**
     * Handed to the helper as is; this class never inspects or replaces it.
     */
    public final CasinoLayoutData layoutData;

    /**
     * The subject comes first and the index second, the same order as the Throwable-based variant
     * in this package.
     */
    public CasinoLayoutMappingFunction(CasinoLayoutData casinoLayoutData, int index) {
        this.index = index;
        this.layoutData = casinoLayoutData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // There are eleven branches: explicit cases 0 to 9 plus default. Index 10, or any
        // out-of-range value, reaches the tray widget helper.
        switch (this.index) {
            case 0:
                return DefaultCasinoDataSourceMappings.emptyGameIdsMessage(this.layoutData);
            case 1:
                return DefaultCasinoDataSourceMappings.parseFailureMessage(this.layoutData);
            case 2:
                return DefaultCreateCategorySourceDataUseCase.describeLayoutData(this.layoutData);
            case 3:
                return DefaultCreateContainerWidgetSourceDataUseCase.describeLayoutData(this.layoutData);
            case 4:
                return DefaultCreateGridWidgetSourceDataUseCase.parseFailureDataMessage(this.layoutData);
            case 5:
                return DefaultCreateHeroWidgetSourceDataUseCase.parseFailureDataMessage(this.layoutData);
            case 6:
                return DefaultCreateListWidgetSourceDataUseCase.describeLayoutData(this.layoutData);
            case 7:
                return DefaultCreatePromoWidgetSourceDataUseCase.describePromoLayoutData(this.layoutData);
            case 8:
                return DefaultCreateTabsSourceDataUseCase.describeTabsLayoutData(this.layoutData);
            case 9:
                return DefaultCreateThemeTrayWidgetSourceDataUseCase.parseFailureMessage(this.layoutData);
            default:
                return DefaultCreateTrayWidgetSourceDataUseCase.parseFailureDataMessage(this.layoutData);
        }
    }
}
