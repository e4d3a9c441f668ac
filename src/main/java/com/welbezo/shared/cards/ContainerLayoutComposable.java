/*
 * Holds the arguments of a casino tile container composable and replays one of twelve container
 * calls, chosen by $layout, whenever invoke is given a Composer and an Integer. Unlike
 * CardContentComposable, every branch receives the same eight values in the same order. Those are
 * the container data, tap callback, tapped event and modifier, then the stored $$changed and
 * $$default, then the Composer and the unboxed incoming Integer. Each branch returns whatever its
 * target returns. Values of $layout outside 0 to 10 reach the default branch.
 */
package com.welbezo.shared.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welbezo.shared.casino.model.CasinoTileContainerViewData;
import com.welbezo.shared.utils.analytics.Event;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda shared by the container composables; {@code $layout} selects which container is recomposed. */
public final class ContainerLayoutComposable implements Function2 {
    /**
     * Passed through unchanged as the sixth argument of every target.
     */
    public final int $$default;
    /**
     * Forwarded unchanged as the fifth argument and never combined with the incoming Integer here.
     */
    public final int $$changed;
    /**
     * Same container object for every layout; invoke neither reads its contents nor checks it for
     * null.
     */
    public final CasinoTileContainerViewData $container;
    /**
     * Tap callback handed to the target; this class never calls it.
     */
    public final Function1 $onTap;
    /**
     * Event forwarded next to the callback without inspection.
     */
    public final Event.CasinoGameTileTapped $tappedEvent;
    public final Modifier $modifier;
    /**
     * Branch selector fixed at construction, e.g. 7 always replays recomposeListContainer and 12
     * falls to the default branch.
     */
    public final int $layout;

    /**
     * Every argument is stored as given. Nothing here checks the container data against the layout
     * number, so the caller must pair them correctly.
     */
    public ContainerLayoutComposable(CasinoTileContainerViewData casinoTileContainerViewData, Function1 onTap, Event.CasinoGameTileTapped casinoGameTileTapped, Modifier modifier, int changed, int defaults, int layout) {
        this.$layout = layout;
        this.$container = casinoTileContainerViewData;
        this.$onTap = onTap;
        this.$tappedEvent = casinoGameTileTapped;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // Each case unboxes the second argument, so invoke needs a non-null Integer there; a null
        // throws NullPointerException.
        switch (this.$layout) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                return CarouselContainerKt.recomposeCarouselContainer(this.$container, this.$onTap, this.$tappedEvent, this.$modifier, this.$$changed, this.$$default, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                return GridContainerKt.recomposeGridContainer(this.$container, this.$onTap, this.$tappedEvent, this.$modifier, this.$$changed, this.$$default, composer, changed);
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // Indices 2 and 3 both call into HeroContainerKt but reach different functions, so
                // they must not be swapped: 2 replays recomposeHeroContainer and 3 replays
                // recomposeHeroContainerContent.
                return HeroContainerKt.recomposeHeroContainer(this.$container, this.$onTap, this.$tappedEvent, this.$modifier, this.$$changed, this.$$default, composer, changed);
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                return HeroContainerKt.recomposeHeroContainerContent(this.$container, this.$onTap, this.$tappedEvent, this.$modifier, this.$$changed, this.$$default, composer, changed);
            }
            case 4: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                return HorizontalScrollContainerKt.recomposeHorizontalScrollContainer(this.$container, this.$onTap, this.$tappedEvent, this.$modifier, this.$$changed, this.$$default, composer, changed);
            }
            case 5: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                return HorizontalScrollMediumThemeContainerKt.recomposeHorizontalScrollMediumThemeContainer(this.$container, this.$onTap, this.$tappedEvent, this.$modifier, this.$$changed, this.$$default, composer, changed);
            }
            case 6: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                return JackpotBoxWithBackgroundKt.recomposeJackpotBoxWithBackground(this.$container, this.$onTap, this.$tappedEvent, this.$modifier, this.$$changed, this.$$default, composer, changed);
            }
            case 7: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                return ListContainerKt.recomposeListContainer(this.$container, this.$onTap, this.$tappedEvent, this.$modifier, this.$$changed, this.$$default, composer, changed);
            }
            case 8: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                return MediumThemeJackpotKt.recomposeMediumThemeJackpot(this.$container, this.$onTap, this.$tappedEvent, this.$modifier, this.$$changed, this.$$default, composer, changed);
            }
            case 9: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                return MultiColumnContainerKt.recomposeMultiColumnContainer(this.$container, this.$onTap, this.$tappedEvent, this.$modifier, this.$$changed, this.$$default, composer, changed);
            }
            case 10: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                return SingleContainerKt.recomposeSingleContainer(this.$container, this.$onTap, this.$tappedEvent, this.$modifier, this.$$changed, this.$$default, composer, changed);
            }
            // Reached by any value other than 0 to 10, including negatives, so a wrong index
            // replays recomposeSmallThemeJackpot instead of throwing.
            default: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                return SmallThemeJackpotKt.recomposeSmallThemeJackpot(this.$container, this.$onTap, this.$tappedEvent, this.$modifier, this.$$changed, this.$$default, composer, changed);
            }
        }
    }
}
