/*
 * Packages the arguments of three different composable calls so they can be replayed later as a
 * two-argument function taking a Composer and an int. Each constructor fixes the variant and fills
 * the shared fields. invoke then forwards those fields, plus the Composer supplied at call time,
 * to the league header renderer, the resize box or the bulleted list.
 */
package com.welbezo.shared.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welbezo.shared.cards.models.CardHeaderViewData;
import com.welbezo.shared.utils.ResizeKt;
import com.welbezo.sportsbook.core.ui.components.text.BulletedListKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderComposable implements Function2 {
    public final int variant;
    /**
     * Holds a different type per variant: a league detail header for 0, the l-typed content for 1
     * and a List for 2. invoke casts it back, so only the constructor that set the variant decides
     * which cast is valid.
     */
    public final Object data;
    public final float size;
    public final Modifier modifier;
    /**
     * Carried through as captured, except in the list branch, which adjusts it before use.
     */
    public final int changed;
    public final int defaults;

    public HeaderComposable(CardHeaderViewData.LeagueDetailHeader leagueDetailHeader, Modifier modifier, float size, int changed, int defaults) {
        this.variant = 0;
        this.data = leagueDetailHeader;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    public HeaderComposable(float size, Modifier modifier, kotlin.jvm.functions.l content, int changed, int defaults) {
        this.variant = 1;
        this.size = size;
        this.modifier = modifier;
        this.data = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    public HeaderComposable(List list, float size, Modifier modifier, int changed, int defaults) {
        this.variant = 2;
        this.data = list;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return LeagueScreen_androidKt.renderHeaderContent((CardHeaderViewData.LeagueDetailHeader) this.data, this.modifier, this.size, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ResizeKt.invokeBoxWithResize(this.size, this.modifier, (kotlin.jvm.functions.l) this.data, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Unlike the other branches, this one passes changed with its lowest bit set
                // through d.f0; for example, 6 becomes 7 and 7 stays 7. It does not forward the
                // int given to invoke. It returns Unit itself rather than a result from
                // BulletedList.
                BulletedListKt.BulletedList((List) this.data, this.size, this.modifier, (Composer) obj, androidx.compose.runtime.d.f0(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
