/*
 * Serves as one Function1 class for many default callbacks in the shared UI: the kind given at
 * construction picks one of thirty branches, which reach modal, notification, swipe, tab bar,
 * text, error screen, chip header, row and marquee code. invoke casts its argument to the type
 * that branch's target expects and returns the target's result. Kinds 0 to 28 are named cases; any
 * other int, negatives included, reaches the default, which builds the tab bar container's lazy
 * row content.
 */
package com.welbezo.shared.ui.components.modal;

import androidx.compose.animation.v;
import androidx.compose.foundation.lazy.C;
import androidx.compose.material.V1;
import androidx.compose.material3.f8;

import com.welbezo.shared.commonui.components.ActionInput;
import com.welbezo.shared.core.cards.ScreenInputAction;
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponentKt;
import com.welbezo.shared.ui.components.swipetodelete.CommonSwipeToDeleteKt;
import com.welbezo.shared.ui.components.swipetodismiss.SwipeActionsKt;
import com.welbezo.shared.ui.components.tabbar.TabBarKt;
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponentKt;
import com.welbezo.shared.ui.components.text.CommonTextGroupComponentKt;
import com.welbezo.shared.ui.components.text.LinkClick;
import com.welbezo.shared.ui.components.viewstate.AppBlockingErrorScreenKt;
import com.welbezo.shared.ui.components.viewstate.CardsErrorScreenKt;
import com.welbezo.shared.ui.eventchipheader.HeroEventChipHeaderKt;
import com.welbezo.shared.ui.layouts.RowComponentKt;
import com.welbezo.shared.ui.marquee.MarqueeMarketsKt;
import com.welbezo.shared.ui.marquee.MarqueeOutrightBasedComponentKt;
import com.welbezo.shared.ui.marquee.MarqueeSetBasedComponentKt;
import com.welbezo.shared.ui.marquee.MarqueeTotalScoreBasedComponentKt;
import com.welbezo.shared.ui.models.DataVizLogType;
import com.welbezo.shared.ui.tabs.TabBarContainerKt;

import kotlin.jvm.functions.Function1;

public final class ComponentCallbackDispatcher implements Function1 {
    // Selects which default callback invoke() delegates to.
    public final int kind;

    /**
     * No range check happens here; an unmatched kind shows up only when invoke runs, where it
     * selects the default branch without any error.
     */
    public ComponentCallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each branch casts without checking, so the argument must match the kind: kind 7 expects
        // an Integer, and passing it a String throws ClassCastException.
        switch (this.kind) {
            case 0:
                return CommonModalComponentKt.ignoreCheckChanged((Boolean) obj);
            case 1:
                return CommonModalComponentKt.consumeModalLinkClick((LinkClick) obj);
            case 2:
                return CommonNotificationBoxComponentKt.linkClickDefault((LinkClick) obj);
            case 3:
                // Kinds 3 to 6 serve the swipe components and take, in order, an f8, a V1, a v and
                // a V1 again.
                return CommonSwipeToDeleteKt.alwaysConfirmDismiss((f8) obj);
            case 4:
                return SwipeActionsKt.fixedThresholdFor((V1) obj);
            case 5:
                return SwipeActionsKt.createBackgroundTransition((v) obj);
            case 6:
                return SwipeActionsKt.defaultThresholdFor((V1) obj);
            case 7:
                return TabBarKt.ignoreTabIndex((Integer) obj);
            case 8:
                // Kinds 8 and 9 go to the text components, 10 and 11 to the error screens, and 12
                // to the hero chip header.
                return CommonHtmlTextComponentKt.resolveLinkClick((LinkClick) obj);
            case 9:
                return CommonTextGroupComponentKt.ignoreActionInput((ActionInput) obj);
            case 10:
                return AppBlockingErrorScreenKt.ignoreString((String) obj);
            case 11:
                return CardsErrorScreenKt.ignoreScreenInputAction((ScreenInputAction) obj);
            case 12:
                return HeroEventChipHeaderKt.ignoreDataVizLog((DataVizLogType) obj);
            case 13:
                // Kinds 13 to 17 all cast to ActionInput and go to RowComponentKt, one for each
                // row or column variant.
                return RowComponentKt.ignoreRowComponentWithActionAction((ActionInput) obj);
            case 14:
                return RowComponentKt.ignoreColumnWithActionAction((ActionInput) obj);
            case 15:
                return RowComponentKt.ignoreRowComponentAction((ActionInput) obj);
            case 16:
                return RowComponentKt.ignoreCreateComponentAction((ActionInput) obj);
            case 17:
                return RowComponentKt.ignoreColumnComponentAction((ActionInput) obj);
            case 18:
                // Kinds 18 to 28 each take a String and go to one of the four marquee component
                // files.
                return MarqueeMarketsKt.ignoreMarketSelection((String) obj);
            case 19:
                return MarqueeMarketsKt.ignoreContentToggle((String) obj);
            case 20:
                return MarqueeMarketsKt.ignoreMarketToggle((String) obj);
            case 21:
                return MarqueeOutrightBasedComponentKt.ignoreComponentTextInput((String) obj);
            case 22:
                return MarqueeOutrightBasedComponentKt.ignoreTableTextInput((String) obj);
            case 23:
                return MarqueeSetBasedComponentKt.ignoreText((String) obj);
            case 24:
                return MarqueeSetBasedComponentKt.ignoreTableMarketText((String) obj);
            case 25:
                return MarqueeSetBasedComponentKt.ignoreTableBetText((String) obj);
            case 26:
                return MarqueeTotalScoreBasedComponentKt.ignoreToggleString((String) obj);
            case 27:
                return MarqueeTotalScoreBasedComponentKt.ignoreTableBetString((String) obj);
            case 28:
                return MarqueeTotalScoreBasedComponentKt.ignoreNestedTableBetString((String) obj);
            default:
                // Reached by every kind from 29 upward and by negative kinds; the argument is cast
                // to C.
                return TabBarContainerKt.emptyLazyRowContent((C) obj);
        }
    }
}
