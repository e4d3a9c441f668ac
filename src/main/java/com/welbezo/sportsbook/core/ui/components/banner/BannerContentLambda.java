/*
 * Stores the arguments of one of two composable calls and replays that call with the Composer
 * handed to invoke. Variant 0 calls BannerHostKt.BannerItem, and variant 1 calls
 * BulletedListComponents.RemoteIcon. The constructor used sets the variant, and the three Object
 * fields hold different types in each variant, so each branch casts them back to the types its
 * constructor stored.
 */
package com.welbezo.sportsbook.core.ui.components.banner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d;
import androidx.compose.runtime.internal.i;
import androidx.compose.ui.layout.l;
import androidx.compose.ui.s;

import com.welbezo.shared.ui.components.banners.BannerData;
import com.welbezo.sportsbook.core.ui.components.text.BulletedListComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BannerContentLambda implements Function2 {
    /**
     * Set to 0 by the BannerData constructor and 1 by the String constructor; any value other than
     * 0 takes the RemoteIcon branch.
     */
    public final int variant;
    public final s $modifier;
    /**
     * Holds the BannerData in variant 0 and the text in variant 1; $slot holds onAction or the
     * layout l, and $extra holds the trailing i or the description.
     */
    public final Object $content;
    public final Object $slot;
    public final Object $extra;
    public final int $$changed;

    public BannerContentLambda(BannerData bannerData, Function0 onAction, s modifier, i trailingContent, int changed) {
        this.variant = 0;
        this.$content = bannerData;
        this.$slot = onAction;
        this.$modifier = modifier;
        this.$extra = trailingContent;
        this.$$changed = changed;
    }

    public BannerContentLambda(s modifier, String text, l layout, String description, int changed) {
        this.variant = 1;
        this.$modifier = modifier;
        this.$content = text;
        this.$slot = layout;
        this.$extra = description;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                BannerData bannerData = (BannerData) this.$content;
                // The stored change flags are ORed with 1 before d.f0, the same as in the
                // RemoteIcon branch.
                BannerHostKt.BannerItem(bannerData, (Function0) this.$slot, this.$modifier, (i) this.$extra, composer, d.f0(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                BulletedListComponents.RemoteIcon(this.$modifier, (String) this.$content, (l) this.$slot, (String) this.$extra, composer2, d.f0(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
