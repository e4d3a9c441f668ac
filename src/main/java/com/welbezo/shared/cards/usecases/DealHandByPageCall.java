/*
 * Binds hand arguments and a dealer page at construction, then on invoke takes header source data
 * and passes all three to one of two static storing routines on DefaultDealHandByPageUseCase,
 * chosen by kind.
 */
package com.welbezo.shared.cards.usecases;

import com.welbezo.shared.cards.domain.data.source.HeaderSourceData;
import com.welbezo.shared.cards.models.DealerPage;

import kotlin.jvm.functions.Function1;

/** Deferred invocation of DefaultDealHandByPageUseCase.storeHeaderForPage / storeHeaderForPageRetry. */
public final class DealHandByPageCall implements Function1 {
    public final ParlayEditorHandArgs args;
    public final DealerPage page;
    /**
     * Kind 0 selects storeHeaderForPage; any other value, including negative ones, selects the
     * retry variant.
     */
    public final int kind;

    public DealHandByPageCall(ParlayEditorHandArgs args, DealerPage page, int k) {
        kind = k;
        this.args = args;
        this.page = page;
    }

    @Override
    public final Object invoke(Object data) {
        switch (kind) {
            case 0:
                DealerPage searchPage = page;
                // The cast is unchecked, so a non-null argument that is not HeaderSourceData
                // throws ClassCastException before the use case runs.
                HeaderSourceData headerData = (HeaderSourceData) data;
                return DefaultDealHandByPageUseCase.storeHeaderForPage(args, searchPage, headerData);
            default:
                DealerPage retryPage = page;
                HeaderSourceData retryHeaderData = (HeaderSourceData) data;
                return DefaultDealHandByPageUseCase.storeHeaderForPageRetry(args, retryPage, retryHeaderData);
        }
    }
}
