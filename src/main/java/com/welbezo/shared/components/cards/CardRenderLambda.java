/*
 * Captures the arguments of nine card or component renderers so each can be invoked later as a
 * two-argument Kotlin function. Five constructors fix kind at 0, 2, 4, 6 or 8, and the remaining
 * kinds 1, 3, 5 and 7 can only be built through the two constructors that take kind explicitly.
 * Fields are shared across kinds, so their names do not fit their contents everywhere: modifier
 * carries a resource in kind 4, and callback carries a String in kind 4 and a TextItemViewData in
 * kind 2. invoke casts each field to the type its branch expects, so a mismatch surfaces as
 * ClassCastException only at call time.
 */
package com.welbezo.shared.components.cards;

import com.welbezo.shared.cards.models.CardsTabContentDisplayOptions;
import com.welbezo.shared.cards.models.CardsViewData;
import com.welbezo.shared.cards.models.CollapsableTrackerDisplayItem;
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay;
import com.welbezo.shared.commonui.components.IconViewDataWithAction;
import com.welbezo.shared.commonui.components.TextGroupViewData;
import com.welbezo.shared.commonui.components.TextItemViewData;
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData;
import com.welbezo.shared.header.TournamentDetailsHeaderComponentKt;
import com.welbezo.shared.ui.AccountItemTitleKt;
import com.welbezo.shared.ui.components.icons.IconViewKt;
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponentKt;
import com.welbezo.shared.ui.markets.MoveTheLineDisplayComponentKt;

