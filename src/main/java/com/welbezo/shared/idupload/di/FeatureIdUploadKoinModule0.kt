/*
 * Wires the ID upload feature into Koin under the featureIdUpload logbook. One provider use case
 * feeds both the action handler factory and the service. The service also takes domain actions,
 * location, analytics and a logbook, which it resolves from other definitions in the graph.
 */
package com.welbezo.shared.idupload.di

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.idupload.DefaultIdUploadViewDataProvider
import com.welbezo.shared.idupload.IdUploadActionHandlerFactory
import com.welbezo.shared.idupload.IdUploadInteractor
import com.welbezo.shared.idupload.IdUploadService
import com.welbezo.shared.idupload.IdUploadViewDataProvider
import com.welbezo.shared.idupload.usecase.DefaultGetIdUploadProviderUseCase
import com.welbezo.shared.idupload.usecase.GetIdUploadProviderUseCase
import com.welbezo.shared.kyc.domain.actions.IdUploadDomainActions
import com.welbezo.shared.kyc.domain.actions.KycDomainActions
import com.welbezo.shared.location.GeoStateLocationRepository
import com.welbezo.shared.xsellpromotion.domain.actions.XSellPromotionDomainActions

val featureIdUploadKoinModule0 = logbookModule("featureIdUpload") {

    // As a singleton, every interactor gets the same factory instance.
    single<IdUploadActionHandlerFactory> {
        IdUploadActionHandlerFactory(get<GetIdUploadProviderUseCase>(), get<AnalyticsActions>())
    }

    // A factory gives a new interactor on each get, which shares the singleton provider and
    // handler factory.
    factory<IdUploadInteractor> {
        IdUploadInteractor(get<IdUploadViewDataProvider>(), get<IdUploadActionHandlerFactory>())
    }

    // Declaration order does not matter, because Koin builds each single on its first request.
    single<IdUploadService> {
        IdUploadService(
            get<KycDomainActions>(),
            get<IdUploadDomainActions>(),
            get<GeoStateLocationRepository>(),
            get<AuthenticationDomainActions>(),
            get<XSellPromotionDomainActions>(),
            get<AnalyticsActions>(),
            get<GetIdUploadProviderUseCase>(),
            getLogbook("featureIdUpload")
        )
    }

    single<IdUploadViewDataProvider> { DefaultIdUploadViewDataProvider() }

    // It is built from KycDomainActions, which this module only consumes and does not declare.
    single<GetIdUploadProviderUseCase> { DefaultGetIdUploadProviderUseCase(get<KycDomainActions>()) }
}
