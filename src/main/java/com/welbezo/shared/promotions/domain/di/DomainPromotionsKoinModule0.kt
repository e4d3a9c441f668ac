/*
 * Declares the Koin definitions for the promotions domain: repositories, analytics, domain actions
 * and use cases, each built once from constructor arguments that Koin resolves by parameter type
 * through get(). Most singles are registered under an interface, so callers depend on the
 * interface and never on the Default class. One named value connects the sharing-start policy to
 * PromotionsUseCase. One listener is also exposed under the authentication delegate type.
 */
package com.welbezo.shared.promotions.domain.di

import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.promotions.domain.actions.DefaultPromotionsDomainActions
import com.welbezo.shared.promotions.domain.actions.PromotionsDomainActions
import com.welbezo.shared.promotions.domain.analytics.DefaultPromoCodeAnalytics
import com.welbezo.shared.promotions.domain.analytics.PromoCodeAnalytics
import com.welbezo.shared.promotions.domain.config.HidePromosContributorDelegate
import com.welbezo.shared.promotions.domain.repository.AcquisitionPromosRepository
import com.welbezo.shared.promotions.domain.repository.DefaultAcquisitionPromosRepository
import com.welbezo.shared.promotions.domain.repository.DefaultPromoOptInRepository
import com.welbezo.shared.promotions.domain.repository.DefaultPromotionsRepository
import com.welbezo.shared.promotions.domain.repository.PromoOptInRepository
import com.welbezo.shared.promotions.domain.repository.PromoStatusAuthListener
import com.welbezo.shared.promotions.domain.repository.PromotionsRepository
import com.welbezo.shared.promotions.domain.usecase.DefaultGetAuthAcquisitionPromosDomainUseCase
import com.welbezo.shared.promotions.domain.usecase.DefaultGetUnauthAcquisitionPromosDomainUseCase
import com.welbezo.shared.promotions.domain.usecase.DefaultMapChooseYourOwnOfferUseCase
import com.welbezo.shared.promotions.domain.usecase.DefaultPromotionDetailsFromPromoIDUseCase
import com.welbezo.shared.promotions.domain.usecase.DefaultPromotionDetailsUseCase
import com.welbezo.shared.promotions.domain.usecase.DefaultPromotionsUseCase
import com.welbezo.shared.promotions.domain.usecase.DefaultRefreshAcquisionPromosUsecase
import com.welbezo.shared.promotions.domain.usecase.DefaultSetSelectedAcquisitionPromosUseCase
import com.welbezo.shared.promotions.domain.usecase.DefaultTrackPromoOptInUseCase
import com.welbezo.shared.promotions.domain.usecase.DefaultTrackPromoSelectedUseCase
import com.welbezo.shared.promotions.domain.usecase.DefaultWelcomePromosWithVoucherCodeUseCase
import com.welbezo.shared.promotions.domain.usecase.GetAuthAcquisitionPromosDomainUseCase
import com.welbezo.shared.promotions.domain.usecase.GetUnauthAcquisitionPromosDomainUseCase
import com.welbezo.shared.promotions.domain.usecase.GetWelcomePromosWithVoucherCodeUseCase
import com.welbezo.shared.promotions.domain.usecase.MapChooseYourOwnOfferUseCase
import com.welbezo.shared.promotions.domain.usecase.PromotionDetailsFromPromoIDUseCase
import com.welbezo.shared.promotions.domain.usecase.PromotionDetailsUseCase
import com.welbezo.shared.promotions.domain.usecase.PromotionsUseCase
import com.welbezo.shared.promotions.domain.usecase.RefreshAcquisionPromosUsecase
import com.welbezo.shared.promotions.domain.usecase.SetSelectedAcquisitionPromosUseCase
import com.welbezo.shared.promotions.domain.usecase.SharingStartedProvider
import com.welbezo.shared.promotions.domain.usecase.TrackPromoOptInUseCase
import com.welbezo.shared.promotions.domain.usecase.TrackPromoSelectedUseCase
import org.koin.core.qualifier.named
import org.koin.dsl.bind

/**
 * Built through logbookModule with the tag "domainPromotions". The welcome-promos use case below
 * passes the same tag to getLogbook.
 */
