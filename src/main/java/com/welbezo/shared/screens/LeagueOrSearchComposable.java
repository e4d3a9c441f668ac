/*
 * Stores the full argument list of a card screen composable so it can be re-invoked later with
 * only a Composer and an int. Two constructors accept the same values in different orders, one for
 * the league details screen and one for the search screen, and each fixes the variant. invoke then
 * forwards every stored value in one fixed order to the matching screen function, appending the
 * Composer and the unboxed int passed at call time. All fields are final and set once by the
 * constructor.
 */
package com.welbezo.shared.screens;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welbezo.shared.cards.models.CardScreenDisplayContent;
import com.welbezo.shared.cards.models.CardTopBarDisplay;
import com.welbezo.shared.ui.components.topbar.CollapsableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LeagueOrSearchComposable implements Function2 {
    /**
     * Set only by the constructor chosen: 0 routes to renderLeagueDetailsScreen and 1 to
     * showSearchScreen.
     */
    public final int variant;
    public final CardScreenDisplayContent content;
    public final boolean firstFlag;
    public final Function1 firstCallback;
    public final Modifier modifier;
    public final boolean secondFlag;
    public final LazyListState listState;
    public final Function1 secondCallback;
    public final Function0 action;
    public final Function1 thirdCallback;
    public final CollapsableState collapsableState;
    public final CardTopBarDisplay topBarDisplay;
    public final kotlin.jvm.functions.o contentFactory;
    public final Function2 slotContent;
    public final boolean thirdFlag;
    public final Function1 fourthCallback;
    /**
     * changed, changed1 and defaults are carried through untouched to the screen function. This
     * class never reads or alters them.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * League details form. Here modifier comes fourth, right after firstCallback, and
     * collapsableState comes before the top bar display and thirdCallback.
     */
    public LeagueOrSearchComposable(CardScreenDisplayContent cardScreenDisplayContent, boolean firstFlag, Function1 firstCallback, Modifier modifier, boolean secondFlag, LazyListState listState, Function1 secondCallback, Function0 action, CollapsableState collapsableState, CardTopBarDisplay cardTopBarDisplay, Function1 thirdCallback, kotlin.jvm.functions.o contentFactory, Function2 slotContent, boolean thirdFlag, Function1 fourthCallback, int changed, int changed1, int defaults) {
        this.variant = 0;
        this.content = cardScreenDisplayContent;
        this.firstFlag = firstFlag;
        this.firstCallback = firstCallback;
        this.modifier = modifier;
        this.secondFlag = secondFlag;
        this.listState = listState;
        this.secondCallback = secondCallback;
        this.action = action;
        this.collapsableState = collapsableState;
        this.topBarDisplay = cardTopBarDisplay;
        this.thirdCallback = thirdCallback;
        this.contentFactory = contentFactory;
        this.slotContent = slotContent;
        this.thirdFlag = thirdFlag;
        this.fourthCallback = fourthCallback;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Search form. Here modifier comes eleventh, after the top bar display, and thirdCallback
     * moves ahead of collapsableState. The fields filled are the same as in the league form, so
     * only the order a caller must pass arguments in differs.
     */
    public LeagueOrSearchComposable(CardScreenDisplayContent cardScreenDisplayContent, boolean firstFlag, Function1 firstCallback, boolean secondFlag, LazyListState listState, Function1 secondCallback, Function0 action, Function1 thirdCallback, CollapsableState collapsableState, CardTopBarDisplay cardTopBarDisplay, Modifier modifier, kotlin.jvm.functions.o contentFactory, Function2 slotContent, boolean thirdFlag, Function1 fourthCallback, int changed, int changed1, int defaults) {
        this.variant = 1;
        this.content = cardScreenDisplayContent;
        this.firstFlag = firstFlag;
        this.firstCallback = firstCallback;
        this.secondFlag = secondFlag;
        this.listState = listState;
        this.secondCallback = secondCallback;
        this.action = action;
        this.thirdCallback = thirdCallback;
        this.collapsableState = collapsableState;
        this.topBarDisplay = cardTopBarDisplay;
        this.modifier = modifier;
        this.contentFactory = contentFactory;
        this.slotContent = slotContent;
        this.thirdFlag = thirdFlag;
        this.fourthCallback = fourthCallback;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches pass the fields in the league constructor's order, so a search-form
        // instance still reaches showSearchScreen with its modifier in fourth position. obj must
        // be a Composer and obj2 a non-null Integer, or the cast or unboxing throws.
        switch (this.variant) {
            case 0:
                return LeagueScreenKt.renderLeagueDetailsScreen(this.content, this.firstFlag, this.firstCallback, this.modifier, this.secondFlag, this.listState, this.secondCallback, this.action, this.collapsableState, this.topBarDisplay, this.thirdCallback, this.contentFactory, this.slotContent, this.thirdFlag, this.fourthCallback, this.changed, this.changed1, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SearchScreenKt.showSearchScreen(this.content, this.firstFlag, this.firstCallback, this.modifier, this.secondFlag, this.listState, this.secondCallback, this.action, this.collapsableState, this.topBarDisplay, this.thirdCallback, this.contentFactory, this.slotContent, this.thirdFlag, this.fourthCallback, this.changed, this.changed1, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
