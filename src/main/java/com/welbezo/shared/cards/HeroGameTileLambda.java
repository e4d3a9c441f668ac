/*
 * Binds a click callback to one banner so it can be fired with no arguments; kind 0 routes to the
 * item click handler and any other value to the menu click handler, both receiving the same
 * callback and banner data.
 */
package com.welbezo.shared.cards;

import com.welbezo.shared.casino.model.CasinoTileViewData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HeroGameTileLambda implements Function0 {
    public final CasinoTileViewData.BannerViewData $bannerData;
    public final Function1 $onClick;
    public final int kind;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The handler's result is returned as is.
                return HeroGameTileKt.invokeItemClick(this.$onClick, this.$bannerData);
            default:
                return HeroGameTileKt.invokeMenuClick(this.$onClick, this.$bannerData);
        }
    }

    public HeroGameTileLambda(Function1 onClick, CasinoTileViewData.BannerViewData bannerData, int kind) {
        this.kind = kind;
        this.$onClick = onClick;
        this.$bannerData = bannerData;
    }
}
