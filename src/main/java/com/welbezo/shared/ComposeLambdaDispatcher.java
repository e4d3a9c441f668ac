/*
 * Restarts one of seven multi-argument targets when Compose invokes this object with a Composer
 * and an Integer. Each constructor belongs to one target: it fixes kind and spreads that target's
 * arguments across seven untyped slot fields, whose names often do not match what they hold.
 * invoke switches on kind and reads every slot back with the cast the matching constructor
 * implies. It then passes the captured changed and defaults words, the composer and the
 * invoke-time integer last. A slot written by one constructor is read only by the case with the
 * same kind, so changing a constructor's slot layout means changing its case the same way.
 */
package com.welbezo.shared;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.e;

import com.welbezo.shared.cards.models.CardsViewData;
import com.welbezo.shared.cards.models.MyBetsInfoData;
import com.welbezo.shared.cards.models.MyBetsTrackerToggleState;
import com.welbezo.shared.cards.models.TabNavigationContent;
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeEventViewData;
import com.welbezo.shared.commonmarketui.model.betleg.StatTrackerViewData;
import com.welbezo.shared.commonui.components.TextGroupRowViewData;
import com.welbezo.shared.commonui.components.TextGroupViewData;
import com.welbezo.shared.commonui.components.TextItemViewData;
import com.welbezo.shared.components.cards.EventCardGroupComponentKt;
import com.welbezo.shared.components.cards.MarqueeCardComponentKt;
import com.welbezo.shared.components.mybets.MyBetsTournamentTrackerComponentKt;
import com.welbezo.shared.components.mybets.StatTrackerListComponentKt;
import com.welbezo.shared.core.ViewState;
import com.welbezo.shared.core.cards.ScreenInputAction;
import com.welbezo.shared.eventdetail.TrackerViewData;
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreenKt;
import com.welbezo.shared.ui.marquee.MarqueeOutrightBasedComponentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.l;

/**
 * Recomposition lambda shared by several composables; {@code kind} selects which one is restarted
 * with the captured arguments.
 */
public final class ComposeLambdaDispatcher implements Function2 {
    /**
     * Fixed by the constructor: 0 dual tab bar, 1 event card group, 2 marquee card, 3 tournament
     * tracker, 4 progress bar tracker, 5 view state screen, 6 outright marquee. Kind 6 is handled
     * by the default branch.
     */
    public final int kind;
    /**
     * Seven slot fields follow, and their names fit only some kinds. For example, modifier holds a
     * TrackerViewData for kind 4, and content holds a String for kind 1.
     */
    public final Object modifier;
    public final Object data;
    public final Object callback;
    public final Object content;
    /**
     * Typed kotlin.Function rather than Object, so every constructor must store a function value
     * here: Function1 for kinds 0 to 4 and 6, and Function2 for kind 5.
     */
    public final kotlin.Function secondaryCallback;
    public final Object option;
    public final Object extra;
    /**
     * Captured flag words, forwarded to every target in the order changed then defaults, ahead of
     * the composer.
     */
    public final int changed;
    public final int defaults;

