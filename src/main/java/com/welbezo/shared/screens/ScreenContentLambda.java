/*
 * Captures up to three objects. When called with one argument, it casts them to the types the
 * chosen screen function needs and passes them on together with that argument. Kind 0 goes to the
 * sticky search header, kind 1 to an event screen effect, and any other kind to the MyBets banner
 * tap. Because the fields are typed Object, the constructors accept anything, and mismatches only
 * appear as ClassCastException on invoke.
 */
package com.welbezo.shared.screens;

import androidx.compose.foundation.lazy.C;
import androidx.compose.foundation.lazy.N;
import androidx.compose.runtime.S;
import androidx.compose.runtime.q0;
import androidx.lifecycle.D;

import com.welbezo.shared.cards.models.CardHeaderViewData;
import com.welbezo.shared.cards.models.CardScreenDisplayContent;
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData;
import com.welbezo.shared.ui.components.notifications.NotificationElements;
import com.welbezo.shared.w9collection.BigWinService;

import kotlin.jvm.functions.Function1;

/**
 * One-argument screen callback; {@code kind} selects which screen function receives the captured values.
 */
public final class ScreenContentLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;
    public final Object state;
    public final Object callback;

    /**
     * The parameter order is target, kind, then callback before state. For kind 0, callback must
     * be a Function1 and state an N; for kind 1, callback is an EventDetailCardHeader and state a
     * q0.
     */
    public ScreenContentLambda(Object obj, int i, Object obj2, Object obj3) {
        this.kind = i;
        this.target = obj;
        this.callback = obj2;
        this.state = obj3;
    }

    /**
     * Always produces kind 2, which reaches the default branch, so this constructor only ever
     * serves the banner tap path.
     */
    public ScreenContentLambda(
            BigWinService bigWinService,
            ColoredNotificationBoxViewData coloredNotificationBoxViewData,
            Function1 function1) {
        this.kind = 2;
        this.target = bigWinService;
        this.state = coloredNotificationBoxViewData;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                C addStickySearchHeader = (C) obj;
                CardScreenDisplayContent cardScreenDisplayContent = (CardScreenDisplayContent) this.target;
                Function1 function1 = (Function1) this.callback;
                N lazyListState = (N) this.state;
                // In every branch the single invoke argument is passed last, after the three
                // captured values.
                return SearchScreenKt$SearchScreen$3$1$2.addStickySearchHeader(cardScreenDisplayContent, function1, lazyListState, addStickySearchHeader);
            case 1:
                S DisposableEffect = (S) obj;
                D d2 = (D) this.target;
                CardHeaderViewData.EventDetailCardHeader eventDetailCardHeader = (CardHeaderViewData.EventDetailCardHeader) this.callback;
                q0 q0Var = (q0) this.state;
                return EventScreenKt.createLifecycleObserverEffect(d2, eventDetailCardHeader, q0Var, DisposableEffect);
            default:
                NotificationElements it = (NotificationElements) obj;
                BigWinService bigWinService = (BigWinService) this.target;
                ColoredNotificationBoxViewData coloredNotificationBoxViewData = (ColoredNotificationBoxViewData) this.state;
                Function1 function12 = (Function1) this.callback;
                return MyBetsScreenKt.onW9BannerTapped(bigWinService, coloredNotificationBoxViewData, function12, it);
        }
    }
}
