/*
 * Registers the notification domain's objects as Koin singletons inside a module built by
 * logbookModule. declareModule maps each interface to a private factory, and each factory pulls
 * its collaborators from the Koin scope with get, so lookups happen when an instance is first
 * requested and declaration order inside the module does not matter. NotificationsState wraps the
 * one NotificationsDataRepository, and every use case and listener defined here except the auth
 * listener receives that same state singleton. Three listeners also carry a secondary auth or
 * registration delegate binding. No factory reads its ParametersHolder argument.
 */
package com.welbezo.shared.notifications.domain.di

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.auth.RegistrationUpdateDelegate
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.location.domain.data.source.LocationDataSource
import com.welbezo.shared.notifications.domain.DefaultNotificationAnalytics
import com.welbezo.shared.notifications.domain.NotificationAnalytics
import com.welbezo.shared.notifications.domain.actions.DefaultNotificationsDomainActions
import com.welbezo.shared.notifications.domain.actions.NotificationsDomainActions
import com.welbezo.shared.notifications.domain.auth.ClearNotificationSettingsAuthListener
import com.welbezo.shared.notifications.domain.data.source.NotificationsDataSource
import com.welbezo.shared.notifications.domain.repository.DefaultNotificationsDataRepository
import com.welbezo.shared.notifications.domain.repository.NotificationsDataRepository
import com.welbezo.shared.notifications.domain.repository.NotificationsState
import com.welbezo.shared.notifications.domain.usecase.DefaultGetNotificationsSettingsUseCase
import com.welbezo.shared.notifications.domain.usecase.DefaultSetSwitchStateUseCase
import com.welbezo.shared.notifications.domain.usecase.DefaultToggleRadioButtonUseCase
import com.welbezo.shared.notifications.domain.usecase.DefaultToggleSwitchUseCase
import com.welbezo.shared.notifications.domain.usecase.GetNotificationsSettingsUseCase
import com.welbezo.shared.notifications.domain.usecase.MarketingEmailsRegistrationUpdateListener
import com.welbezo.shared.notifications.domain.usecase.SetSwitchStateUseCase
import com.welbezo.shared.notifications.domain.usecase.ToggleRadioButtonUseCase
import com.welbezo.shared.notifications.domain.usecase.ToggleSwitchUseCase
import com.welbezo.shared.notifications.domain.usecase.UserDataSharingRegistrationUpdateListener
import com.welbezo.shared.notificationservice.domain.actions.NotificationServiceDomainActions
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind

/**
 * The string passed here is the same tag every factory below hands to getLogbook, so renaming one
 * without the others splits the naming between module and loggers.
 */
val domainNotificationsKoinModule0: Module = logbookModule("domainNotifications") { declareModule(this) }

/**
 * Every definition is a single, so one instance per Koin application backs each interface, and
 * collaborators that ask for NotificationsState or NotificationsDataSource all get the same
 * object.
 */
private fun declareModule(module: Module): Unit {
    module.single<NotificationAnalytics> { createNotificationAnalytics(this, it) }

    module.single<NotificationsDomainActions> { createNotificationsDomainActions(this, it) }

    // bind adds AuthenticationUpdateDelegate as a second type for this one instance, so asking for
    // either type yields the same listener.
    module.single<ClearNotificationSettingsAuthListener> {
        createClearNotificationSettingsAuthListener(this, it)
    } bind AuthenticationUpdateDelegate::class

    module.single<NotificationsDataRepository> { createNotificationsDataRepository(this, it) }

    module.single<NotificationsState> { createNotificationsState(this, it) }

    module.single<GetNotificationsSettingsUseCase> { createGetNotificationsSettingsUseCase(this, it) }

    // This listener and the user-data-sharing listener both add RegistrationUpdateDelegate as a
    // secondary type, so code wanting every registration delegate has to collect all bindings of
    // that type rather than ask for a single one.
    module.single<MarketingEmailsRegistrationUpdateListener> {
        createMarketingEmailsListener(this, it)
    } bind RegistrationUpdateDelegate::class

    module.single<SetSwitchStateUseCase> { createSetSwitchStateUseCase(this, it) }

    module.single<ToggleRadioButtonUseCase> { createDefaultToggleRadioButtonUseCase(this, it) }

    module.single<ToggleSwitchUseCase> { createToggleSwitchUseCase(this, it) }

    module.single<UserDataSharingRegistrationUpdateListener> {
        createUserDataSharingRegistrationUpdateListener(this, it)
    } bind RegistrationUpdateDelegate::class
}

