/*
 * Wraps one captured object as a one-argument function. On invoke it forwards the captured object
 * and the argument to one of five static helpers on CardsScreenKt or DeckContentKt, chosen by
 * $variant. Both values are cast to the types that variant's helper takes, so the object given at
 * construction must match the variant given with it.
 */
package com.welbezo.shared;

import androidx.compose.runtime.q0;
import androidx.compose.ui.platform.K2;

import com.welbezo.shared.cards.interactor.CardDealerInteractor;
import com.welbezo.shared.cards.interactor.CardDealerInteractorActionHandler;
import com.welbezo.shared.commonui.navigation.NavigationPath;

import kotlin.jvm.functions.Function1;

public final class CardsScreenActionHandler implements Function1 {
    public final int $variant;
    public final Object captured;

    @Override
    public final Object invoke(Object object) {
        switch (this.$variant) {
            case 0: {
                return CardsScreenKt.createCardsViewModel(
                        (CardDealerInteractor) this.captured,
                        (androidx.lifecycle.viewmodel.c) object
                );
            }
            case 1: {
                return CardsScreenKt.handleQuickLinkNavigation(
                        (CardDealerInteractorActionHandler) this.captured,
                        (NavigationPath) object
                );
            }
            case 2: {
                return CardsScreenKt.clearModalOnSearch(
                        (CardsScreenState) this.captured,
                        (String) object
                );
            }
            case 3: {
                return CardsScreenKt.openUrl(
                        (K2) this.captured,
                        (String) object
                );
            }
            // Any variant other than 0 to 3, negative values included, reaches this case, which
            // needs the captured object to be a q0 and the argument a w.
            default: {
                return DeckContentKt.handleDeckLayout(
                        (q0) this.captured,
                        (androidx.compose.ui.layout.w) object
                );
            }
        }
    }

    /**
     * The captured object comes first and the variant second, the reverse of the field order.
     */
    public CardsScreenActionHandler(Object object, int n) {
        this.$variant = n;
        this.captured = object;
    }
}
