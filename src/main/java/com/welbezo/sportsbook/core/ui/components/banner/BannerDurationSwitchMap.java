/*
 * Maps each BannerDuration ordinal to a case number, with Indefinite as 1, Long as 2 and Short as
 * 3, so switches can branch on an int. A constant missing at run time is caught, and its slot
 * stays 0, which no case matches.
 */
package com.welbezo.sportsbook.core.ui.components.banner;

import com.welbezo.shared.ui.components.banners.BannerDuration;

/* Ordinal lookup table used by switches over BannerDuration. */
public abstract class BannerDurationSwitchMap {
    public static final int[] $SwitchMap$com$welbezo$shared$ui$components$banners$BannerDuration;

    static {
        int[] iArr = new int[BannerDuration.values().length];
        try {
            iArr[BannerDuration.Indefinite.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[BannerDuration.Long.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[BannerDuration.Short.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$welbezo$shared$ui$components$banners$BannerDuration = iArr;
    }
}
