/*
 * Produces one serializer kind per instance. invoke takes no argument and calls createSerializer
 * or createSubtypeSerializer on the type chosen by the stored index. Indices 0–3 cover BetType
 * variants, 4 the MyBetsBadge variant, 5–16 the MyBetsStatus variants, 17–20 four fanx response
 * types, and 21 onward the MatchFormatResponse sport subtypes. The index is the only state, so
 * each invoke repeats the factory call.
 */
package com.welbezo.shared.api.contentservice.model.mybetsc2;

import com.welbezo.shared.api.fanx.model.CardTypeResponse;
import com.welbezo.shared.api.fanx.model.PromotionStatusResponse;
import com.welbezo.shared.api.fanx.model.fanatics.AmericanFootballDown;
import com.welbezo.shared.api.fanx.model.fanatics.MatchFormatResponse;

import kotlin.jvm.functions.Function0;

// Shared lazy initializer; the index selects which serializer is created.
public final class MyBetsDefaultsProvider implements Function0 {
    /**
     * Any value outside 0 to 28 selects FloorballMatchFormat through the default. An unexpected
     * index therefore yields a working but unrelated serializer rather than an error.
     */
    public final int index;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                return BetType.Parlay.createSerializer();
            }
            case 1: {
                return BetType.Sgp.createSerializer();
            }
            case 2: {
                return BetType.Stack.createSerializer();
            }
            case 3: {
                return BetType.Straight.createSerializer();
            }
            case 4: {
                return MyBetsBadge.FairPlay.createSerializer();
            }
            case 5: {
                // Statuses run in alphabetical order, from 5 Cancelled to 16 Won. Inserting a
                // status in the middle would shift the number of every later case, so instances
                // built with old numbers would get different serializers.
                return MyBetsStatus.Cancelled.createSerializer();
            }
            case 6: {
                return MyBetsStatus.CashOut.createSerializer();
            }
            case 7: {
                return MyBetsStatus.ContactSupport.createSerializer();
            }
            case 8: {
                return MyBetsStatus.HalfLose.createSerializer();
            }
            case 9: {
                return MyBetsStatus.HalfWin.createSerializer();
            }
            case 10: {
                return MyBetsStatus.Lost.createSerializer();
            }
            case 11: {
                return MyBetsStatus.None.createSerializer();
            }
            case 12: {
                return MyBetsStatus.Open.createSerializer();
            }
            case 13: {
                return MyBetsStatus.Pending.createSerializer();
            }
            case 14: {
                return MyBetsStatus.Push.createSerializer();
            }
            case 15: {
                return MyBetsStatus.Void.createSerializer();
            }
            case 16: {
                return MyBetsStatus.Won.createSerializer();
            }
            case 17: {
                // Cases 17 to 20 call createSerializer on the response types themselves rather
                // than on nested variants.
                return CardTypeResponse.createSerializer();
            }
            case 18: {
                return PromotionStatusResponse.createSerializer();
            }
            case 19: {
                return AmericanFootballDown.createSerializer();
            }
            case 20: {
                return MatchFormatResponse.createSerializer();
            }
            case 21: {
                // The sport formats use createSubtypeSerializer, one per MatchFormatResponse
                // subtype, while case 20 creates the serializer of MatchFormatResponse itself.
                return MatchFormatResponse.AflMatchFormat.createSubtypeSerializer();
            }
            case 22: {
                return MatchFormatResponse.AmericanFootballMatchFormat.createSubtypeSerializer();
            }
            case 23: {
                return MatchFormatResponse.BadmintonMatchFormat.createSubtypeSerializer();
            }
            case 24: {
                return MatchFormatResponse.BaseballMatchFormat.createSubtypeSerializer();
            }
            case 25: {
                return MatchFormatResponse.BeachVolleyballMatchFormat.createSubtypeSerializer();
            }
            case 26: {
                return MatchFormatResponse.CricketMatchFormat.createSubtypeSerializer();
            }
            case 27: {
                return MatchFormatResponse.DartsMatchFormat.createSubtypeSerializer();
            }
            case 28: {
                return MatchFormatResponse.FieldHockeyMatchFormat.createSubtypeSerializer();
            }
            default: {
                return MatchFormatResponse.FloorballMatchFormat.createSubtypeSerializer();
            }
        }
    }

    public MyBetsDefaultsProvider(final int index) {
        this.index = index;
    }
}
