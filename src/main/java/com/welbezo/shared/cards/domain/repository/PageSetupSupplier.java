/*
 * Wraps a CardsPageSetup as a no-argument Kotlin function that hands the setup to one of two
 * static helpers, chosen by functionId.
 */
package com.welbezo.shared.cards.domain.repository;

import com.welbezo.shared.cards.domain.models.CardsPageSetup;

import kotlin.jvm.functions.Function0;

public final class PageSetupSupplier implements Function0<Object> {
    // Selects which lambda body invoke() runs.
    public final int functionId;
    public final CardsPageSetup setup;

    public PageSetupSupplier(CardsPageSetup cardsPageSetup, int i) {
        this.functionId = i;
        this.setup = cardsPageSetup;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 runs the page-domain-data helper and any other id runs the page-loaded helper, so
        // an unexpected id silently takes the second path.
        switch (this.functionId) {
            case 0:
                return DefaultCreatePageDomainDataForCardDealerUseCase$invoke$5.invoke$lambda$10$lambda$4(this.setup);
            default:
                return DefaultPageLoadedActions.processPage$lambda$4$lambda$0(this.setup);
        }
    }
}
