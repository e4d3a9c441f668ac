/*
 * Koin wiring for the choose-your-own-offer domain, registering the domain actions, data source,
 * repository and analytics as one shared instance each. The actions get the data source,
 * repository, authentication, geo-state and deeplink dependencies from the container when the
 * actions are first requested. Because of that, the order of the declarations inside the module
 * does not matter.
 */
package com.welbezo.shared.chooseyourownoffer.domain.di

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.chooseyourownoffer.domain.actions.ChooseYourOwnOfferDomainActions
import com.welbezo.shared.chooseyourownoffer.domain.actions.DefaultChooseYourOwnOfferDomainActions
import com.welbezo.shared.chooseyourownoffer.domain.analytics.ChooseYourOwnOfferAnalytics
import com.welbezo.shared.chooseyourownoffer.domain.analytics.DefaultChooseYourOwnOfferAnalytics
import com.welbezo.shared.chooseyourownoffer.domain.data.ChooseYourOwnOfferRepository
import com.welbezo.shared.chooseyourownoffer.domain.data.DefaultChooseYourOwnOfferRepository
import com.welbezo.shared.chooseyourownoffer.domain.data.source.ChooseYourOwnOfferDataSource
import com.welbezo.shared.chooseyourownoffer.domain.data.source.DefaultChooseYourOwnOfferDataSource
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.deeplink.domain.repository.DeeplinkDomainActions

val domainChooseYourOwnOfferKoinModule0 = org.koin.dsl.module {

    // Each dependency is looked up by its interface type, so the actions receive whatever
    // implementation the graph binds to that type.
    single<ChooseYourOwnOfferDomainActions>(definition = function1@{
        val domainDataSource =
            get<ChooseYourOwnOfferDataSource>()
        val repository = get<ChooseYourOwnOfferRepository>()
        val authenticationDomainActions = get<AuthenticationDomainActions>()
        val geoStateUpdateHandler = get<IGeoStateUpdateHandler>()
        val deeplinkDomainActions = get<DeeplinkDomainActions>()
        return@function1 DefaultChooseYourOwnOfferDomainActions(
            dataSource =
            domainDataSource,
            repository = repository,
            authenticationDomainActions = authenticationDomainActions,
            geoStateUpdateHandler = geoStateUpdateHandler,
            deepLinkDomainActions = deeplinkDomainActions
        )
    })

    // The API argument is resolved from the type of the constructor's parameter.
    single<ChooseYourOwnOfferDataSource> { DefaultChooseYourOwnOfferDataSource(fanXApi = get()) }
    // There is only one repository per container, so offers cached or selected through the actions
    // stay visible to every other consumer of it.
    single<ChooseYourOwnOfferRepository> { DefaultChooseYourOwnOfferRepository() }
    // chooseYourOwnOfferRepository resolves to the same repository single the domain actions use.
    single<ChooseYourOwnOfferAnalytics> {
        DefaultChooseYourOwnOfferAnalytics(
            analyticsActions = get(),
            chooseYourOwnOfferRepository = get()
        )
    }
}
