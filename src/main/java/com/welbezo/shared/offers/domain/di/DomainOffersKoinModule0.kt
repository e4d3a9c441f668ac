/*
 * Wires the offers domain into Koin by binding each interface to its default implementation as a
 * singleton. The use cases take the offers data source and the location, authentication,
 * feature-config and analytics services from the container. The domain actions object then gathers
 * those use cases and the two repositories. Because every binding is a single, actions and use
 * cases receive the same bet offers and awarded intermediate offers repository instances, so state
 * written through one is seen by the others. Definitions resolve lazily, so the order of entries
 * here does not matter.
 */
package com.welbezo.shared.offers.domain.di

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.location.GeoStateLocationRepository
import com.welbezo.shared.odds.domain.OddsActions
import com.welbezo.shared.offers.domain.actions.DefaultOffersDomainActions
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import com.welbezo.shared.offers.domain.data.source.OffersDataSource
import com.welbezo.shared.offers.domain.repository.AwardedIntermediateOffersRepository
import com.welbezo.shared.offers.domain.repository.BetOffersRepository
import com.welbezo.shared.offers.domain.repository.DefaultAwardedIntermediateOffersRepository
import com.welbezo.shared.offers.domain.repository.DefaultBetOffersRepository
import com.welbezo.shared.offers.domain.usecase.CreateOffersEligibilityDataUseCase
import com.welbezo.shared.offers.domain.usecase.DefaultCreateOffersEligibilityDataUseCase
import com.welbezo.shared.offers.domain.usecase.DefaultGetBetslipOffersDataUseCase
import com.welbezo.shared.offers.domain.usecase.DefaultGetDepositOffersDomainUseCase
import com.welbezo.shared.offers.domain.usecase.DefaultGetOffersDomainUseCase
import com.welbezo.shared.offers.domain.usecase.DefaultGetWhatIsBonusBetsDomainUseCase
import com.welbezo.shared.offers.domain.usecase.DefaultMapOfferToAppliedBetOfferUseCase
import com.welbezo.shared.offers.domain.usecase.DefaultMergeIntermediateOffersUseCase
import com.welbezo.shared.offers.domain.usecase.DefaultTrackMissingOffersRefreshUseCase
import com.welbezo.shared.offers.domain.usecase.GetBetslipOffersDataUseCase
import com.welbezo.shared.offers.domain.usecase.GetDepositOffersDomainUseCase
import com.welbezo.shared.offers.domain.usecase.GetOffersDomainUseCase
import com.welbezo.shared.offers.domain.usecase.GetWhatIsBonusBetsDomainUseCase
import com.welbezo.shared.offers.domain.usecase.MapOfferToAppliedBetOfferUseCase
import com.welbezo.shared.offers.domain.usecase.MergeIntermediateOffersUseCase
import com.welbezo.shared.offers.domain.usecase.RefreshMissingOffersUseCase
import com.welbezo.shared.offers.domain.usecase.TrackMissingOffersRefreshUseCase
import com.welbezo.shared.sportsbookstreamingsockets.domain.actions.SportsbookStreamingSocketsDomainActions
import org.koin.dsl.module

/**
 * Must be loaded into a Koin application alongside modules that define OffersDataSource,
 * GeoStateLocationRepository and the authentication, feature-config, fan cash, odds, analytics and
 * streaming-socket types; otherwise the first get of a singleton that depends on them throws.
 */
val domainOffersKoinModule0 =
    module {
        single<OffersDomainActions> {
            // Arguments are positional, so their order must match the DefaultOffersDomainActions
            // constructor; the type parameter on each get only picks which binding is fetched.
            DefaultOffersDomainActions(
                get<GetOffersDomainUseCase>(),
                get<GetDepositOffersDomainUseCase>(),
                get<BetOffersRepository>(),
                get<GetWhatIsBonusBetsDomainUseCase>(),
                get<MapOfferToAppliedBetOfferUseCase>(),
                get<AwardedIntermediateOffersRepository>(),
                get<SportsbookStreamingSocketsDomainActions>(),
            )
        }
        // Created with no dependencies; this one instance is shared by OffersDomainActions and
        // GetOffersDomainUseCase.
        single<AwardedIntermediateOffersRepository> { DefaultAwardedIntermediateOffersRepository() }
        // OffersDomainActions, GetOffersDomainUseCase and MapOfferToAppliedBetOfferUseCase all
        // receive this single instance.
        single<BetOffersRepository> { DefaultBetOffersRepository() }
        single<CreateOffersEligibilityDataUseCase> { DefaultCreateOffersEligibilityDataUseCase() }
        // Depends on OffersDomainActions, which in turn pulls in several use cases below, so the
        // first request here builds that whole chain.
        single<GetBetslipOffersDataUseCase> {
            DefaultGetBetslipOffersDataUseCase(
                get<FeatureConfigDomainActions>(),
                get<OffersDomainActions>(),
            )
        }
        single<GetDepositOffersDomainUseCase> {
            DefaultGetDepositOffersDomainUseCase(
                get<OffersDataSource>(),
                get<GeoStateLocationRepository>(),
                get<DomainAuthenticationConfigAccess>(),
                get<FeatureConfigDomainActions>(),
            )
        }
        single<GetOffersDomainUseCase> {
            DefaultGetOffersDomainUseCase(
                get<OffersDataSource>(),
                get<BetOffersRepository>(),
                get<AuthenticationDomainActions>(),
                get<GeoStateLocationRepository>(),
                get<AwardedIntermediateOffersRepository>(),
                get<MergeIntermediateOffersUseCase>(),
            )
        }
        single<GetWhatIsBonusBetsDomainUseCase> {
            DefaultGetWhatIsBonusBetsDomainUseCase(
                get<OffersDataSource>(),
                get<FanCashUpdatesDomainActions>(),
            )
        }
        single<MapOfferToAppliedBetOfferUseCase> {
            DefaultMapOfferToAppliedBetOfferUseCase(
                get<OddsActions>(),
                get<FeatureConfigDomainActions>(),
                get<BetOffersRepository>(),
            )
        }
        single<MergeIntermediateOffersUseCase> { DefaultMergeIntermediateOffersUseCase() }
        // Bound under its own class type rather than an interface, so consumers must request
        // RefreshMissingOffersUseCase itself.
        single<RefreshMissingOffersUseCase> {
            RefreshMissingOffersUseCase(
                get<SportsbookStreamingSocketsDomainActions>(),
                get<OffersDomainActions>(),
                get<TrackMissingOffersRefreshUseCase>(),
                get<FeatureConfigDomainActions>(),
            )
        }
        // Built only when first requested, here by RefreshMissingOffersUseCase, not when the
        // module loads.
        single<TrackMissingOffersRefreshUseCase> {
            DefaultTrackMissingOffersRefreshUseCase(get<AnalyticsActions>())
        }
    }
