/*
 * Routes one input to one of four static CardDealerInteractor handlers and returns that handler's
 * result through a Kotlin Function1. Each handler gets the interactor stored at construction along
 * with the cast input. Both fields are final, so an instance always dispatches the same way to the
 * same interactor.
 */
package com.welbezo.shared.cards.interactor;

import com.welbezo.shared.cards.domain.data.source.FooterSourceData;
import com.welbezo.shared.cards.domain.data.source.HeaderSourceData;
import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayEditorDealerPageArgs;

import kotlin.jvm.functions.Function1;

public final class CardDealerInteractorHandler implements Function1 {
    // Selects which interactor handler invoke runs.
    public final int kind;
    public final CardDealerInteractor interactor;

    public CardDealerInteractorHandler(CardDealerInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        Object result;
        // Kinds 0, 1 and 2 expect header source data, footer source data and parlay editor args.
        // Any other kind treats the input as a ScreenConsumerAction. An input of the wrong type
        // for its kind throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                result = CardDealerInteractor.onHeaderSourceData(this.interactor, (HeaderSourceData) input);
                return result;
            case 1:
                result = CardDealerInteractor.onFooterSourceData(this.interactor, (FooterSourceData) input);
                return result;
            case 2:
                result = CardDealerInteractor.onParlayEditorArgs(this.interactor, (ParlayEditorDealerPageArgs) input);
                return result;
            default:
                result = CardDealerInteractor.onScreenConsumerAction(this.interactor, (ScreenConsumerAction) input);
                return result;
        }
    }
}
