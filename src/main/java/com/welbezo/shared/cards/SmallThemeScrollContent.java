/*
 * Captures the data, the image vector, the click callback and the tap event for a small-theme
 * horizontal scroll container, and when invoked with C passes all of them to populateLazyRow.
 * Unlike CasinoTileContainerContent it has no kind switch and also carries an icon.
 */
package com.welbezo.shared.cards;

import androidx.compose.foundation.lazy.C;

import com.welbezo.shared.casino.model.CasinoTileContainerViewData;
import com.welbezo.shared.utils.analytics.Event;

import kotlin.jvm.functions.Function1;

public final class SmallThemeScrollContent implements Function1 {
    public final CasinoTileContainerViewData data;
    public final androidx.compose.ui.graphics.vector.g icon;
    public final Function1 onClick;
    public final Event.CasinoGameTileTapped onTapped;

    /**
     * The image vector comes first in the parameter list but is stored in icon; the remaining
     * arguments fill the fields in order.
     */
    public SmallThemeScrollContent(androidx.compose.ui.graphics.vector.g imageVector, CasinoTileContainerViewData casinoTileContainerViewData, Function1 function1, Event.CasinoGameTileTapped casinoGameTileTapped) {
        this.data = casinoTileContainerViewData;
        this.icon = imageVector;
        this.onClick = function1;
        this.onTapped = casinoGameTileTapped;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return HorizontalScrollSmallThemeContainerKt$HorizontalScrollSmallThemeContainer$2.populateLazyRow(this.data, this.icon, this.onClick, this.onTapped, (C) obj);
    }
}
