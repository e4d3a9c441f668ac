/*
 * Produces a description of a CasinoShelf on demand, from one of several widget use cases chosen
 * by the index passed with the shelf at construction. The theme tray use case has two entries: 3
 * for its jackpot shelf text and 4 for its plain shelf text.
 */
package com.welbezo.shared.broker.sportsbook.casino.usecase;

import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem;

import kotlin.jvm.functions.Function0;

public final class CasinoShelfFunction implements Function0 {
    // Selects which use case's message the lambda produces
    public final int index;
    public final CasinoLayoutTemplateSourceItem.CasinoShelf shelf;

    public CasinoShelfFunction(CasinoLayoutTemplateSourceItem.CasinoShelf casinoShelf, int index) {
        this.index = index;
        this.shelf = casinoShelf;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indices 0 to 4 are explicit; 5 and every other value fall through to the tray widget
        // helper.
        switch (this.index) {
            case 0:
                return DefaultCreateGridWidgetSourceDataUseCase.describeShelf(this.shelf);
            case 1:
                return DefaultCreateHeroWidgetSourceDataUseCase.describeShelf(this.shelf);
            case 2:
                return DefaultCreateListWidgetSourceDataUseCase.describeShelf(this.shelf);
            case 3:
                return DefaultCreateThemeTrayWidgetSourceDataUseCase.jackpotShelfDescription(this.shelf);
            case 4:
                return DefaultCreateThemeTrayWidgetSourceDataUseCase.shelfDescription(this.shelf);
            default:
                return DefaultCreateTrayWidgetSourceDataUseCase.shelfDescription(this.shelf);
        }
    }
}
