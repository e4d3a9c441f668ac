/*
 * Builds a table indexed by CategoryComponentStyle ordinal in which IMAGE holds 1 and PILL holds
 * 2, while every other constant keeps the array default 0. A NoSuchFieldError for either constant
 * is caught, which leaves that slot at 0.
 */
package com.welbezo.sportsbook.android.casino.ui.components;

import com.welbezo.shared.models.domain.casino.CategoryComponentStyle;

public abstract class CategoryComponentStyleSwitchMap {
    public static final int[] $SwitchMap$com$welbezo$shared$models$domain$casino$CategoryComponentStyle;

    static {
        int[] iArr = new int[CategoryComponentStyle.values().length];
        try {
            iArr[CategoryComponentStyle.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CategoryComponentStyle.PILL.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$welbezo$shared$models$domain$casino$CategoryComponentStyle = iArr;
    }
}
