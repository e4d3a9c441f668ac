/*
 * Handles a click on a messaging card. It first runs onBeforeNavigate, then reads the card's
 * action and, only when that action is a ScreenInputAction.NavigationAction, passes its navigation
 * path to onNavigate. Any other action, or null, ends the click after the first callback.
 */
package com.welbezo.sportsbook.android.betplaced;

import com.welbezo.shared.betslip.placed.BetPlacedCardViewData;
import com.welbezo.shared.core.cards.ScreenInputAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MessagingCardClick implements Function0 {
    public final Function0 onBeforeNavigate;
    public final BetPlacedCardViewData.MessagingCard card;
    public final Function1 onNavigate;
    public MessagingCardClick(final Function0 onBeforeNavigate,
            BetPlacedCardViewData.MessagingCard card,
            Function1 onNavigate) {
        super();
        this.onBeforeNavigate = onBeforeNavigate;
        this.card = card;
        this.onNavigate = onNavigate;
    }
    @Override
    public final Object invoke() {
        // This runs even when no navigation follows, so it must not rely on onNavigate being
        // called.
        this.onBeforeNavigate.invoke();
        ScreenInputAction action = card.getCard().getAction();
        ScreenInputAction.NavigationAction navigationAction;
        // instanceof is false for null, so a card with no action skips navigation instead of
        // throwing.
        if (action instanceof ScreenInputAction.NavigationAction) {
            navigationAction = (ScreenInputAction.NavigationAction) action;
        }
        else {
            navigationAction = null;
        }
        if (navigationAction != null) {
            this.onNavigate.invoke(navigationAction.getNavigationPath());
        }

        return Unit.INSTANCE;
    }
}