import kotlin.Unit;
import kotlin.g;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardRenderLambda implements Function2 {
    public final int kind;
    /**
     * Typed Object because kind 4 stores an org.jetbrains.compose.resources.h here; every other
     * kind expects an androidx.compose.ui.s.
     */
    public final Object modifier;
    public final Object data;
    /**
     * Secondary value, read differently per kind: display options (kind 0), a Function1 (kinds 1
     * and 7), a TextGroupViewData (kind 2), a Function0 (kinds 3 and 6), a String (kinds 4 and 5)
     * and an androidx.compose.ui.focus.C (kind 8).
     */
    public final Object detail;
    /**
     * A Function1 for kinds 0, 1, 3, 6, 7 and 8, a Function0 for kind 5, a String for kind 4 and a
     * TextItemViewData for kind 2.
     */
    public final Object callback;
    /**
     * Boolean passed through unchanged to every renderer, at a position that varies by kind.
     */
    public final boolean flag;
    public final int changed;
    /**
     * Passed through as the renderer's defaults argument; kind 8 hands it to coil3.network.g.a as
     * the last argument, after the adjusted changed value.
     */
    public final int defaults;

    public CardRenderLambda(CardsViewData.AnchorListCard card, androidx.compose.ui.s modifier, CardsTabContentDisplayOptions displayOptions, boolean flag, Function1 callback, int changed, int defaults) {
        this.kind = 0;
        this.data = card;
        this.modifier = modifier;
        this.detail = displayOptions;
        this.flag = flag;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    public CardRenderLambda(androidx.compose.ui.s modifier, String text, androidx.compose.ui.focus.C focus, Function1 callback, boolean flag, int changed, int defaults) {
        this.kind = 8;
        this.modifier = modifier;
        this.data = text;
        this.detail = focus;
        this.callback = callback;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    public CardRenderLambda(NotificationBoxViewData notification, boolean flag, Function0 onDismiss, Function1 callback, androidx.compose.ui.s modifier, int changed, int defaults) {
        this.kind = 6;
        this.data = notification;
        this.flag = flag;
        this.detail = onDismiss;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Stores the resource in modifier and the value string in callback, matching the casts in case
     * 4.
     */
    public CardRenderLambda(String title, org.jetbrains.compose.resources.h resource, String subtitle, String value, boolean flag, int changed, int defaults) {
        this.kind = 4;
        this.data = title;
        this.modifier = resource;
        this.detail = subtitle;
        this.callback = value;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Stores the trailing TextItemViewData in callback, which case 2 casts back to
     * TextItemViewData.
     */
    public CardRenderLambda(boolean flag, androidx.compose.ui.s modifier, TextItemViewData title, TextGroupViewData textGroup, TextItemViewData trailingText, int changed, int defaults) {
        this.kind = 2;
        this.flag = flag;
        this.modifier = modifier;
        this.data = title;
        this.detail = textGroup;
        this.callback = trailingText;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Used for kinds whose detail is not a Function1: of the two explicit-kind constructors, only
     * this one accepts a Function0 or String detail, as kinds 3 and 5 need.
     */
    public CardRenderLambda(Object data, androidx.compose.ui.s modifier, boolean flag, Object detail, g callback, int changed, int defaults, int kind) {
        this.kind = kind;
        this.data = data;
        this.modifier = modifier;
        this.flag = flag;
        this.detail = detail;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Matches kinds 1 and 7, which read both callback and detail as Function1; the parameter order
     * puts callback before detail.
     */
    public CardRenderLambda(Object data, androidx.compose.ui.s modifier, boolean flag, Function1 callback, Function1 detail, int changed, int defaults, int kind) {
        this.kind = kind;
        this.data = data;
        this.modifier = modifier;
        this.flag = flag;
        this.callback = callback;
        this.detail = detail;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        int kind = this.kind;
        int defaults = this.defaults;
        int changed = this.changed;
        // Every case except the default forwards changed and defaults unmodified, along with the
        // converted invoke arguments. The argument order follows each renderer's own signature,
        // not the field order.
        switch(kind) {
            case 0: {
                return AnchorListCardKt.anchorListCardContent(((CardsViewData.AnchorListCard)this.data), ((androidx.compose.ui.s)this.modifier), ((CardsTabContentDisplayOptions)this.detail), this.flag, ((Function1)this.callback), changed, defaults, ((androidx.compose.runtime.o)composerObject), ((int)(((Integer)flagsObject))));
            }
            case 1: {
                return BoostedBetItemCardKt.boostedBetItemCardContent(((CardsViewData.BoostedBetCard)this.data), ((androidx.compose.ui.s)this.modifier), this.flag, ((Function1)this.callback), ((Function1)this.detail), changed, defaults, ((androidx.compose.runtime.o)composerObject), ((int)(((Integer)flagsObject))));
            }
            case 2: {
                return SectionTitleCardKt.sectionTitleCardContent(this.flag, ((androidx.compose.ui.s)this.modifier), ((TextItemViewData)this.data), ((TextGroupViewData)this.detail), ((TextItemViewData)this.callback), changed, defaults, ((androidx.compose.runtime.o)composerObject), ((int)(((Integer)flagsObject))));
            }
            case 3: {
                return TournamentDetailsHeaderComponentKt.collapsableTrackerContent((CollapsableTrackerDisplayItem)this.data, ((androidx.compose.ui.s)this.modifier), this.flag, ((Function0)this.detail), ((Function1)this.callback), changed, defaults, ((androidx.compose.runtime.o)composerObject), ((int)(((Integer)flagsObject))));
            }
            case 4: {
                return AccountItemTitleKt.accountItemTitleContent((String)this.data, ((org.jetbrains.compose.resources.h)this.modifier), ((String)this.detail), ((String)this.callback), this.flag, changed, defaults, ((androidx.compose.runtime.o)composerObject), ((int)(((Integer)flagsObject))));
            }
            case 5: {
                return IconViewKt.iconViewComponentContent((IconViewDataWithAction)this.data, ((androidx.compose.ui.s)this.modifier), this.flag, ((String)this.detail), ((Function0)this.callback), changed, defaults, ((androidx.compose.runtime.o)composerObject), ((int)(((Integer)flagsObject))));
            }
            case 6: {
                return CommonNotificationBoxComponentKt.notificationWithAnimationEntryContent((NotificationBoxViewData)this.data, this.flag, ((Function0)this.detail), ((Function1)this.callback), ((androidx.compose.ui.s)this.modifier), changed, defaults, ((androidx.compose.runtime.o)composerObject), ((int)(((Integer)flagsObject))));
            }
            case 7: {
                return MoveTheLineDisplayComponentKt.moveTheLineDisplayContent((MarketDisplay.MoveTheLineDisplay)this.data, ((androidx.compose.ui.s)this.modifier), this.flag, ((Function1)this.callback), ((Function1)this.detail), changed, defaults, ((androidx.compose.runtime.o)composerObject), ((int)(((Integer)flagsObject))));
            }
            default: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o)composerObject;
                // The default branch instead sets the lowest bit of changed and passes it through
                // androidx.compose.runtime.d.f0, so a changed of 0 becomes 1 and a changed of 4
                // becomes 5 before that call. The second invoke argument is not read in this
                // branch, and the call's result is replaced by Unit.
                int updatedChanged = androidx.compose.runtime.d.f0(changed | 1);
                coil3.network.g.a(((androidx.compose.ui.s)this.modifier), ((String)this.data), ((androidx.compose.ui.focus.C)this.detail), ((Function1)this.callback), this.flag, composer, updatedChanged, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
