/*
 * Captures every argument of a carousel card render so the call can be replayed later as a
 * Function2 that takes a Composer and a changed-flags integer. The constructor only stores values.
 * invoke unpacks the two runtime arguments and passes all fourteen captured values, plus those
 * two, to recomposeCarouselComponent in a fixed positional order.
 */
package com.welbezo.shared.components.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.w;

import com.welbezo.shared.cards.models.CardsViewData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CarouselComponentContent implements Function2 {
    public final CardsViewData.CarouselCard carouselCard;
    public final int flags;
    public final int flags2;
    public final Function2 content;
    public final boolean isEnabled;
    public final int flags3;
    public final Function1 onClick;
    public final w modifier;
    public final boolean isSelected;
    public final int index;
    public final Modifier carouselModifier;
    public final Function1 onPageChange;
    public final Function2 itemContent;
    public final int itemCount;

    /**
     * Constructor parameter order differs from field declaration order. The three flag ints come
     * last and are forwarded positionally, so they must match the order recomposeCarouselComponent
     * expects.
     */
    public CarouselComponentContent(CardsViewData.CarouselCard carouselCard, Function2 content, w modifier, boolean isEnabled, Function1 onClick, int index, boolean isSelected, Modifier carouselModifier, int itemCount, Function1 onPageChange, Function2 itemContent, int flags, int flags2, int flags3) {
        this.carouselCard = carouselCard;
        this.content = content;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.index = index;
        this.isSelected = isSelected;
        this.carouselModifier = carouselModifier;
        this.itemCount = itemCount;
        this.onPageChange = onPageChange;
        this.itemContent = itemContent;
        this.flags = flags;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Unboxing throws NullPointerException if the caller passes null for the changed argument,
        // and ClassCastException if it is not an Integer.
        int changed = (Integer) changedArg;
        return CarouselComponentKt.recomposeCarouselComponent(this.carouselCard, this.content, this.modifier, this.isEnabled, this.onClick, this.index, this.isSelected, this.carouselModifier, this.itemCount, this.onPageChange, this.itemContent, this.flags, this.flags2, this.flags3, composer, changed);
    }
}
