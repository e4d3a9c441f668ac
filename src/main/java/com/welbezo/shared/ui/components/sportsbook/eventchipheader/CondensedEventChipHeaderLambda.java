/*
 * Stores a live flag, header metadata, footer metadata, a modifier and two int flags. Each invoke
 * with a Composer and a boxed int passes them to one of two functions in
 * CondensedEventChipHeaderKt. The choice depends on which constructor built the object, because
 * each constructor fixes the selector and invoke takes no selector argument.
 */
package com.welbezo.shared.ui.components.sportsbook.eventchipheader;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.s;

import com.welbezo.shared.eventpreview.model.EventChipFooterMetaData;
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItems;

import kotlin.jvm.functions.Function2;

public final class CondensedEventChipHeaderLambda implements Function2 {
    // Chooses which wrapped call invoke() makes.
    public final int selector;
    public final boolean isLive;
    public final EventHeaderMetadataItems metadataItems;
    public final s modifier;
    public final EventChipFooterMetaData footerMetaData;
    public final int changed;
    public final int defaults;

    /**
     * Takes the modifier before the footer metadata and sets selector 0, so invoke calls
     * recomposeSearchMetadataComponent.
     */
    public CondensedEventChipHeaderLambda(boolean isLive, EventHeaderMetadataItems metadataItems, s modifier, EventChipFooterMetaData footerMetaData, int changed, int defaults) {
        this.selector = 0;
        this.isLive = isLive;
        this.metadataItems = metadataItems;
        this.modifier = modifier;
        this.footerMetaData = footerMetaData;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Takes the same values, but with the footer metadata before the modifier, and sets selector
     * 1, so invoke calls recomposeMetadataComponent. The two types differ, so swapping these two
     * arguments at a call site makes Java pick the other constructor and the other function.
     */
    public CondensedEventChipHeaderLambda(boolean isLive, EventHeaderMetadataItems metadataItems, EventChipFooterMetaData footerMetaData, s modifier, int changed, int defaults) {
        this.selector = 1;
        this.isLive = isLive;
        this.metadataItems = metadataItems;
        this.footerMetaData = footerMetaData;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int selector = this.selector;
        boolean isLive = this.isLive;
        EventChipFooterMetaData footerMetaData = this.footerMetaData;
        EventHeaderMetadataItems metadataItems = this.metadataItems;
        s modifier = this.modifier;
        switch (selector) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Both branches pass the arguments in the same order (isLive, metadata, modifier,
                // footer), whichever constructor order was used.
                return CondensedEventChipHeaderKt.recomposeSearchMetadataComponent(isLive, metadataItems, modifier, footerMetaData, this.changed, this.defaults, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return CondensedEventChipHeaderKt.recomposeMetadataComponent(isLive, metadataItems, modifier, footerMetaData, this.changed, this.defaults, composer2, intValue2);
        }
    }
}
