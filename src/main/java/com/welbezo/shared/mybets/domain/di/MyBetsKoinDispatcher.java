/*
 * Works as a shared Koin definition body for thirty factory functions spread over seven modules.
 * An instance holds a fixed integer id, and invoke casts the incoming Scope and ParametersHolder
 * and forwards them to the one factory that id selects, returning the result as Object. Id 0
 * reaches DomainMyBetsKoinModule0Kt, which shares this package, and 1 to 7 reach
 * FeatureMyBetsKoinModule0Kt. Ids 8 to 12 reach FeatureMyReferralsKoinModule0Kt, 13 and 14 reach
 * FeatureMyReferralsKoinModule1Kt, and 15 reaches DomainMyReferralsKoinModule0Kt. Ids 16 to 23
 * reach FeatureNotificationsKoinModule0Kt, and 24 to 28 plus the default reach
 * DomainNotificationsKoinModule0Kt. Only the id is stored.
 */
package com.welbezo.shared.mybets.domain.di;

import com.welbezo.shared.mybets.model.di.FeatureMyBetsKoinModule0Kt;
import com.welbezo.shared.myreferrals.di.FeatureMyReferralsKoinModule0Kt;
import com.welbezo.shared.myreferrals.di.FeatureMyReferralsKoinModule1Kt;
import com.welbezo.shared.myreferrals.domain.di.DomainMyReferralsKoinModule0Kt;
import com.welbezo.shared.notifications.di.FeatureNotificationsKoinModule0Kt;
import com.welbezo.shared.notifications.domain.di.DomainNotificationsKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The raw Function2 matches the shape of a Koin definition that takes a Scope and a
 * ParametersHolder. Arguments arrive as Object and are cast inside each case.
 */
public final class MyBetsKoinDispatcher implements Function2 {
    /**
     * Set once and final, so an instance always calls the same factory. Values 0 to 28 are matched
     * explicitly, and every other value reaches the default.
     */
    public final int id;

    public MyBetsKoinDispatcher(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        // A scope or parameters object of the wrong type throws ClassCastException at the cast,
        // before the selected factory runs.
        switch (this.id) {
            case 0:
                // Only id 0 uses the my-bets domain module here; every later id goes to a feature
                // module or another domain module.
                return DomainMyBetsKoinModule0Kt.createSortMyBetsUseCase((Scope) scope, (ParametersHolder) parameters);
            case 1:
                return FeatureMyBetsKoinModule0Kt.providePromosAppliedDisplayCreator((Scope) scope, (ParametersHolder) parameters);
            case 2:
                return FeatureMyBetsKoinModule0Kt.provideMyBetsTemplateSandbox((Scope) scope, (ParametersHolder) parameters);
            case 3:
                return FeatureMyBetsKoinModule0Kt.provideCashoutButtonProvider((Scope) scope, (ParametersHolder) parameters);
            case 4:
                return FeatureMyBetsKoinModule0Kt.provideMakeEventChipHeaderUseCase((Scope) scope, (ParametersHolder) parameters);
            case 5:
                return FeatureMyBetsKoinModule0Kt.provideMyBetsItemHeaderProvider((Scope) scope, (ParametersHolder) parameters);
            case 6:
                return FeatureMyBetsKoinModule0Kt.provideMyBetsItemViewDataProvider((Scope) scope, (ParametersHolder) parameters);
            case 7:
                return FeatureMyBetsKoinModule0Kt.provideMyBetsWagerFooterViewDataProvider((Scope) scope, (ParametersHolder) parameters);
            case 8:
                // Example: new MyBetsKoinDispatcher(9).invoke(scope, params) calls
                // FeatureMyReferralsKoinModule0Kt.provideHistoryInteractor(scope, params) and
                // returns its result without wrapping or caching it.
                return FeatureMyReferralsKoinModule0Kt.provideHistoryHandlerFactory((Scope) scope, (ParametersHolder) parameters);
            case 9:
                return FeatureMyReferralsKoinModule0Kt.provideHistoryInteractor((Scope) scope, (ParametersHolder) parameters);
            case 10:
                return FeatureMyReferralsKoinModule0Kt.provideMyReferralsInteractor((Scope) scope, (ParametersHolder) parameters);
            case 11:
                return FeatureMyReferralsKoinModule0Kt.provideHistoryProvider((Scope) scope, (ParametersHolder) parameters);
            case 12:
                return FeatureMyReferralsKoinModule0Kt.provideMyReferralsProvider((Scope) scope, (ParametersHolder) parameters);
            case 13:
                return FeatureMyReferralsKoinModule1Kt.provideReferralHistoryMocksProvider((Scope) scope, (ParametersHolder) parameters);
            case 14:
                return FeatureMyReferralsKoinModule1Kt.provideMyReferralsMocksProvider((Scope) scope, (ParametersHolder) parameters);
            case 15:
                return DomainMyReferralsKoinModule0Kt.createDomainActions((Scope) scope, (ParametersHolder) parameters);
            case 16:
                return FeatureNotificationsKoinModule0Kt.provideNotificationSettingsSyncService((Scope) scope, (ParametersHolder) parameters);
            case 17:
                return FeatureNotificationsKoinModule0Kt.provideNotificationsInteractor((Scope) scope, (ParametersHolder) parameters);
            case 18:
                return FeatureNotificationsKoinModule0Kt.provideSecurityInteractorActionHandlerFactory((Scope) scope, (ParametersHolder) parameters);
            case 19:
                return FeatureNotificationsKoinModule0Kt.provideSecurityInteractor((Scope) scope, (ParametersHolder) parameters);
            case 20:
                return FeatureNotificationsKoinModule0Kt.provideGetSettingsMapUseCase((Scope) scope, (ParametersHolder) parameters);
            case 21:
                return FeatureNotificationsKoinModule0Kt.provideNotificationPageViewDataProvider((Scope) scope, (ParametersHolder) parameters);
            case 22:
                return FeatureNotificationsKoinModule0Kt.provideSecurityPageViewDataProvider((Scope) scope, (ParametersHolder) parameters);
            case 23:
                return FeatureNotificationsKoinModule0Kt.provideToggleSwitchEventHandler((Scope) scope, (ParametersHolder) parameters);
            case 24:
                return DomainNotificationsKoinModule0Kt.createToggleRadioButtonUseCase((Scope) scope, (ParametersHolder) parameters);
            case 25:
                return DomainNotificationsKoinModule0Kt.createToggleSwitchUseCase((Scope) scope, (ParametersHolder) parameters);
            case 26:
                return DomainNotificationsKoinModule0Kt.createNotificationAnalytics((Scope) scope, (ParametersHolder) parameters);
            case 27:
                return DomainNotificationsKoinModule0Kt.createUserDataSharingRegistrationUpdateListener((Scope) scope, (ParametersHolder) parameters);
            case 28:
                return DomainNotificationsKoinModule0Kt.createNotificationsDomainActions((Scope) scope, (ParametersHolder) parameters);
            // Covers id 29 and any id not listed above, such as 30 or -5. An out-of-range id
            // therefore builds createClearNotificationSettingsAuthListener instead of throwing.
            default:
                return DomainNotificationsKoinModule0Kt.createClearNotificationSettingsAuthListener((Scope) scope, (ParametersHolder) parameters);
        }
    }
}
