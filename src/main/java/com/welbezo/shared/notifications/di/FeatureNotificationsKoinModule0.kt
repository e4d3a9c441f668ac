/*
 * Wires the notifications and security settings feature into Koin by registering each service,
 * provider and interactor under the type its factory function returns. Each factory function
 * resolves its collaborators from the calling Koin scope by type with scope.get() and passes them
 * to a constructor. Koin only calls a factory function when its type is first requested, so the
 * order of definitions in the module does not matter. Any type requested with scope.get() must be
 * resolvable in the same Koin container, or resolution throws when that object is first built.
 */
package com.welbezo.shared.notifications.di

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.biometrics.domain.actions.BiometricsDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.mfaenrollment.domain.actions.MfaEnrollmentDomainActions
import com.welbezo.shared.notifications.NotificationSettingsSyncService
import com.welbezo.shared.notifications.NotificationsInteractor
import com.welbezo.shared.notifications.SecurityInteractor
import com.welbezo.shared.notifications.SecurityInteractorActionHandlerFactory
import com.welbezo.shared.notifications.domain.actions.NotificationsDomainActions
import com.welbezo.shared.notifications.provider.DefaultGetSettingsMapUseCase
import com.welbezo.shared.notifications.provider.DefaultNotificationPageViewDataProvider
import com.welbezo.shared.notifications.provider.DefaultSecurityPageViewDataProvider
import com.welbezo.shared.notifications.provider.DefaultToggleSwitchEventHandler
import com.welbezo.shared.notifications.provider.GetSettingsMapUseCase
import com.welbezo.shared.notifications.provider.NotificationPageViewDataProvider
import com.welbezo.shared.notifications.provider.SecurityPageViewDataProvider
import com.welbezo.shared.notifications.provider.ToggleSwitchEventHandler
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

// Interactors are created per request; services and providers are shared singletons.
val featureNotificationsKoinModule0: Module = module {
    // Koin infers the registered type from the lambda's result, so this is bound as
    // NotificationSettingsSyncService and built once, on its first lookup.
    single { createNotificationSettingsSyncService(this) }
    // Every request builds a new interactor, but all of them share the single
    // NotificationPageViewDataProvider instance.
    factory { createNotificationsInteractor(this) }
    single { createSecurityInteractorActionHandlerFactory(this) }
    // Each SecurityInteractor is new, yet its action handler factory, toggle handler, settings map
    // use case and page provider are the shared singletons defined here.
    factory { createSecurityInteractor(this) }
    single { createDefaultGetSettingsMapUseCase(this) }
    single { createNotificationPageViewDataProvider(this) }
    single { createSecurityPageViewDataProvider(this) }
    single { createToggleSwitchEventHandler(this) }
}

private fun createNotificationSettingsSyncService(scope: Scope): NotificationSettingsSyncService {
    val notificationsDomainActions: NotificationsDomainActions = scope.get()
    return NotificationSettingsSyncService(notificationsDomainActions)
}

private fun createNotificationsInteractor(scope: Scope): NotificationsInteractor {
    val domainActions: NotificationsDomainActions = scope.get()
    val asyncHandler: NotificationPageViewDataProvider = scope.get()
    return NotificationsInteractor(domainActions, asyncHandler)
}

private fun createSecurityInteractorActionHandlerFactory(scope: Scope): SecurityInteractorActionHandlerFactory {
    val biometricsDomainActions: BiometricsDomainActions = scope.get()
    return SecurityInteractorActionHandlerFactory(biometricsDomainActions)
}

private fun createSecurityInteractor(scope: Scope): SecurityInteractor {
    val domainActions: NotificationsDomainActions = scope.get()
    val asyncHandler: SecurityPageViewDataProvider = scope.get()
    val mfaEnrollmentActions: MfaEnrollmentDomainActions = scope.get()
    val eventHandler: ToggleSwitchEventHandler = scope.get()
    val getSettingsMapUseCase: GetSettingsMapUseCase = scope.get()
    val actionHandlerFactory: SecurityInteractorActionHandlerFactory = scope.get()
    return SecurityInteractor(domainActions, asyncHandler, mfaEnrollmentActions, eventHandler, getSettingsMapUseCase, actionHandlerFactory)
}

/**
 * Returns the interface type so the single is bound as GetSettingsMapUseCase; that binding is what
 * the lookups in createSecurityInteractor and createToggleSwitchEventHandler resolve. Declaring
 * DefaultGetSettingsMapUseCase as the return type would make those lookups fail.
 */
private fun createDefaultGetSettingsMapUseCase(scope: Scope): GetSettingsMapUseCase {
    val authenticationDomain: AuthenticationDomainActions = scope.get()
    val biometricsDomain: BiometricsDomainActions = scope.get()
    return DefaultGetSettingsMapUseCase(authenticationDomain, biometricsDomain)
}

/**
 * Declared to return the interface because NotificationsInteractor resolves it by
 * NotificationPageViewDataProvider, not by the default class.
 */
private fun createNotificationPageViewDataProvider(scope: Scope): NotificationPageViewDataProvider {
    val origin: FeatureConfigDomainActions = scope.get()
    return DefaultNotificationPageViewDataProvider(origin)
}

/**
 * Bound as SecurityPageViewDataProvider, the type createSecurityInteractor requests.
 */
private fun createSecurityPageViewDataProvider(scope: Scope): SecurityPageViewDataProvider {
    val origin: FeatureConfigDomainActions = scope.get()
    val biometricsDomainActions: BiometricsDomainActions = scope.get()
    return DefaultSecurityPageViewDataProvider(origin, biometricsDomainActions)
}

/**
 * Being a single, this handler receives the same GetSettingsMapUseCase instance that every
 * SecurityInteractor also receives.
 */
private fun createToggleSwitchEventHandler(scope: Scope): ToggleSwitchEventHandler {
    val domainActions: NotificationsDomainActions = scope.get()
    val biometricsDomain: BiometricsDomainActions = scope.get()
    val authenticationDomain: AuthenticationDomainActions = scope.get()
    val mfaEnrollmentDomain: MfaEnrollmentDomainActions = scope.get()
    val getSettingsMapUseCase: GetSettingsMapUseCase = scope.get()
    return DefaultToggleSwitchEventHandler(domainActions, biometricsDomain, authenticationDomain, mfaEnrollmentDomain, getSettingsMapUseCase)
}
