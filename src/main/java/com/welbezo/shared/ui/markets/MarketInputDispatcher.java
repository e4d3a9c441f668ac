/*
 * Routes a single argument to one of seventeen static functions in the market UI classes, selected
 * by the id given at construction, and returns that function's result. The id is the only state,
 * so instances with equal ids behave the same. Each branch casts the argument to the type its
 * target takes, and a mismatch throws ClassCastException.
 */
package com.welbezo.shared.ui.markets;

import androidx.compose.animation.v;

import com.welbezo.shared.core.cards.ScreenInputAction;

import kotlin.jvm.functions.Function1;

public final class MarketInputDispatcher implements Function1 {
    public final int id;

    public MarketInputDispatcher(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 to 15 are matched explicitly; id 16 and any other value, including negatives,
        // reach the default branch and ignoreDisplayAction.
        switch (this.id) {
            case 0:
                return MoveTheLineDisplayComponentKt$MoveTheLineDisplayComponent$1$3.ignoreText((String) obj);
            case 1:
                return MarketPageDisplayWidgetKt.ignoreScreenInputAction((ScreenInputAction) obj);
            case 2:
                return MarketPageDisplayWidgetKt.ignoreStringInput((String) obj);
            case 3:
                // Branches 3 and 4 receive a v value. The remaining branches expect a String, a
                // ScreenInputAction or an Integer, as the cast in each shows.
                return SliderBetBoxComponentKt.betBoxOddsTransition((v) obj);
            case 4:
                return SliderBetBoxComponentKt.betBoxLineTransition((v) obj);
            case 5:
                // Four consecutive ids, 5 to 8, each take an Integer and hand it to a different
                // slide-offset function, so changing an id here changes which offset function a
                // caller gets.
                return SliderBetBoxComponentKt.slideOffsetPassThrough((Integer) obj);
            case 6:
                return SliderBetBoxComponentKt.slideOffsetNegated((Integer) obj);
            case 7:
                return SliderBetBoxComponentKt.slideOffsetNegatedAlt((Integer) obj);
            case 8:
                return SliderBetBoxComponentKt.slideOffsetIdentity((Integer) obj);
            case 9:
                return SliderBetBoxComponentKt.consumeString((String) obj);
            case 10:
                return SliderBetBoxComponentKt.consumeText((String) obj);
            case 11:
                return SliderTableBetCreatorKt.ignoreAction((ScreenInputAction) obj);
            case 12:
                return TableBetDisplayComponentKt.ignoreBetCreatorText((String) obj);
            case 13:
                return TableBetDisplayComponentKt.ignoreBetCreatorAction((ScreenInputAction) obj);
            case 14:
                return TableBetDisplayComponentKt.ignoreBetCreatorString((String) obj);
            case 15:
                return TableBetDisplayComponentKt.ignoreDisplayString((String) obj);
            default:
                return TableBetDisplayComponentKt.ignoreDisplayAction((ScreenInputAction) obj);
        }
    }
}
