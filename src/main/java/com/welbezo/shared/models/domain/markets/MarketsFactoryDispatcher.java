/*
 * Supplies zero-argument values by id: each instance stores a fixed integer, and invoke switches
 * on it to call one static method and return its result as Object. Ids 0 to 9 and 15 to 19 return
 * serializer factories for domain and notification model types. Ids 10 and 11 return defaults from
 * MyBetsItemViewDataProvider.DefaultImpls. Ids 14 and 20 to 24 return values from methods on
 * notification, location-check, prompt and responsible-gaming classes. Ids 25 to 28 and the
 * default return responsible-gaming mock objects. Nothing besides the id is stored, so every call
 * runs the chosen method again.
 */
package com.welbezo.shared.models.domain.markets;

import com.welbezo.shared.mybets.MyBetsAdditionalBetAction;
import com.welbezo.shared.mybets.model.MyBetsWagerItemStyle;
import com.welbezo.shared.mybets.model.provider.MyBetsItemViewDataProvider;
import com.welbezo.shared.myreferrals.MyReferralsHistoryInteractor;
import com.welbezo.shared.myreferrals.MyReferralsInteractor;
import com.welbezo.shared.notifications.domain.auth.ClearNotificationSettingsAuthListener;
import com.welbezo.shared.notificationservice.models.NotificationAction;
import com.welbezo.shared.notificationservice.models.NotificationBanner;
import com.welbezo.shared.mivorio.HandleFanaticsLocationCheck;
import com.welbezo.shared.postregistrationprompts.GlobalPromptContainerInteractor;
import com.welbezo.shared.responsiblegaming.domain.usecase.DefaultRecordRGGateSeenUseCase;
import com.welbezo.shared.responsiblegaming.model.mock.ResponsibleGamingMocksKt;

import kotlin.jvm.functions.Function0;

/**
 * Implemented against the raw Function0, so the result type is Object and callers must cast it to
 * whatever the chosen method produces.
 */
public final class MarketsFactoryDispatcher implements Function0 {
    /**
     * Fixed at construction. Values 0 to 28 each pick a listed case, and any other value reaches
     * the default.
     */
    public final int id;

    public MarketsFactoryDispatcher(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call re-invokes the chosen method, so whether a caller gets a shared or a fresh
        // object depends entirely on that method.
        switch (this.id) {
            case 0:
                // Example: new MarketsFactoryDispatcher(0).invoke() returns whatever
                // SelectionUpdate.StateChange.createSerializer() returns, untouched.
                return SelectionUpdate.StateChange.createSerializer();
            case 1:
                return SportingEventData.createSerializer();
            case 2:
                return SportingEventMatchFormat.createSerializer();
            case 3:
                return SportingEventMatchFormat.None.createSerializer();
            case 4:
                return SportingEventMatchState.createSerializer();
            case 5:
                return SportingEventScoreStateData.createSerializer();
            case 6:
                return SportingEventScoreStateData.None.createSerializer();
            case 7:
                return SupplementaryData.createSerializer();
            case 8:
                return MyBetsAdditionalBetAction.createSerializer();
            case 9:
                return MyBetsWagerItemStyle.createSerializer();
            case 10:
                return MyBetsItemViewDataProvider.DefaultImpls.emptyBetCardExpandedId();
            case 11:
                return MyBetsItemViewDataProvider.DefaultImpls.emptyHouseRuleButtonId();
            case 12:
                return ((MyReferralsHistoryInteractor.Companion) null).emptyParameters();
            case 13:
                return ((MyReferralsInteractor.Companion) null).emptyParameters();
            case 14:
                return ClearNotificationSettingsAuthListener.clearingMessage();
            case 15:
                return NotificationAction.createSerializer();
            case 16:
                return NotificationAction.ShowGeoError.createSerializer();
            case 17:
                return NotificationAction.ShowKycDocumentUpload.createSerializer();
            case 18:
                return NotificationBanner.createSerializer();
            case 19:
                return NotificationBanner.NoNotification.createSerializer();
            case 20:
                return HandleFanaticsLocationCheck.integrityFailureMessage();
            case 21:
                return GlobalPromptContainerInteractor.activeLogMessage();
            case 22:
                return GlobalPromptContainerInteractor.inactiveLogMessage();
            case 23:
                return DefaultRecordRGGateSeenUseCase.skippingUntrackedMessage();
            case 24:
                return DefaultRecordRGGateSeenUseCase.cannotRecordShownMessage();
            case 25:
                return ResponsibleGamingMocksKt.createGateMock();
            case 26:
                return ResponsibleGamingMocksKt.createLimitsMock();
            case 27:
                return ResponsibleGamingMocksKt.createCoolOffMock();
            case 28:
                return ResponsibleGamingMocksKt.createActivityMock();
            // Catches id 29 and every unlisted id, such as -1 or 40, so a wrong id yields the
            // self-exclusion mock instead of an error.
            default:
                return ResponsibleGamingMocksKt.createSelfExclusionMock();
        }
    }
}
