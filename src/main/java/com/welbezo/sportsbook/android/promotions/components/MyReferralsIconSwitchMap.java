/*
 * Builds two lookup tables at class load. One maps MyReferralsIcon ordinals and the other maps
 * PromoPosition ordinals, each to case numbers starting at 1. A switch over either enum can index
 * its table by ordinal() and branch on the small number; an ordinal with no entry reads 0.
 */
package com.welbezo.sportsbook.android.promotions.components;

import com.welbezo.shared.myreferrals.model.MyReferralsIcon;

public abstract class MyReferralsIconSwitchMap {
    public static final int[] $SwitchMap$com$welbezo$shared$myreferrals$model$MyReferralsIcon;
    public static final int[] $SwitchMap$com$welbezo$sportsbook$android$promotions$components$PromoPosition;

    static {
        // Sized from values() when the class loads, so a constant with no assignment below still
        // has a slot, holding 0.
        int[] mapping = new int[MyReferralsIcon.values().length];
        // Each NoSuchFieldError catch skips a constant missing from the loaded enum without
        // stopping the rest. For example, without CIRCLE, NONE and EXCLAMATION still get 4 and 5.
        try {
            mapping[MyReferralsIcon.CHECK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[MyReferralsIcon.CROSSED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[MyReferralsIcon.CIRCLE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[MyReferralsIcon.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[MyReferralsIcon.EXCLAMATION.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$welbezo$shared$myreferrals$model$MyReferralsIcon = mapping;
        int[] positionMapping = new int[PromoPosition.values().length];
        try {
            positionMapping[PromoPosition.SINGLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            positionMapping[PromoPosition.FIRST.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            positionMapping[PromoPosition.MIDDLE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            positionMapping[PromoPosition.LAST.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$welbezo$sportsbook$android$promotions$components$PromoPosition = positionMapping;
    }
}
