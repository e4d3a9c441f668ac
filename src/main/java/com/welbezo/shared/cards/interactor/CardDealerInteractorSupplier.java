/*
 * Exposes five no-argument CardDealerInteractor actions as a Kotlin Function0. Each action
 * receives the interactor stored at construction, so a caller can hold one deferred action without
 * knowing which one it is.
 */
package com.welbezo.shared.cards.interactor;

import kotlin.jvm.functions.Function0;

public final class CardDealerInteractorSupplier implements Function0 {
    // Selects which interactor callback invoke runs.
    public final int kind;
    public final CardDealerInteractor interactor;

    public CardDealerInteractorSupplier(CardDealerInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result;
        // Kinds 0 to 3 map to the four named actions in order. Kind 4 and every unmatched value,
        // negatives included, run registerCsaBetUpdateMonitoringCallback.
        switch (this.kind) {
            case 0:
                result = CardDealerInteractor.trackSearchOpenAction(this.interactor);
                return result;
            case 1:
                result = CardDealerInteractor.trackCasinoSearchOpenAction(this.interactor);
                return result;
            case 2:
                result = CardDealerInteractor.loadVenidBetsDeletableAction(this.interactor);
                return result;
            case 3:
                result = CardDealerInteractor.registerCsaBetUpdateMonitoringAction(this.interactor);
                return result;
            default:
                result = CardDealerInteractor.registerCsaBetUpdateMonitoringCallback(this.interactor);
                return result;
        }
    }
}
