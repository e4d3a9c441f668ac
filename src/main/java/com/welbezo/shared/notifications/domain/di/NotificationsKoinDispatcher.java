/*
 * Serves as one shared Koin definition body for thirty factory functions. An instance keeps a
 * fixed integer id, and invoke casts the given Scope and ParametersHolder and passes them to the
 * factory that id selects, returning the built object as Object. Ids 0 to 4 call
 * DomainNotificationsKoinModule0Kt, which needs no import because it shares this package. Ids 5 to
 * 11 call FeatureNotificationServiceKoinModule0Kt, and 12 to 16 call
 * DomainNotificationServiceKoinModule0Kt. Ids 17 to 23 call DomainOddsKoinModule0Kt, and 24 to 28
 * plus the default call FeatureOffersKoinModule0Kt. Nothing besides the id is stored.
 */
package com.welbezo.shared.notifications.domain.di;

import com.welbezo.shared.notificationservice.di.FeatureNotificationServiceKoinModule0Kt;
import com.welbezo.shared.notificationservice.domain.actions.di.DomainNotificationServiceKoinModule0Kt;
import com.welbezo.shared.odds.domain.di.DomainOddsKoinModule0Kt;
import com.welbezo.shared.offers.di.FeatureOffersKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Uses the raw Function2, so callers see Object arguments and an Object result. The casts in each
 * case bind those arguments to Koin's Scope and ParametersHolder.
 */
public final class NotificationsKoinDispatcher implements Function2 {
    /**
     * Final and set only by the constructor. Ids 0 to 28 map one-to-one onto the cases, and
     * anything else goes to the default.
     */
    public final int id;

    public NotificationsKoinDispatcher(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        // Arguments of the wrong type fail with ClassCastException at the cast, so the factory is
        // never entered with them.
        switch (this.id) {
            case 0:
                // Example: new NotificationsKoinDispatcher(0).invoke(scope, params) returns
                // createNotificationsDataRepository(scope, params) exactly as built. Whether that
                // result is reused depends on how Koin registers the definition, not on this code.
                return DomainNotificationsKoinModule0Kt.createNotificationsDataRepository((Scope) scope, (ParametersHolder) parameters);
            case 1:
                return DomainNotificationsKoinModule0Kt.createNotificationsState((Scope) scope, (ParametersHolder) parameters);
            case 2:
                return DomainNotificationsKoinModule0Kt.createGetNotificationsSettingsUseCase((Scope) scope, (ParametersHolder) parameters);
            case 3:
                return DomainNotificationsKoinModule0Kt.createMarketingEmailsListener((Scope) scope, (ParametersHolder) parameters);
            case 4:
                return DomainNotificationsKoinModule0Kt.createSetSwitchStateUseCase((Scope) scope, (ParametersHolder) parameters);
            case 5:
                return FeatureNotificationServiceKoinModule0Kt.provideDefaultNetworkConnectivityService((Scope) scope, (ParametersHolder) parameters);
            case 6:
                return FeatureNotificationServiceKoinModule0Kt.provideNotificationBannerService((Scope) scope, (ParametersHolder) parameters);
            case 7:
                return FeatureNotificationServiceKoinModule0Kt.provideNotificationItemProvider((Scope) scope, (ParametersHolder) parameters);
            case 8:
                return FeatureNotificationServiceKoinModule0Kt.provideNotificationServiceProvider((Scope) scope, (ParametersHolder) parameters);
            case 9:
                return FeatureNotificationServiceKoinModule0Kt.provideGlobalNotificationBannerAnalyticUseCase((Scope) scope, (ParametersHolder) parameters);
            case 10:
                return FeatureNotificationServiceKoinModule0Kt.provideMapNotificationStatusFromDomainUseCase((Scope) scope, (ParametersHolder) parameters);
            case 11:
                return FeatureNotificationServiceKoinModule0Kt.provideTrackNetworkBannerUseCase((Scope) scope, (ParametersHolder) parameters);
            case 12:
                return DomainNotificationServiceKoinModule0Kt.notificationCenterRepository((Scope) scope, (ParametersHolder) parameters);
            case 13:
                return DomainNotificationServiceKoinModule0Kt.notificationServiceDomainActions((Scope) scope, (ParametersHolder) parameters);
            case 14:
                return DomainNotificationServiceKoinModule0Kt.loginNotificationAuthenticationUpdateDelegate((Scope) scope, (ParametersHolder) parameters);
            case 15:
                return DomainNotificationServiceKoinModule0Kt.createNotificationDomainItemsUseCase((Scope) scope, (ParametersHolder) parameters);
            case 16:
                return DomainNotificationServiceKoinModule0Kt.notificationConstruction((Scope) scope, (ParametersHolder) parameters);
            case 17:
                // Ids 17 to 23 switch to DomainOddsKoinModule0Kt. Each id is matched explicitly,
                // so reordering cases is harmless, but renumbering an id changes which factory it
                // builds.
                return DomainOddsKoinModule0Kt.provideLoadOddsLadderBootstrapDelegate((Scope) scope, (ParametersHolder) parameters);
            case 18:
                return DomainOddsKoinModule0Kt.provideMostRecentOddsTracker((Scope) scope, (ParametersHolder) parameters);
            case 19:
                return DomainOddsKoinModule0Kt.provideOddsActions((Scope) scope, (ParametersHolder) parameters);
            case 20:
                return DomainOddsKoinModule0Kt.provideProfitBoostOddsCalculator((Scope) scope, (ParametersHolder) parameters);
            case 21:
                return DomainOddsKoinModule0Kt.provideCalculateStakeAmountUseCase((Scope) scope, (ParametersHolder) parameters);
            case 22:
                return DomainOddsKoinModule0Kt.provideConvertOddsUseCase((Scope) scope, (ParametersHolder) parameters);
            case 23:
                return DomainOddsKoinModule0Kt.provideTrackInvalidOddsUseCase((Scope) scope, (ParametersHolder) parameters);
            case 24:
                return FeatureOffersKoinModule0Kt.createDefaultBetslipOffersInteractor((Scope) scope, (ParametersHolder) parameters);
            case 25:
                return FeatureOffersKoinModule0Kt.createWhatIsBonusBetsInteractor((Scope) scope, (ParametersHolder) parameters);
            case 26:
                return FeatureOffersKoinModule0Kt.createBetOfferChipTextGroupViewDataCreator((Scope) scope, (ParametersHolder) parameters);
            case 27:
                return FeatureOffersKoinModule0Kt.createBetslipOffersActionHandlerFactory((Scope) scope, (ParametersHolder) parameters);
            case 28:
                return FeatureOffersKoinModule0Kt.createBetslipOffersScreenViewDataProvider((Scope) scope, (ParametersHolder) parameters);
            // Takes id 29 and every unlisted id, for example 31 or -1. An id outside 0 to 28
            // therefore still builds createBonusBetModalViewDataProvider rather than failing.
            default:
                return FeatureOffersKoinModule0Kt.createBonusBetModalViewDataProvider((Scope) scope, (ParametersHolder) parameters);
        }
    }
}