/**
 * AnalyticsActions is not defined in this module, so the module that declares it must be loaded or
 * resolution fails when analytics is first requested.
 */
private fun createNotificationAnalytics(scope: Scope, holder: ParametersHolder): NotificationAnalytics = DefaultNotificationAnalytics(scope.get<AnalyticsActions>())

/**
 * Resolving the actions pulls in all four use cases and the state, which in turn creates the
 * repository and needs NotificationsDataSource and FeatureConfigDomainActions from other modules.
 */
private fun createNotificationsDomainActions(scope: Scope, holder: ParametersHolder): NotificationsDomainActions = DefaultNotificationsDomainActions(
    scope.get<NotificationsState>(),
    scope.get<ToggleSwitchUseCase>(),
    scope.get<ToggleRadioButtonUseCase>(),
    scope.get<GetNotificationsSettingsUseCase>(),
    scope.get<SetSwitchStateUseCase>(),
    scope.get<FeatureConfigDomainActions>(),
)

/**
 * Takes the same collaborators as the marketing-emails listener except LocationDataSource.
 */
private fun createUserDataSharingRegistrationUpdateListener(scope: Scope, holder: ParametersHolder): UserDataSharingRegistrationUpdateListener = UserDataSharingRegistrationUpdateListener(
    scope.get<NotificationsState>(),
    scope.get<GetNotificationsSettingsUseCase>(),
    scope.get<NotificationServiceDomainActions>(),
    scope.get<NotificationsDataSource>(),
    scope.getLogbook("domainNotifications"),
    scope.get<FeatureConfigDomainActions>(),
)

/**
 * Gets the repository itself, not NotificationsState, yet the single definition means it works on
 * the same repository instance that the state wraps.
 */
private fun createClearNotificationSettingsAuthListener(scope: Scope, holder: ParametersHolder): ClearNotificationSettingsAuthListener = ClearNotificationSettingsAuthListener(
    scope.get<NotificationsDataRepository>(),
    scope.getLogbook("domainNotifications"),
)

/**
 * Built with no dependencies, so it is the root of this module's graph and can be created without
 * any other module loaded.
 */
private fun createNotificationsDataRepository(scope: Scope, holder: ParametersHolder): NotificationsDataRepository = DefaultNotificationsDataRepository()

private fun createNotificationsState(scope: Scope, holder: ParametersHolder): NotificationsState = NotificationsState(scope.get<NotificationsDataRepository>())

/**
 * Each use case from here down pairs the external NotificationsDataSource with the shared
 * NotificationsState; only the toggle-switch use case adds analytics.
 */
private fun createGetNotificationsSettingsUseCase(scope: Scope, holder: ParametersHolder): GetNotificationsSettingsUseCase = DefaultGetNotificationsSettingsUseCase(
    scope.get<NotificationsDataSource>(),
    scope.get<NotificationsState>(),
)

private fun createMarketingEmailsListener(scope: Scope, holder: ParametersHolder): MarketingEmailsRegistrationUpdateListener = MarketingEmailsRegistrationUpdateListener(
    scope.get<NotificationsState>(),
    scope.get<GetNotificationsSettingsUseCase>(),
    scope.get<NotificationServiceDomainActions>(),
    scope.get<NotificationsDataSource>(),
    scope.get<LocationDataSource>(),
    scope.getLogbook("domainNotifications"),
    scope.get<FeatureConfigDomainActions>(),
)

private fun createSetSwitchStateUseCase(scope: Scope, holder: ParametersHolder): SetSwitchStateUseCase = DefaultSetSwitchStateUseCase(
    scope.get<NotificationsDataSource>(),
    scope.get<NotificationsState>(),
)

/**
 * The extra NotificationAnalytics comes from the single above, so it shares the one
 * AnalyticsActions-backed instance.
 */
private fun createToggleSwitchUseCase(scope: Scope, holder: ParametersHolder): ToggleSwitchUseCase = DefaultToggleSwitchUseCase(
    scope.get<NotificationsDataSource>(),
    scope.get<NotificationAnalytics>(),
    scope.get<NotificationsState>(),
)

private fun createDefaultToggleRadioButtonUseCase(scope: Scope, holder: ParametersHolder): ToggleRadioButtonUseCase = DefaultToggleRadioButtonUseCase(
    scope.get<NotificationsDataSource>(),
    scope.get<NotificationsState>(),
)
