/*
 * Defers a card tap or link action: each instance holds one data object and one handler, and
 * invoke passes both to the action function chosen by kind. Kinds 0 to 15 each map to one card
 * type, and any other value, including a negative one, reaches the wallet-card action in the
 * default branch. Both fields are stored untyped, so a data or handler that does not fit the kind
 * is only caught by the cast inside invoke. That cast throws ClassCastException at call time
 * rather than at construction.
 */
package com.welbezo.shared.components.cards;

import androidx.compose.ui.platform.K2;

import com.welbezo.shared.cards.models.CardsBadge;
import com.welbezo.shared.cards.models.CardsViewData;
import com.welbezo.shared.cards.models.EntityNameGroup;
import com.welbezo.shared.cards.models.MyBetsToggleState;
import com.welbezo.shared.core.commonui.FooterImage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CardActionLambda implements Function0 {
    public final int kind;
    /**
     * Holds the view data the action refers to, and its required type depends on kind: for example
     * CardsBadge for kind 8 and MyBetsToggleState for kind 12.
     */
    public final Object data;
    /**
     * Cast to Function1 in every case except kind 1, where it must be an
     * androidx.compose.ui.platform.K2.
     */
    public final Object handler;

    public CardActionLambda(int kind, Object data, Object handler) {
        this.kind = kind;
        this.data = data;
        this.handler = handler;
    }

    /**
     * Accepts only a Function1 handler, so it cannot build a kind 1 instance; that one needs the
     * untyped constructor above.
     */
    public CardActionLambda(Function1 handler, Object data, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.data = data;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The argument order differs between cases because each call mirrors its target's
        // parameter list: some action functions take the data first and others the handler first.
        // For example, kind 3 with a CardsViewData calls onCarouselCardAction(data, handler).
        switch(this.kind) {
            case 0: {
                return AZSportsCardComponentKt.onAZSportsCardAction((CardsViewData.AZSportsCard)this.data, ((Function1)this.handler));
            }
            case 1: {
                return AccountFooterKt.openImageLinkAction(((FooterImage)this.data), ((K2)this.handler));
            }
            case 2: {
                return BoostedBetItemCardKt.onBoostedBetCardAction(((Function1)this.handler), ((CardsViewData.BoostedBetCard)this.data));
            }
            case 3: {
                return CarouselComponentKt.onCarouselCardAction(((CardsViewData)this.data), ((Function1)this.handler));
            }
            case 4: {
                return ChapterCardKt.onChapterCardAction(((Function1)this.handler), ((CardsViewData.ChapterCard)this.data));
            }
            case 5: {
                return ContentCardKt.onContentCardAction(((Function1)this.handler), ((CardsViewData.ContentCard)this.data));
            }
            case 6: {
                return EntityNameGroupComponentKt.onEntityNameAction(((Function1)this.handler), ((EntityNameGroup)this.data));
            }
            case 7: {
                return EventCardGroupComponentKt.onEventTinyCardAction(((Function1)this.handler), ((CardsViewData.EventCardGroup)this.data));
            }
            case 8: {
                return EventCardGroupComponentKt.onUnconfirmedBadgeAction(((Function1)this.handler), ((CardsBadge)this.data));
            }
            case 9: {
                return LeagueBannerCardComponentKt.onLeagueBannerAction(((CardsViewData.LeagueBanner)this.data), ((Function1)this.handler));
            }
            case 10: {
                return LeagueHeaderCardComponentKt.onLeagueHeaderCardAction(((CardsViewData.LeagueHeaderCard)this.data), ((Function1)this.handler));
            }
            case 11: {
                return MarketContainerCardKt.onDisplayMessageAction(((CardsViewData.DisplayMessageCard)this.data), ((Function1)this.handler));
            }
            case 12: {
                return MyBetsCardKt.onMyBetsToggleAction(((Function1)this.handler), ((MyBetsToggleState)this.data));
            }
            case 13: {
                return PageSwitcherCardKt.onPageSwitcherAction(((Function1)this.handler), ((CardsViewData.PageSwitcherCard)this.data));
            }
            case 14: {
                return ParlayBuilderEntryCardKt.onParlayBuilderEntryAction(((Function1)this.handler), ((CardsViewData.ParlayBuilderEntryCard)this.data));
            }
            case 15: {
                return ParlayEditorLegCardComponentKt.onParlayEditorLegAction(((Function1)this.handler), ((CardsViewData.ParlayEditorLegCard)this.data));
            }
            default: {
                return WalletBalanceCardKt.onWalletCardAction(((Function1)this.handler), ((CardsViewData.WalletCard)this.data));
            }
        }
    }
}
