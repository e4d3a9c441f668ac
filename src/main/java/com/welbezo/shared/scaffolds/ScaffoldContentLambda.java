/*
 * Packs the arguments for one of three composable entry points into a single Function2 whose
 * shared fields change meaning with variant. The parlay editor and stats entries take a DealerPage
 * subtype, CardScreenViewData and N, while g.l takes a String, C and TextItemViewData. The first
 * constructor lets the caller pick variant 0 or 1, and the second always fixes it to 2. invoke
 * switches on variant, casts each Object field back to the type that constructor stored, and
 * forwards everything.
 */
package com.welbezo.shared.scaffolds;

import androidx.compose.foundation.lazy.N;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.C;
import androidx.compose.ui.graphics.i0;
import androidx.compose.ui.s;
import androidx.compose.ui.text.P0;

import coil3.network.g;

import com.welbezo.shared.cards.models.CardScreenViewData;
import com.welbezo.shared.cards.models.DealerPage;
import com.welbezo.shared.commonui.components.TextItemViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContentLambda implements Function2 {
    // 0: parlay editor scaffold, 1: stats scaffold, otherwise g.l
    public final int variant;
    public final s modifier;
    /**
     * content, viewData, item, brush, textStyle and interactionSource are typed Object because
     * their types differ by variant. Each cast in invoke must match what the constructor that set
     * variant stored.
     */
    public final Object content;
    public final Object viewData;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final Object item;
    public final boolean selected;
    public final Object brush;
    public final Object textStyle;
    public final Function0 onClick;
    public final Object interactionSource;
    public final int flags;
    public final int changedFlags;
    public final int ctorFlags;

    /**
     * Precondition: with this constructor variant must be 0 or 1. Any other value sends invoke to
     * the default branch, which casts content to String and throws ClassCastException for any
     * non-null DealerPage. invoke casts content to ParlayEditor for 0 and to Stats for 1, so the
     * page passed must match the variant chosen.
     */
    public ScaffoldContentLambda(DealerPage content, CardScreenViewData viewData, N item, boolean enabled, s modifier, Function1 onValueChange, Function2 interactionSource, Function1 brush, Function0 onClick, boolean selected, Function1 textStyle, int flags, int changedFlags, int ctorFlags, int variant) {
        super();
        this.variant = variant;
        this.content = content;
        this.viewData = viewData;
        this.item = item;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.interactionSource = interactionSource;
        this.brush = brush;
        this.onClick = onClick;
        this.selected = selected;
        this.textStyle = textStyle;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.ctorFlags = ctorFlags;
    }

    /**
     * Always sets variant to 2, which routes invoke to the default branch. The parameters appear
     * in the same order g.l receives them, and the Composer is inserted after interactionSource at
     * call time.
     */
    public ScaffoldContentLambda(s modifier, String content, C viewData, Function1 onValueChange,
            boolean enabled, TextItemViewData item, boolean selected, i0 brush, P0 textStyle,
            Function0 onClick, androidx.compose.foundation.interaction.m interactionSource, int flags, int changedFlags,
            int ctorFlags) {
        super();
        this.variant = 2;
        this.content = content;
        this.viewData = viewData;
        this.item = item;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.interactionSource = interactionSource;
        this.brush = brush;
        this.onClick = onClick;
        this.selected = selected;
        this.textStyle = textStyle;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.ctorFlags = ctorFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        switch (this.variant) {
            case 0: {
                // changed is unboxed only in cases 0 and 1. The default branch never reads the
                // second argument, so a null there fails only for the first two variants.
                int changedValue = (Integer) changed;
                DealerPage.ParlayEditor parlayEditor = (DealerPage.ParlayEditor) this.content;
                CardScreenViewData cardScreenViewData = (CardScreenViewData) this.viewData;
                N lazyListState = (N) this.item;
                boolean enabled = this.enabled;
                s modifier = this.modifier;
                Function1 onValueChange = this.onValueChange;
                Function2 interactionSource = (Function2) this.interactionSource;
                Function1 brush = (Function1) this.brush;
                Function0 onClick = this.onClick;
                boolean selected = this.selected;
                Function1 textStyle = (Function1) this.textStyle;
                // Forwards flags, changedFlags and ctorFlags unchanged after the captured values,
                // with the Composer and the unboxed Integer last, and returns the entry's own
                // result.
                return ParlayEditorScaffoldKt.ParlayEditorScaffoldEntry(parlayEditor, cardScreenViewData, lazyListState, enabled, modifier, onValueChange, interactionSource, brush, onClick, selected, textStyle, this.flags, this.changedFlags, this.ctorFlags, $composer, changedValue);
            }
            case 1: {
                int changedValue = (Integer) changed;
                DealerPage.Stats stats = (DealerPage.Stats) this.content;
                CardScreenViewData cardScreenViewData = (CardScreenViewData) this.viewData;
                N lazyListState = (N) this.item;
                boolean enabled = this.enabled;
                s modifier = this.modifier;
                Function1 onValueChange = this.onValueChange;
                Function2 interactionSource = (Function2) this.interactionSource;
                Function1 brush = (Function1) this.brush;
                Function0 onClick = this.onClick;
                boolean selected = this.selected;
                Function1 textStyle = (Function1) this.textStyle;
                return StatsScaffoldKt.updateStatsSheetScaffold(stats, cardScreenViewData, lazyListState, enabled, modifier, onValueChange, interactionSource, brush, onClick, selected, textStyle, this.flags, this.changedFlags, this.ctorFlags, $composer, changedValue);
            }
            default: {
                String text = (String) this.content;
                C focus = (C) this.viewData;
                Function1 onValueChange = this.onValueChange;
                boolean enabled = this.enabled;
                TextItemViewData textItemViewData = (TextItemViewData) this.item;
                i0 brush = (i0) this.brush;
                P0 textStyle = (P0) this.textStyle;
                Function0 onClick = this.onClick;
                androidx.compose.foundation.interaction.m interactionSource = (androidx.compose.foundation.interaction.m) this.interactionSource;
                int ctorFlags = this.ctorFlags;
                // Unlike the other branches, flags is first combined with 1 by bitwise OR (flags 4
                // becomes 5), and changedFlags also goes through d.f0. ctorFlags is passed as is.
                g.l(this.modifier, text, focus, onValueChange, enabled, textItemViewData, this.selected, brush, textStyle, onClick, interactionSource, $composer, androidx.compose.runtime.d.f0(1 | this.flags), androidx.compose.runtime.d.f0(this.changedFlags), ctorFlags);
                // The result of g.l is not used. This branch always returns Unit.INSTANCE, whereas
                // the other two return what their entry function returns.
                return Unit.INSTANCE;
            }
        }
    }
}
