/*
 * Defers a call on one captured string until invoke runs with no arguments, with the target picked
 * by an integer selector. The constructor stores both values, and invoke passes the string
 * unchanged to the chosen static helper and returns its result. Selectors 0 to 28 each pick one
 * helper, and every other value reaches the default branch. Both fields are final, so repeated
 * invoke calls on one instance reach the same helper with the same string.
 */
package com.welbezo.shared.acquisitionoffer;

import com.welbezo.shared.api.ats.config.AtsConfigurationAuthDelegate;
import com.welbezo.shared.api.ats.config.AtsConfigurationGeoStateDelegate;
import com.welbezo.shared.api.cat.config.CatConfigurationAuthDelegate;
import com.welbezo.shared.api.cloudfront.config.CloudfrontConfigurationAuthDelegate;
import com.welbezo.shared.api.contentservice.di.ContentServiceGeoStateDelegate;
import com.welbezo.shared.api.fanx.config.FanXConfigurationAuthDelegate;
import com.welbezo.shared.api.pay.config.PayConfigurationAuthDelegate;
import com.welbezo.shared.api.video.config.VideoConfigurationAuthDelegate;
import com.welbezo.shared.betslip.core.domain.utils.BetsLogger;
import com.welbezo.shared.betslip.interactor.DefaultBetslipInteractor;
import com.welbezo.shared.betslipdatasource.domain.actions.DefaultBetslipDataSourceDomainActions;
import com.welbezo.shared.broker.sportsbook.betslippersistence.DefaultBetslipCrossSessionPersistenceDataSource;
import com.welbezo.shared.cards.generator.BetPlacedMetadataCardGenerator;
import com.welbezo.shared.cashout.domain.repository.DefaultCashoutStateManagement;
import com.welbezo.shared.cashout.domain.updates.DefaultCashoutSocketUpdatePublisher;
import com.welbezo.shared.casino.CasinoActionMenuInteractor;
import com.welbezo.shared.casino.analytics.CasinoLobbyAnalyticsGeoStateDelegate;
import com.welbezo.shared.casino.data.config.CasinoConfigurationAuthDelegate;
import com.welbezo.shared.casino.data.config.CasinoConfigurationGeoStateDelegate;
import com.welbezo.shared.casino.domain.analytics.CasinoDomainLobbyAnalyticsGeoStateDelegate;
import com.welbezo.shared.casino.f2p.domain.usecase.DefaultGetPlayEligibility;
import com.welbezo.shared.casinogameinfo.CasinoGameInfoInteractor;
import com.welbezo.shared.casinogames.domain.analytics.CasinoGamesAnalyticsGeoStateDelegate;

import kotlin.jvm.functions.Function0;

public final class AcquisitionOfferDelegateRouter implements Function0 {
    /**
     * Fixed at construction, it decides which helper invoke calls and is not range-checked here.
     */
    public final int selector;
    /**
     * Passed unchanged to whichever helper the selector picks; nothing in this class checks it for
     * null or empty.
     */
    public final String argument;

    /**
     * The string comes first and the selector second, which is the reverse of the field order, so
     * callers must pass the text before the number.
     */
    public AcquisitionOfferDelegateRouter(String str, int selector) {
        this.selector = selector;
        this.argument = str;
    }

    /**
     * Each call rereads both final fields, so calling invoke twice runs the helper twice with
     * identical input.
     */
    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ((AcquisitionOfferInteractor.Companion) null).buildVoucherParameters(this.argument);
            // Selectors 1 to 8 hand the string to configuration delegates, each under its own
            // method name; for example, selector 7 calls describeTokenUpdate on the pay delegate
            // and 8 calls it on the video one.
            case 1:
                return AtsConfigurationAuthDelegate.tokenUpdateMessage(this.argument);
            case 2:
                return AtsConfigurationGeoStateDelegate.geoStateUpdateMessage(this.argument);
            case 3:
                return CatConfigurationAuthDelegate.updatingTokenMessage(this.argument);
            case 4:
                return CloudfrontConfigurationAuthDelegate.tokenUpdateMessage(this.argument);
            case 5:
                return ContentServiceGeoStateDelegate.stateUpdateMessage(this.argument);
            case 6:
                return FanXConfigurationAuthDelegate.tokenUpdateMessage(this.argument);
            case 7:
                return PayConfigurationAuthDelegate.describeTokenUpdate(this.argument);
            case 8:
                return VideoConfigurationAuthDelegate.describeTokenUpdate(this.argument);
            // Selectors 9 to 15 pass the string to the betslip logger, interactor and data-source
            // helpers. Both 12 and 15 call a removeItemMessage, but on different classes.
            case 9:
                return BetsLogger.withTimestamp(this.argument);
            case 10:
                return DefaultBetslipInteractor.invalidIncrementButtonMessage(this.argument);
            case 11:
                return DefaultBetslipInteractor.invalidPresetMessage(this.argument);
            case 12:
                return DefaultBetslipDataSourceDomainActions.removeItemMessage(this.argument);
            case 13:
                return DefaultBetslipDataSourceDomainActions.addItemMessage(this.argument);
            case 14:
                return DefaultBetslipDataSourceDomainActions.toggleSelectionMessage(this.argument);
            case 15:
                return DefaultBetslipCrossSessionPersistenceDataSource.removeItemMessage(this.argument);
            // Selectors 16 to 19 pick one of four builders on the same card generator, so the same
            // string becomes a wager, fan-cash label, fan-cash value or payout item depending only
            // on the selector.
            case 16:
                return BetPlacedMetadataCardGenerator.buildWagerValueItem(this.argument);
            case 17:
                return BetPlacedMetadataCardGenerator.buildFanCashLabelItem(this.argument);
            case 18:
                return BetPlacedMetadataCardGenerator.buildFanCashValueItem(this.argument);
            case 19:
                return BetPlacedMetadataCardGenerator.buildPayoutValueItem(this.argument);
            case 20:
                return DefaultCashoutStateManagement.stagingDelayMessage(this.argument);
            case 21:
                return DefaultCashoutSocketUpdatePublisher.withLogPrefix(this.argument);
            case 22:
                return ((CasinoActionMenuInteractor.Companion) null).toKoinParameters(this.argument);
            // Selectors 23 and 26 reach two different lobby analytics delegates, while 24 and 25
            // reach the casino configuration ones.
            case 23:
                return CasinoLobbyAnalyticsGeoStateDelegate.buildStateUpdateMessage(this.argument);
            case 24:
                return CasinoConfigurationAuthDelegate.describeTokenUpdate(this.argument);
            case 25:
                return CasinoConfigurationGeoStateDelegate.describeGeoStateUpdate(this.argument);
            case 26:
                return CasinoDomainLobbyAnalyticsGeoStateDelegate.geoStateUpdateMessage(this.argument);
            case 27:
                return DefaultGetPlayEligibility.getCacheHitMessage(this.argument);
            case 28:
                return ((CasinoGameInfoInteractor.Companion) null).createParameters(this.argument);
            // Catches 29 and every unmatched value, such as -1 or 30, all of which build the
            // casino games update log message.
            default:
                return CasinoGamesAnalyticsGeoStateDelegate.buildUpdateLogMessage(this.argument);
        }
    }
}
