/*
 * Captures a composable call's arguments in final fields so the call can run later through the
 * two-argument function interface, with a Composer and an int supplied at that point. A
 * constructor fills the fields and fixes kind, and invoke switches on kind and casts each stored
 * Object back to the type the chosen target expects. Fields are shared by position rather than by
 * meaning, so what a field holds depends on the constructor used: the kind 2 constructor, for
 * instance, puts a TextItemViewData into modifier.
 */
package com.welbezo.shared.components.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.P0;

import com.welbezo.shared.cards.models.CardsViewData;
import com.welbezo.shared.commonui.components.ButtonWithAction;
import com.welbezo.shared.commonui.components.TextItemViewData;
import com.welbezo.shared.eventpreview.model.EventChipHeader;
import com.welbezo.shared.ui.AccountDetailsV2FanCashKt;
import com.welbezo.shared.ui.components.filters.FilterComponentKt;
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponentKt;
import com.welbezo.shared.ui.components.text.HtmlTextAlignment;
import com.welbezo.shared.ui.eventchipheader.SwitcherChipComponentKt;
import com.welbezo.shared.ui.eventchipheader.TournamentSwitcherChipKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Function2 wrapper for composables that take a color and a trailing
// function argument; kind selects the composable.
public final class ChipComponentInvoker implements kotlin.jvm.functions.Function2 {
    /**
     * Holds a Modifier for kinds 0, 1, 4 and the default, but a TextItemViewData for kind 2 and a
     * String for kind 3, as the casts in invoke show.
     */
    public final Object modifier;
    public final Object first;
    public final Object second;
    /**
     * Kept as a primitive long and passed to every target unchanged, always in the slot right
     * after the first two data arguments or after data for kind 4.
     */
    public final long color;
    public final Function content;
    /**
     * Passed through as-is, placed before the Composer and int that invoke receives.
     */
    public final int changed;
    public final int changed2;
    /**
     * Values 0 to 4 pick named targets; 5 and any other value fall to the default branch, so an
     * unexpected tag runs the tournament switcher chip rather than failing.
     */
    public final int kind;

    /**
     * Generic constructor for kinds whose argument types differ, such as 0, 3 and 5; the caller
     * must pass objects matching the casts of the chosen tag, or invoke throws ClassCastException
     * when it runs.
     */
    public ChipComponentInvoker(Object modifier, Object first, long color, Object second, Function content, int changed, int changed2, int tag) {
        kind = tag;
        this.modifier = modifier;
        this.first = first;
        this.color = color;
        this.second = second;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Fixes kind to 1; data goes to first and state to second so they line up with the first two
     * arguments of convertFanCashAttachment.
     */
    public ChipComponentInvoker(TextItemViewData data, ButtonWithAction state, long color, Modifier modifier, Function1 content, int changed, int changed2) {
        kind = 1;
        this.first = data;
        this.second = state;
        this.color = color;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Fixes kind to 2 and stores data in modifier, title in first and selectedValues in second,
     * matching the cast order of case 2.
     */
    public ChipComponentInvoker(TextItemViewData data, TextItemViewData title, List selectedValues, long color, Function2 content, int changed, int changed2) {
        kind = 2;
        this.modifier = data;
        this.first = title;
        this.second = selectedValues;
        this.color = color;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Fixes kind to 4; the selected Function0 is kept in second and the clicks Function1 in
     * content.
     */
    public ChipComponentInvoker(EventChipHeader.SwitcherEventChipViewData data, long color, Modifier modifier, Function0 selected, Function1 clicks, int changed, int changed2) {
        kind = 4;
        this.first = data;
        this.color = color;
        this.modifier = modifier;
        this.second = selected;
        this.content = clicks;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * p1 must be a Composer and p2 a boxed Integer; unboxing a null p2 throws NullPointerException
     * before any target runs. Each branch returns its target's result unchanged.
     */
    @Override public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                return RichTextCardKt.RichTextCardUpdate((Modifier) modifier, (CardsViewData.RichTextCard) first, color, (P0) second, (kotlin.jvm.functions.n) content, changed, changed2, (Composer) p1, (int) p2);
            case 1:
                return AccountDetailsV2FanCashKt.convertFanCashAttachment((TextItemViewData) first, (ButtonWithAction) second, color, (Modifier) modifier, (Function1) content, changed, changed2, (Composer) p1, (int) p2);
            case 2:
                return FilterComponentKt.updateFilterSection((TextItemViewData) modifier, (TextItemViewData) first, (List) second, color, (Function2) content, changed, changed2, (Composer) p1, (int) p2);
            case 3:
                return CommonNotificationBoxComponentKt.bannerHtmlSubtitleEntry((String) modifier, (HtmlTextAlignment) first, color, (Function0) second, (Function1) content, changed, changed2, (Composer) p1, (int) p2);
            case 4:
                return SwitcherChipComponentKt.recomposeSwitcherChipComponent((EventChipHeader.SwitcherEventChipViewData) first, color, (Modifier) modifier, (Function0) second, (Function1) content, changed, changed2, (Composer) p1, (int) p2);
            // Reached for kind 5 and for any tag outside 0 to 4.
            default:
                return TournamentSwitcherChipKt.recomposeTournamentSwitcherChip((Modifier) modifier, (EventChipHeader.TournamentSwitcherEventChipViewData) first, color, (Function0) second, (Function1) content, changed, changed2, (Composer) p1, (int) p2);
        }
    }
}
