/*
 * Captures the full argument list of a parlay builder entry card layout and replays it as a
 * Function2 of a Composer and an int. The arguments are the card text, size, header subtitle, left
 * and right participants and a Modifier, plus two ints. Variant 0 renders the small layout and any
 * other value the extra small one. Both receive identical arguments, so only the variant decides
 * which layout is drawn.
 */
package com.welbezo.shared.components.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welbezo.shared.commonmarketui.model.parlayBuilder.ParlayBuilderEntryCardParticipant;
import com.welbezo.shared.commonui.components.TextItemViewData;
import com.welbezo.shared.core.cards.CommonCardSize;

import kotlin.jvm.functions.Function2;

public final class ParlayBuilderEntryCardComposable implements Function2 {
    public final int variant;
    public final TextItemViewData cardData;
    public final CommonCardSize cardSize;
    public final TextItemViewData headerSubtitleData;
    public final ParlayBuilderEntryCardParticipant leftParticipantViewState;
    public final ParlayBuilderEntryCardParticipant rightParticipantViewState;
    public final Modifier modifier;
    /**
     * $changed and $default are fixed at construction and forwarded unchanged, ahead of the
     * Composer and int that invoke receives on each call.
     */
    public final int $changed;
    public final int $default;

    /**
     * The trailing ints map as follows: i8 to $changed, i9 to $default and i10 to variant. With
     * i10 = 0 the small layout is drawn; with any other value, such as 1, the extra small one is
     * drawn.
     */
    public ParlayBuilderEntryCardComposable(TextItemViewData textItemViewData, CommonCardSize commonCardSize, TextItemViewData textItemViewData2, ParlayBuilderEntryCardParticipant parlayBuilderEntryCardParticipant, ParlayBuilderEntryCardParticipant parlayBuilderEntryCardParticipant2, Modifier modifier, int i8, int i9, int i10) {
        this.variant = i10;
        this.cardData = textItemViewData;
        this.cardSize = commonCardSize;
        this.headerSubtitleData = textItemViewData2;
        this.leftParticipantViewState = parlayBuilderEntryCardParticipant;
        this.rightParticipantViewState = parlayBuilderEntryCardParticipant2;
        this.modifier = modifier;
        this.$changed = i8;
        this.$default = i9;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a boxed Integer, which is unboxed before either layout
        // call.
        return switch (this.variant) {
            case 0 -> ParlayBuilderEntryCardKt.renderSmallCardLayout(this.cardData, this.cardSize, this.headerSubtitleData, this.leftParticipantViewState, this.rightParticipantViewState, this.modifier, this.$changed, this.$default, (Composer) obj, ((Integer) obj2).intValue());
            default -> ParlayBuilderEntryCardKt.renderExtraSmallCardLayout(this.cardData, this.cardSize, this.headerSubtitleData, this.leftParticipantViewState, this.rightParticipantViewState, this.modifier, this.$changed, this.$default, (Composer) obj, ((Integer) obj2).intValue());
        };
    }
}
