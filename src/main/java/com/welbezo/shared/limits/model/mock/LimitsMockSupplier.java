/*
 * Acts as a shared no-argument supplier: each instance stores one index, and invoke calls the
 * matching static zero-argument function and returns its value as an Object. Indices 0 to 3 reach
 * limits template helpers, and 4 and 5 reach MockedGeoPacketHandler log message helpers. Index 6
 * onward, including the default, reach createSerializer, buildSerializer or serializer helpers on
 * location, market store, MFA enrollment and betting model types. No argument or shared state is
 * involved, so repeated calls on one instance always reach the same target.
 */
package com.welbezo.shared.limits.model.mock;

import com.welbezo.shared.location.domain.mock.MockedGeoPacketHandler;
import com.welbezo.shared.location.error.GeoLocationClientInput;
import com.welbezo.shared.location.model.GeoToolbarIconColor;
import com.welbezo.shared.location.model.GeoToolbarStatus;
import com.welbezo.shared.marketstore.domain.models.MarketStoreActions;
import com.welbezo.shared.mfaenrollment.domain.model.MFAEnrollmentType;
import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentContentViewData;
import com.welbezo.shared.mfaenrollment.model.MFASuccessScreenIcon;
import com.welbezo.shared.models.domain.bets.StatTrackerData;
import com.welbezo.shared.models.domain.betslip.BetslipItemStakeState;
import com.welbezo.shared.models.domain.casino.MetadataStyle;
import com.welbezo.shared.models.domain.markets.AmericanFootballDown;
import com.welbezo.shared.models.domain.markets.MatchFormat;
import com.welbezo.shared.models.domain.markets.SelectionStakeState;
import com.welbezo.shared.models.domain.markets.SelectionUpdate;

import kotlin.jvm.functions.Function0;

/* Shared no-argument supplier; the index selects which lambda body runs. */
public final class LimitsMockSupplier implements Function0 {
    /**
     * Final, so the chosen target never changes; values 0 to 28 match a case, and anything else
     * falls to the default.
     */
    public final int index;

    /**
     * No bounds check is done, so an index of 30 or -5 yields the same supplier as index 29.
     */
    public LimitsMockSupplier(int i) {
        this.index = i;
    }

    /**
     * Takes no input, so no cast can fail in this method; any exception comes from the target
     * itself.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result;
        switch (this.index) {
            // Indices 0 to 3 go to LimitsDebugTemplates and LimitsTemplateSandboxProvider in this
            // same package, which is why they need no import.
            case 0:
                result = LimitsDebugTemplates.orangeBarDetailEditLimitNavigation$lambda$0();
                return result;
            case 1:
                result = LimitsTemplateSandboxProvider.groupNavigationTargetAlt$lambda$8();
                return result;
            case 2:
                result = LimitsTemplateSandboxProvider.groupNavigationTarget$lambda$7();
                return result;
            case 3:
                result = LimitsTemplateSandboxProvider.addLimitNavigationForScreen$lambda$6();
                return result;
            case 4:
                result = MockedGeoPacketHandler.devModeLogMessage$lambda$0();
                return result;
            case 5:
                result = MockedGeoPacketHandler.nonDevModeLogMessage$lambda$1();
                return result;
            // Indices 6 to 29 each return whatever the named serializer helper produces. Nested
            // types such as BetslipItemStakeState.Empty have their own index, separate from the
            // outer type's.
            case 6:
                result = GeoLocationClientInput.createSerializer$lambda$0();
                return result;
            case 7:
                result = GeoToolbarIconColor.createSerializer$lambda$0();
                return result;
            case 8:
                result = GeoToolbarStatus.createSerializer$lambda$0();
                return result;
            case 9:
                result = MarketStoreActions.serializer$lambda$55();
                return result;
            case 10:
                result = MFAEnrollmentType.createSerializer$lambda$0();
                return result;
            case 11:
                result = MFAEnrollmentContentViewData.createSerializer$lambda$0();
                return result;
            case 12:
                result = MFASuccessScreenIcon.createSerializer$lambda$0();
                return result;
            case 13:
                result = StatTrackerData.createSerializer$lambda$0();
                return result;
            case 14:
                result = BetslipItemStakeState.buildSerializer$lambda$17();
                return result;
            case 15:
                result = BetslipItemStakeState.Empty.buildSerializer$lambda$16();
                return result;
            case 16:
                result = BetslipItemStakeState.Locked.buildSerializer$lambda$95();
                return result;
            case 17:
                result = BetslipItemStakeState.Valid.buildSerializer$lambda$93();
                return result;
            case 18:
                result = MetadataStyle.createSerializer$lambda$30();
                return result;
            case 19:
                result = AmericanFootballDown.serializer$lambda$56();
                return result;
            case 20:
                result = MatchFormat.None.buildSerializer$lambda$82();
                return result;
            case 21:
                result = SelectionStakeState.createSerializer$lambda$2();
                return result;
            case 22:
                result = SelectionStakeState.Empty.createSerializer$lambda$53();
                return result;
            case 23:
                result = SelectionStakeState.FreeBet.createSerializer$lambda$54();
                return result;
            case 24:
                result = SelectionStakeState.Locked.createSerializer$lambda$55();
                return result;
            case 25:
                result = SelectionStakeState.ProfitBoost.createSerializer$lambda$56();
                return result;
            case 26:
                result = SelectionStakeState.Valid.createSerializer$lambda$57();
                return result;
            case 27:
                result = SelectionUpdate.buildSerializer$lambda$11();
                return result;
            case 28:
                result = SelectionUpdate.None.buildSerializer$lambda$9();
                return result;
            // Default covers index 29 and every unmatched value, and returns the result of
            // SelectionUpdate.Removed.buildSerializer$lambda$8.
            default:
                result = SelectionUpdate.Removed.buildSerializer$lambda$8();
                return result;
        }
    }
}
