/*
 * Gathers thirty no-argument factories behind one Kotlin Function0, and the kind set at
 * construction chooses which one is called. Most branches return a createSerializer result for a
 * card, cash-out or casino model type, including nested subtypes such as the DealerPage and
 * VerticalTabAlignment variants. The rest return cash-out callbacks, cash-out or wheel spin
 * messages, or a matchup predictor entry. There is no input and no cast, so any kind is accepted;
 * values outside 0 to 28 fall to the wheel spin stop message.
 */
package com.welbezo.shared.cards.mocks;

import com.welbezo.shared.cards.models.CardScreenErrorViewData;
import com.welbezo.shared.cards.models.CardsFooterViewData;
import com.welbezo.shared.cards.models.CardsTabItem;
import com.welbezo.shared.cards.models.DealerPage;
import com.welbezo.shared.cards.models.MyBetsInfoData;
import com.welbezo.shared.cards.models.VerticalTabAlignment;
import com.welbezo.shared.cards.models.filters.CardsFilterButtonViewData;
import com.welbezo.shared.cashout.domain.CashoutDomainOperatorFactory;
import com.welbezo.shared.cashout.domain.DefaultCashoutUserActions;
import com.welbezo.shared.cashout.domain.data.source.CalculateCashoutItemResult;
import com.welbezo.shared.cashout.domain.repository.DefaultCashoutStateManagement;
import com.welbezo.shared.casino.data.model.GameLaunchApiResponse;
import com.welbezo.shared.casino.data.model.InitializeGameResponse;
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinInteractor;

import kotlin.jvm.functions.Function0;

/**
 * Its only state is the final kind, and each invoke calls the target factory again. Whether the
 * results are shared or fresh is up to those factories.
 */
public final class CardMocksSupplier implements Function0 {
    // Selects which factory invoke calls.
    public final int kind;

    public CardMocksSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result;
        // Branches are grouped by owning type, with the parent first and its nested subtypes after
        // it. For example, 4 is DealerPage and 5 to 8 are its Discover, PromosFeed, Schedule and
        // ScheduleLive serializers; 10 to 13 follow the same pattern for VerticalTabAlignment.
        switch (this.kind) {
            case 0:
                // Kind 0 is the only stats mock here and yields a matchup predictor probability
                // group entry rather than a serializer.
                result = StatsComponentMocks.MatchupPredictorMocks.createProbabilityGroupEntry();
                return result;
            case 1:
                result = CardScreenErrorViewData.createSerializer();
                return result;
            case 2:
                result = CardsFooterViewData.createSerializer();
                return result;
            case 3:
                result = CardsTabItem.createSerializer();
                return result;
            case 4:
                result = DealerPage.createSerializer();
                return result;
            case 5:
                result = DealerPage.Discover.createSerializer();
                return result;
            case 6:
                result = DealerPage.PromosFeed.createSerializer();
                return result;
            case 7:
                result = DealerPage.Schedule.createSerializer();
                return result;
            case 8:
                result = DealerPage.ScheduleLive.createSerializer();
                return result;
            case 9:
                result = MyBetsInfoData.createSerializer();
                return result;
            case 10:
                result = VerticalTabAlignment.createSerializer();
                return result;
            case 11:
                result = VerticalTabAlignment.Bottom.createSerializer();
                return result;
            case 12:
                result = VerticalTabAlignment.Center.createSerializer();
                return result;
            case 13:
                result = VerticalTabAlignment.Top.createSerializer();
                return result;
            case 14:
                result = CardsFilterButtonViewData.createSerializer();
                return result;
            case 15:
                // Kinds 15 and 16 return cash-out success callbacks instead of serializers. The
                // Object return type hides this difference, so only the caller's own cast reveals
                // whether a kind was paired correctly.
                result = CashoutDomainOperatorFactory.DefaultImpls.noOpSuccessCallback();
                return result;
            case 16:
                result = DefaultCashoutUserActions.defaultSuccessCallback();
                return result;
            case 17:
                result = CalculateCashoutItemResult.createSerializer();
                return result;
            case 18:
                result = CalculateCashoutItemResult.Failure.createSerializer();
                return result;
            case 19:
                // Kinds 19 and 20 are the pending success and pending failure messages from
                // cash-out state management.
                result = DefaultCashoutStateManagement.createPendingSuccessMessage();
                return result;
            case 20:
                result = DefaultCashoutStateManagement.createPendingFailureMessage();
                return result;
            case 21:
                result = GameLaunchApiResponse.createSerializer();
                return result;
            case 22:
                result = GameLaunchApiResponse.Error.createSerializer();
                return result;
            case 23:
                result = GameLaunchApiResponse.Native.createSerializer();
                return result;
            case 24:
                result = GameLaunchApiResponse.Success.createSerializer();
                return result;
            case 25:
                // Kinds 25 and 26 cover nested InitializeGameResponse.Prize types only, with no
                // branch for their parent types.
                result = InitializeGameResponse.Prize.Image.createSerializer();
                return result;
            case 26:
                result = InitializeGameResponse.Prize.Type.createSerializer();
                return result;
            case 27:
                // Kinds 27, 28 and the default give the wheel spin reset, start and stop messages.
                // 29 and every unmatched value, negatives included, produce the stop message.
                result = WheelSpinInteractor.createResetStateMessage();
                return result;
            case 28:
                result = WheelSpinInteractor.createStartMessage();
                return result;
            default:
                result = WheelSpinInteractor.createStopMessage();
                return result;
        }
    }
}