    /**
     * Kind 5 constructor for CommonViewStateScreen. modifier goes to modifier, the e option to
     * data and viewState to callback. The two Function2 contents go to content and
     * secondaryCallback, and the m and l contents to option and extra.
     */
    public ComposeLambdaDispatcher(Modifier modifier, e uiOption, ViewState viewState, Function2 content,
            Function2 secondaryContent, kotlin.jvm.functions.m stateContent, l extraContent, int changed,
            int defaults) {
        kind = 5;
        this.modifier = modifier;
        data = uiOption;
        callback = viewState;
        this.content = content;
        secondaryCallback = secondaryContent;
        option = stateContent;
        extra = extraContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 1: the event card group sits in data and the two actions in callback and
     * secondaryCallback. The three modifiers go to modifier, option and extra, and the text String
     * goes to content.
     */
    public ComposeLambdaDispatcher(CardsViewData.EventCardGroup eventCardGroup, Function1 firstAction,
            Function1 secondAction, Modifier modifier, Modifier secondModifier, Modifier thirdModifier, String text,
            int changed, int defaults) {
        kind = 1;
        data = eventCardGroup;
        callback = firstAction;
        secondaryCallback = secondAction;
        this.modifier = modifier;
        option = secondModifier;
        extra = thirdModifier;
        content = text;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 0: the four actions are split over callback, secondaryCallback, option and extra, and
     * the slot content is kept in content.
     */
    public ComposeLambdaDispatcher(TabNavigationContent tabNavigationContent, Function1 firstAction,
            Function1 secondAction, Function1 thirdAction, Modifier modifier, Function1 fourthAction,
            Function2 slotContent, int changed, int defaults) {
        kind = 0;
        data = tabNavigationContent;
        callback = firstAction;
        secondaryCallback = secondAction;
        option = thirdAction;
        this.modifier = modifier;
        extra = fourthAction;
        content = slotContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 6: the two Function0 clicks go to extra and content rather than to the callback slots,
     * and the three Function1 actions go to callback, secondaryCallback and option.
     */
    public ComposeLambdaDispatcher(MarqueeEventViewData.MarqueeOutrightEventViewData outrightEvent,
            Function0 firstClick, Function0 secondClick, Function1 firstAction, Function1 secondAction,
            Modifier modifier, Function1 thirdAction, int changed, int defaults) {
        kind = 6;
        data = outrightEvent;
        extra = firstClick;
        content = secondClick;
        callback = firstAction;
        secondaryCallback = secondAction;
        this.modifier = modifier;
        option = thirdAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 2 uses the same slot layout as kind 6: the two ScreenInputAction values take extra and
     * content, and the three actions take callback, secondaryCallback and option.
     */
    public ComposeLambdaDispatcher(MarqueeEventViewData marqueeEvent, ScreenInputAction firstInput,
            ScreenInputAction secondInput, Modifier modifier, Function1 firstAction, Function1 secondAction,
            Function1 thirdAction, int changed, int defaults) {
        kind = 2;
        data = marqueeEvent;
        extra = firstInput;
        content = secondInput;
        this.modifier = modifier;
        callback = firstAction;
        secondaryCallback = secondAction;
        option = thirdAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 4 stores the TrackerViewData in modifier and the MyBetsInfoData in content; no Modifier
     * is captured for this target.
     */
    public ComposeLambdaDispatcher(StatTrackerViewData.ProgressBarTrackerViewData progressBarTracker,
            Function1 firstAction, TextGroupRowViewData textGroupRow, MyBetsTrackerToggleState toggleState,
            TrackerViewData tracker, MyBetsInfoData myBetsInfo, Function1 secondAction, int changed, int defaults) {
        kind = 4;
        data = progressBarTracker;
        callback = firstAction;
        option = textGroupRow;
        extra = toggleState;
        modifier = tracker;
        content = myBetsInfo;
        secondaryCallback = secondAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 3 keeps the toggle state in option, the text item in extra and the text group in
     * content.
     */
    public ComposeLambdaDispatcher(TrackerViewData tracker, MyBetsTrackerToggleState toggleState,
            TextItemViewData textItem, Function1 firstAction, TextGroupViewData textGroup, Modifier modifier,
            Function1 secondAction, int changed, int defaults) {
        kind = 3;
        data = tracker;
        option = toggleState;
        extra = textItem;
        callback = firstAction;
        content = textGroup;
        this.modifier = modifier;
        secondaryCallback = secondAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Each case casts the slots its constructor filled and returns the target's result.
        // Example: a dispatcher built with the kind 2 constructor reaches case 2, which passes
        // extra and content back as the first and second ScreenInputAction.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    // Unboxing throws NullPointerException if Compose passes a null Integer. The
                    // value is forwarded last, after the composer.
                    int intValue = (Integer) changedObject;
                    // DualTabBar lives on DualTabBarWithHeaderKt, the same class that
                    // DualTabBarHeaderContent calls for the header variant.
                    return DualTabBarWithHeaderKt.DualTabBar((TabNavigationContent) data, (Function1) callback,
                            (Function1) secondaryCallback, (Function1) option, (Modifier) modifier,
                            (Function1) extra, (Function2) content, changed, defaults, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return EventCardGroupComponentKt.EventCardGroupComponent((CardsViewData.EventCardGroup) data,
                            (Function1) callback, (Function1) secondaryCallback, (Modifier) modifier,
                            (Modifier) option, (Modifier) extra, (String) content, changed, defaults, composer,
                            intValue);
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return MarqueeCardComponentKt.MarqueeCardComponent((MarqueeEventViewData) data,
                            (ScreenInputAction) extra, (ScreenInputAction) content, (Modifier) modifier,
                            (Function1) callback, (Function1) secondaryCallback, (Function1) option, changed,
                            defaults, composer, intValue);
                }
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return MyBetsTournamentTrackerComponentKt.MyBetsTournamentTrackerComponent(
                            (TrackerViewData) data, (MyBetsTrackerToggleState) option, (TextItemViewData) extra,
                            (Function1) callback, (TextGroupViewData) content, (Modifier) modifier,
                            (Function1) secondaryCallback, changed, defaults, composer, intValue);
                }
            case 4:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return StatTrackerListComponentKt.ProgressBarTracker(
                            (StatTrackerViewData.ProgressBarTrackerViewData) data, (Function1) callback,
                            (TextGroupRowViewData) option, (MyBetsTrackerToggleState) extra,
                            (TrackerViewData) modifier, (MyBetsInfoData) content, (Function1) secondaryCallback,
                            changed, defaults, composer, intValue);
                }
            case 5:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // data is cast back to e here and passed second, after modifier, in the same
                    // order as the kind 5 constructor's parameters.
                    return CommonViewStateScreenKt.CommonViewStateScreen((Modifier) modifier, (e) data,
                            (ViewState) callback, (Function2) content, (Function2) secondaryCallback,
                            (kotlin.jvm.functions.m) option, (l) extra, changed, defaults, composer, intValue);
                }
            // Only kind 6 reaches this branch, because every constructor sets kind to a value from
            // 0 to 6. The outright casts here match the kind 6 constructor.
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return MarqueeOutrightBasedComponentKt.MarqueeOutrightBasedComponent(
                            (MarqueeEventViewData.MarqueeOutrightEventViewData) data, (Function0) extra,
                            (Function0) content, (Function1) callback, (Function1) secondaryCallback,
                            (Modifier) modifier, (Function1) option, changed, defaults, composer, intValue);
                }
        }
    }
}
