/*
 * Registers the notifications data source and a mappings object, each as a Koin singleton, with
 * the data source built from a customer conditions source and auth actions taken from the
 * container.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.broker.sportsbook.notifications.DefaultNotificationsDataSource
import com.welbezo.shared.broker.sportsbook.notifications.DefaultNotificationsDataSourceMappings
import com.welbezo.shared.notifications.domain.data.source.NotificationsDataSource
import org.koin.core.module.Module
import org.koin.dsl.module

val brokerSportsbookNotificationsKoinModule: Module = module {
    // Notifications
    single<NotificationsDataSource> {
        DefaultNotificationsDataSource(
            customerConditionsDataSource = get(),
            authActions = get()
        )
    }

    // Bound under its concrete class type.
    single {
        DefaultNotificationsDataSourceMappings()
    }

}
