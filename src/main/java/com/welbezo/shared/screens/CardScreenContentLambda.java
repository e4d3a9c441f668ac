/*
 * Holds every argument of one schedule screen call, so that when invoke is called with a composer
 * and an Integer of change bits, it can pass them all unchanged to
 * ScheduleScreenKt.recomposeScheduleScreen. The constructor only stores the values and the final
 * fields never change. Each call of invoke therefore forwards exactly the values captured at
 * construction.
 */
package com.welbezo.shared.screens;

import androidx.compose.foundation.lazy.N;
import androidx.compose.runtime.Composer;

import com.welbezo.shared.cards.models.CardScreenDisplayContent;
import com.welbezo.shared.cards.models.CardTopBarDisplay;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-invokes the schedule screen with its captured arguments.
public final class CardScreenContentLambda implements Function2 {
    public final CardScreenDisplayContent displayContent;
    public final androidx.compose.ui.s modifier;
    public final Function0 onRetry;
    public final Function2 contentBuilder;
    public final CardTopBarDisplay topBarDisplay;
    public final Function1 onDismiss;
    public final N lazyListState;
    public final Function1 onContentClick;
    public final boolean isLoading;
    public final int spacing;
    public final Function1 onScrollChange;
    public final int columnCount;
    public final kotlin.jvm.functions.o contentPadding;
    public final Function1 onTabSelected;
    public final boolean isExpanded;
    public final boolean showHeader;
    /**
     * Forwarded untouched, just after spacing. This class never reads, masks or combines it with
     * the change bits given to invoke.
     */
    public final int flags;

    /**
     * The parameter order differs from the field declaration order. invoke forwards the values in
     * constructor order, so a new argument has to go into the same position in both the
     * constructor and the forwarded call.
     */
    public CardScreenContentLambda(CardScreenDisplayContent displayContent, boolean showHeader, Function1 onContentClick, androidx.compose.ui.s modifier, boolean isExpanded, N lazyListState, Function1 onScrollChange, Function0 onRetry, kotlin.jvm.functions.o contentPadding, Function2 contentBuilder, Function1 onTabSelected, CardTopBarDisplay topBarDisplay, boolean isLoading, Function1 onDismiss, int columnCount, int spacing, int flags) {
        this.displayContent = displayContent;
        this.showHeader = showHeader;
        this.onContentClick = onContentClick;
        this.modifier = modifier;
        this.isExpanded = isExpanded;
        this.lazyListState = lazyListState;
        this.onScrollChange = onScrollChange;
        this.onRetry = onRetry;
        this.contentPadding = contentPadding;
        this.contentBuilder = contentBuilder;
        this.onTabSelected = onTabSelected;
        this.topBarDisplay = topBarDisplay;
        this.isLoading = isLoading;
        this.onDismiss = onDismiss;
        this.columnCount = columnCount;
        this.spacing = spacing;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both arguments arrive as plain Objects. The casts throw ClassCastException if anything
        // other than a Composer and an Integer is passed in.
        Composer composer1 = (Composer) composer;
        int changedValue = ((Integer) changed).intValue();
        // Whatever recomposeScheduleScreen returns becomes the result of this function, with no
        // wrapping.
        return ScheduleScreenKt.recomposeScheduleScreen(this.displayContent, this.showHeader, this.onContentClick, this.modifier, this.isExpanded, this.lazyListState, this.onScrollChange, this.onRetry, this.contentPadding, this.contentBuilder, this.onTabSelected, this.topBarDisplay, this.isLoading, this.onDismiss, this.columnCount, this.spacing, this.flags, composer1, changedValue);
    }
}