val domainPromotionsKoinModule0 = logbookModule("domainPromotions") {
	// Definitions are created on first lookup (the welcome offers' selection when Koin starts), so their order here does not
	// matter. Each single yields one instance per Koin container.
	single<PromotionsDomainActions> {
		// Each get() is resolved from the constructor's declared parameter type, in argument
		// order. If a type has no definition in the loaded modules, the lookup throws when this
		// instance is first requested, not when the module loads.
		DefaultPromotionsDomainActions(get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
	}

	single<PromoCodeAnalytics> {
		DefaultPromoCodeAnalytics(get(), get(), get(), get(), get())
	}

	// This is registered under its own class with no interface. Consumers must therefore request
	// HidePromosContributorDelegate itself.
	single {
		HidePromosContributorDelegate()
	}

	// This is bound only to the interface, so a lookup by the concrete
	// DefaultAcquisitionPromosRepository type finds no definition.
	single<AcquisitionPromosRepository> {
		DefaultAcquisitionPromosRepository()
	}

	single<PromoOptInRepository> {
		DefaultPromoOptInRepository()
	}

	single<PromotionsRepository> {
		DefaultPromotionsRepository()
	}

	// Also registered as an auth update delegate so promo status follows login state
	single {
		// The bind adds AuthenticationUpdateDelegate as a second type for this one instance.
		// Lookups by either type, including getAll over the delegate type, return the same object.
		PromoStatusAuthListener(get())
	} bind AuthenticationUpdateDelegate::class

	single<GetAuthAcquisitionPromosDomainUseCase> {
		DefaultGetAuthAcquisitionPromosDomainUseCase(get(), get(), get(), get(), get())
	}

	single<GetUnauthAcquisitionPromosDomainUseCase> {
		DefaultGetUnauthAcquisitionPromosDomainUseCase(get(), get(), get(), get())
	}

	single<GetWelcomePromosWithVoucherCodeUseCase> {
		// The last argument is not resolved by type. It is built by getLogbook, so this use case
		// receives the logbook for the module's "domainPromotions" tag.
		DefaultWelcomePromosWithVoucherCodeUseCase(get(), get(), get(), get(), get(), get(), get(), getLogbook("domainPromotions"))
	}

	single<MapChooseYourOwnOfferUseCase> {
		DefaultMapChooseYourOwnOfferUseCase()
	}

	single<PromotionDetailsFromPromoIDUseCase> {
		DefaultPromotionDetailsFromPromoIDUseCase(get(), get(), get(), get())
	}

	single<PromotionDetailsUseCase> {
		DefaultPromotionDetailsUseCase(get(), get(), get(), get())
	}

	single<PromotionsUseCase> {
		// The fourth argument is looked up by qualifier as well as type. Its name must match the
		// sharing-started definition exactly, or Koin finds no definition and throws when creating
		// this use case.
		DefaultPromotionsUseCase(get(), get(), get(), get(named("promotions_sharing_started_provider")), get(), get(), get(), get(), get())
	}

	single<RefreshAcquisionPromosUsecase> {
		DefaultRefreshAcquisionPromosUsecase(get(), get(), get(), get(), get(), get())
	}

	// Created when Koin starts: it sends the welcome offers of each login of an unverified account from then on.
	single<SetSelectedAcquisitionPromosUseCase>(createdAtStart = true) {
		// Eager creation also resolves its seven constructor arguments at that moment. Any missing
		// dependency makes Koin startup fail rather than a later lookup.
		DefaultSetSelectedAcquisitionPromosUseCase(get(), get(), get(), get(), get(), get(), get())
	}

	single(named("promotions_sharing_started_provider")) {
		// No explicit type is given, so the definition is keyed by the return type of provide()
		// plus the name. A SharingStartedProvider is constructed only to call provide(), and only
		// that result is registered.
		SharingStartedProvider().provide()
	}

	single<TrackPromoOptInUseCase> {
		DefaultTrackPromoOptInUseCase(get())
	}

	single<TrackPromoSelectedUseCase> {
		DefaultTrackPromoSelectedUseCase(get())
	}
}
