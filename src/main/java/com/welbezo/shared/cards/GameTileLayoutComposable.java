/*
 * Holds the arguments of a game tile composable and replays one of eleven tile calls, chosen by
 * $layout, when invoke gets a Composer and an Integer. Every branch forwards the same eight values
 * in one fixed order and returns the target's result. That order is game data, modifier, tap
 * callback and tapped event, then the stored $$changed and $$default, then the Composer and the
 * unboxed incoming Integer. The two constructors differ only in where the modifier comes among the
 * parameters, and both fill the same fields.
 */
package com.welbezo.shared.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welbezo.shared.casino.model.CasinoTileViewData;
import com.welbezo.shared.utils.analytics.Event;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda shared by the game tile composables; {@code $layout} selects which tile is recomposed. */
public final class GameTileLayoutComposable implements Function2 {
    /**
     * Passed through unchanged as the sixth argument of every target.
     */
    public final int $$default;
    /**
     * Stored flags, forwarded as the fifth argument next to the incoming Integer, not merged with
     * it.
     */
    public final int $$changed;
    public final Function1 $onTap;
    public final Event.CasinoGameTileTapped $tappedEvent;
    /**
     * Same game data for every layout; invoke never inspects it.
     */
    public final CasinoTileViewData.GameViewData $gameData;
    public final Modifier $modifier;
    /**
     * Selects the tile, e.g. 4 replays GameComponentsHelperKt.recomposeGameTile and 5 replays
     * KeyArtListGameTileKt. GameTileSupplier uses 4 for KeyArtListGameTileKt, so the two
     * numberings cannot be shared.
     */
    public final int $layout;

    /**
     * Takes the modifier second. The object built behaves the same as one built with the other
     * constructor from the same values.
     */
    public GameTileLayoutComposable(CasinoTileViewData.GameViewData gameViewData, Modifier modifier, Function1 onTap, Event.CasinoGameTileTapped casinoGameTileTapped, int changed, int defaults, int layout) {
        this.$layout = layout;
        this.$gameData = gameViewData;
        this.$modifier = modifier;
        this.$onTap = onTap;
        this.$tappedEvent = casinoGameTileTapped;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Takes the modifier fourth, after the callback and the event; only the parameter order
     * differs from the constructor above.
     */
    public GameTileLayoutComposable(CasinoTileViewData.GameViewData gameViewData, Function1 onTap, Event.CasinoGameTileTapped casinoGameTileTapped, Modifier modifier, int changed, int defaults, int layout) {
        this.$layout = layout;
        this.$gameData = gameViewData;
        this.$onTap = onTap;
        this.$tappedEvent = casinoGameTileTapped;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // Each case unboxes the second argument, so a null there throws NullPointerException
        // before the target is called.
        switch (this.$layout) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                return ArcadeListGameTileKt.recomposeArcadeListGameTile(this.$gameData, this.$modifier, this.$onTap, this.$tappedEvent, this.$$changed, this.$$default, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                return BackgroundListGameTileKt.recomposeBackgroundListGameTile(this.$gameData, this.$modifier, this.$onTap, this.$tappedEvent, this.$$changed, this.$$default, composer, changed);
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                return ExtraLargeGameTileKt.recomposeExtraLargeGameTile(this.$gameData, this.$modifier, this.$onTap, this.$tappedEvent, this.$$changed, this.$$default, composer, changed);
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                return FixedListGameTileKt.recomposeFixedListGameTile(this.$gameData, this.$modifier, this.$onTap, this.$tappedEvent, this.$$changed, this.$$default, composer, changed);
            }
            case 4: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                return GameComponentsHelperKt.recomposeGameTile(this.$gameData, this.$modifier, this.$onTap, this.$tappedEvent, this.$$changed, this.$$default, composer, changed);
            }
            case 5: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                return KeyArtListGameTileKt.recomposeKeyArtListGameTile(this.$gameData, this.$modifier, this.$onTap, this.$tappedEvent, this.$$changed, this.$$default, composer, changed);
            }
            case 6: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                return LargeGameTileKt.recomposeLargeGameTile(this.$gameData, this.$modifier, this.$onTap, this.$tappedEvent, this.$$changed, this.$$default, composer, changed);
            }
            case 7: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                return MediumGameTileKt.recomposeMediumGameTile(this.$gameData, this.$modifier, this.$onTap, this.$tappedEvent, this.$$changed, this.$$default, composer, changed);
            }
            case 8: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                return SmallGameTileKt.recomposeSmallGameTile(this.$gameData, this.$modifier, this.$onTap, this.$tappedEvent, this.$$changed, this.$$default, composer, changed);
            }
            case 9: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                return SmallMediumGameTileKt.recomposeSmallMediumGameTile(this.$gameData, this.$modifier, this.$onTap, this.$tappedEvent, this.$$changed, this.$$default, composer, changed);
            }
            // Any $layout other than 0 to 9 lands here, including negative values, so a bad index
            // replays StandardListGameTileKt instead of failing.
            default: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                return StandardListGameTileKt.recomposeStandardListGameTile(this.$gameData, this.$modifier, this.$onTap, this.$tappedEvent, this.$$changed, this.$$default, composer, changed);
            }
        }
    }
}
