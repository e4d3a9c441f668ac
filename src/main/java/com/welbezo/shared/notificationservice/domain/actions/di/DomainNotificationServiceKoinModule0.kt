/*
 * Registers the notification domain layer with Koin, and each definition is a single. Each get()
 * is resolved by the required type when an instance is first built. Because the repository is one
 * single, the domain actions and the login delegate receive the same repository instance.
 */
package com.welbezo.shared.notificationservice.domain.actions.di

import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.notificationservice.domain.actions.DefaultNotificationCenterRepository
import com.welbezo.shared.notificationservice.domain.actions.DefaultNotificationServiceDomainActions
import com.welbezo.shared.notificationservice.domain.actions.NotificationCenterRepository
import com.welbezo.shared.notificationservice.domain.actions.NotificationServiceDomainActions
import com.welbezo.shared.notificationservice.domain.actions.delegate.LoginNotificationAuthenticationUpdateDelegate
import com.welbezo.shared.notificationservice.domain.actions.usecase.CreateNotificationDomainItemsUseCase
import com.welbezo.shared.notificationservice.domain.actions.usecase.DefaultCreateNotificationDomainItemsUseCase
import com.welbezo.shared.notificationservice.domain.actions.usecase.NotificationConstruction
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val domainNotificationServiceKoinModule0: Module = module {
    // One DefaultNotificationCenterRepository serves every consumer that asks for
    // NotificationCenterRepository.
    single<NotificationCenterRepository> {
        DefaultNotificationCenterRepository()
    }

    single<NotificationServiceDomainActions> {
        DefaultNotificationServiceDomainActions(
            createNotification = get(),
            notificationCenterRepository = get()
        )
    }

    // The delegate is registered under its own class and also bound to
    // AuthenticationUpdateDelegate, so it can be resolved through that interface.
    single {
        LoginNotificationAuthenticationUpdateDelegate(
            featureFlagsDomainActions = get(),
            domainAuthenticationConfigAccess = get(),
            notificationCenterRepository = get(),
        )
    } bind AuthenticationUpdateDelegate::class

    single<CreateNotificationDomainItemsUseCase> {
        // The five get() calls are resolved by the constructor's parameter types in order, so each
        // type must have a definition in the graph.
        DefaultCreateNotificationDomainItemsUseCase(get(), get(), get(), get(), get())
    }

    single {
        // Registered under its concrete class only, with its single constructor argument resolved
        // by type.
        NotificationConstruction(get())
    }
}
