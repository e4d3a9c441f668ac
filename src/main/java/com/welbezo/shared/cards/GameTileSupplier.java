/*
 * Defers a tile tap until invoke runs. It then passes the stored callback and game data to the
 * onTileClick of the tile type chosen by $mapping and returns the result. The numbering differs
 * from GameTileLayoutComposable: this class has no entry for GameComponentsHelperKt, so from 4 on
 * each index is one lower. For example, KeyArtListGameTileKt is 4 here and 5 there.
 */
package com.welbezo.shared.cards;

import com.welbezo.shared.casino.model.CasinoTileViewData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Tap handlers of the game tiles; {@code $mapping} selects the tile type. */
public final class GameTileSupplier implements Function0 {
    public final Function1 $onTap;
    public final int $mapping;
    /**
     * Game data of the tile, forwarded unchanged as the second argument of every handler.
     */
    public final CasinoTileViewData.GameViewData $this_GameContentProviders;

    public GameTileSupplier(Function1 onTap, CasinoTileViewData.GameViewData gameViewData, int mapping) {
        this.$mapping = mapping;
        this.$onTap = onTap;
        this.$this_GameContentProviders = gameViewData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$mapping) {
            case 0:
                // Only this branch calls into ArcadeListGameTileKt$ArcadeListGameTile$2 rather
                // than a top-level tile file class.
                return ArcadeListGameTileKt$ArcadeListGameTile$2.onTileClick(this.$onTap, this.$this_GameContentProviders);
            case 1:
                return BackgroundListGameTileKt.onTileClick(this.$onTap, this.$this_GameContentProviders);
            case 2:
                return ExtraLargeGameTileKt.onTileClick(this.$onTap, this.$this_GameContentProviders);
            case 3:
                return FixedListGameTileKt.onTileClick(this.$onTap, this.$this_GameContentProviders);
            case 4:
                return KeyArtListGameTileKt.onTileClick(this.$onTap, this.$this_GameContentProviders);
            case 5:
                return LargeGameTileKt.onTileClick(this.$onTap, this.$this_GameContentProviders);
            case 6:
                return MediumGameTileKt.onTileClick(this.$onTap, this.$this_GameContentProviders);
            case 7:
                return SmallGameTileKt.onTileClick(this.$onTap, this.$this_GameContentProviders);
            case 8:
                return SmallMediumGameTileKt.onTileClick(this.$onTap, this.$this_GameContentProviders);
            // Values other than 0 to 8, negatives included, reach the StandardListGameTileKt
            // handler, so an out-of-range index does not throw.
            default:
                return StandardListGameTileKt.onTileClick(this.$onTap, this.$this_GameContentProviders);
        }
    }
}
