/*
 * Stores the arguments of a composable call so it can be re-run as a two-argument function taking
 * o and an Integer. The slots first, second and third hold differently typed values by kind: badge
 * text, BadgeType and a string for kinds 0 and 1, or category data, image size and a callback for
 * kind 2. invoke casts each slot back to the type its branch expects.
 */
package com.welbezo.shared.cards;

import androidx.compose.runtime.o;

import com.welbezo.shared.casino.model.BadgeType;
import com.welbezo.shared.casino.model.CasinoTileViewData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BadgeOrCategoryContent implements Function2 {
    // Selects which composable invoke recomposes
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final androidx.compose.ui.s modifier;
    public final int flags;

    /**
     * The stored types match only the badge branches, kinds 0 and 1; kind 2 needs the slots filled
     * by the other constructor.
     */
    public BadgeOrCategoryContent(String str, BadgeType badgeType, String str2, androidx.compose.ui.s modifier, int i, int i2) {
        this.kind = i2;
        this.first = str;
        this.second = badgeType;
        this.third = str2;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj2 must be a non-null Integer because it is unboxed before the call.
                return MaybeCasinoBadgeKt.redisplayBadge((String) this.first, (BadgeType) this.second, (String) this.third, this.modifier, this.flags, (o) obj, ((Integer) obj2).intValue());
            case 1:
                return MaybeCasinoBadgeKt.redisplayBadgeAgain((String) this.first, (BadgeType) this.second, (String) this.third, this.modifier, this.flags, (o) obj, ((Integer) obj2).intValue());
            default:
                return CategoryNavigationComponentKt.imageStyleRecompose(this.modifier, (CasinoTileViewData.CategoryViewData) this.first, (ComponentImageSize) this.second, (Function1) this.third, this.flags, (o) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Fixes kind at 2 so invoke routes these slots to imageStyleRecompose.
     */
    public BadgeOrCategoryContent(androidx.compose.ui.s modifier, CasinoTileViewData.CategoryViewData categoryViewData, ComponentImageSize componentImageSize, Function1 function1, int i) {
        this.kind = 2;
        this.modifier = modifier;
        this.first = categoryViewData;
        this.second = componentImageSize;
        this.third = function1;
        this.flags = i;
    }
}
