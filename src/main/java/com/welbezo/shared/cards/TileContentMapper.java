/*
 * Applies a stored object to one argument, where $mapping decides both the type $mapper must have
 * and the type the argument is cast to. Mapping 0 expects game data, 1 container data, and 2 a
 * lobby display item. Mapping 3 expects a Function1 paired with a Tab, and any other value a
 * Function0. A mismatched pair throws ClassCastException.
 */
package com.welbezo.shared.cards;

import androidx.compose.ui.semantics.O;

import com.welbezo.shared.casino.model.CasinoLobbyDisplayItem;
import com.welbezo.shared.casino.model.CasinoTileContainerViewData;
import com.welbezo.shared.casino.model.CasinoTileViewData;
import com.welbezo.shared.ui.components.tabbar.Tab;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Single-argument lambdas of the casino cards; {@code $mapping} selects the body. */
public final class TileContentMapper implements Function1 {
    /**
     * Typed only as Object, so nothing at construction ties it to $mapping; the casts in invoke
     * are the only check.
     */
    public final Object $mapper;
    public final int $mapping;

    public TileContentMapper(Object mapper, int mapping) {
        this.$mapping = mapping;
        this.$mapper = mapper;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$mapping) {
            case 0:
                return ArcadeListGameTileKt$ArcadeListGameTile$2.drawTile((CasinoTileViewData.GameViewData) this.$mapper, (androidx.compose.ui.draw.g) obj);
            case 1:
                O semantics = (O) obj;
                return CasinoTileContainerLazyListItemKt$casinoTileContainerItem$2.applySemantics((CasinoTileContainerViewData) this.$mapper, semantics);
            case 2:
                return GameComponentsHelperKt.applyDisplayItemSemantics((CasinoLobbyDisplayItem) this.$mapper, (O) obj);
            case 3:
                return GameComponentsHelperKt.selectTab((Function1) this.$mapper, (Tab) obj);
            default:
                return GameComponentsHelperKt.handleFocusChange((Function0) this.$mapper, (androidx.compose.ui.focus.G) obj);
        }
    }
}
