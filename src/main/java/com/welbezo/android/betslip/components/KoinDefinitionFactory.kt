/*
 * Builds the object for one Koin definition, chosen by the kind number fixed when the instance is
 * made. Every branch except kind 0 casts its first argument to a Scope and its second to a
 * ParametersHolder. It then pulls each constructor dependency out of the scope by class, or also
 * by name for the weather API client and the settings, and returns a newly constructed object.
 * Kinds 1 to 18 build the weather pieces, kinds 19 to 27 build the betslip v2 pieces, and the
 * fallback builds a BetslipStakeResolver, while kind 0 turns a position and a BetslipCard into the
 * card's id. The built objects reach each other only through the scope, so the location-details
 * interactor of kind 11 receives whatever WeatherActions, WeatherDetailProvider and
 * WeatherDomainActionsHolder the scope supplies, which kinds 5, 1 and 9 build when they are the
 * registered definitions.
 */
package com.welbezo.android.betslip.components

import com.welbezo.broker.weather.WeatherRepository
import com.welbezo.data.weather.api.ApiMarker
import com.welbezo.data.weather.api.WeatherApi
import com.welbezo.domain.betslipv2.BetslipStakeResolver
import com.welbezo.domain.betslipv2.BetslipV2Feature
import com.welbezo.domain.betslipv2.common.repo.usecase.BetslipRefactorFlagRepository
import com.welbezo.domain.betslipv2.domainactions.ActionStateClearer
import com.welbezo.domain.betslipv2.domainactions.BetslipActionsImpl
import com.welbezo.domain.betslipv2.domainactions.BetslipDismissable
import com.welbezo.domain.betslipv2.domainactions.BetslipErrorHandler
import com.welbezo.domain.betslipv2.domainactions.BetslipItemsDomainImpl
import com.welbezo.domain.betslipv2.domainactions.BetslipStakeCalculator
import com.welbezo.domain.betslipv2.domainactions.BetslipStore
import com.welbezo.domain.betslipv2.domainactions.CompositeDomainActions
import com.welbezo.domain.betslipv2.domainactions.ErrorSetter
import com.welbezo.domain.betslipv2.repo.BetslipActionStateRepository2
import com.welbezo.domain.betslipv2.repo.BetslipErrorRepository2
import com.welbezo.domain.betslipv2.repo.BetslipItemsRepository
import com.welbezo.domain.betslipv2.repo.BetslipMapStore
import com.welbezo.domain.betslipv2.repo.BetslipSetStore
import com.welbezo.domain.betslipv2.repo.BetslipStakeRepository
import com.welbezo.domain.betslipv2.domainactions.BetslipStakeClearer
import com.welbezo.domain.weather.actions.WeatherActions
import com.welbezo.domain.weather.operator.WeatherSourceHolder
import com.welbezo.domain.weather.operator.WeatherSourceOwner
import com.welbezo.domain.weather.repo.WeatherUnitRepository
import com.welbezo.feature.weather.actions.WeatherAction
import com.welbezo.feature.weather.actions.WeatherDomainActionsHolder
import com.welbezo.feature.weather.interactor.WeatherLocationDetailsInteractor
import com.welbezo.feature.weather.interactor.WeatherSearchInteractor
import com.welbezo.feature.weather.models.WeatherLocationDetailsArgs
import com.welbezo.feature.weather.models.WeatherSerializerModuleProvider
import com.welbezo.feature.weather.models.WeatherSerializersModuleProvider
import com.welbezo.feature.weather.providers.WeatherDetailProvider
import com.welbezo.feature.weather.providers.WeatherProviderHelpers
import com.welbezo.feature.weather.providers.WeatherProviderRegistry
import com.welbezo.feature.weather.providers.WeatherProviderSupport
import com.welbezo.feature.weather.providers.WeatherProviderUtils
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.betslipOffers.domain.actions.AppliedOffersDomainActions
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpClientProvider
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.feature.betslip.core.models.BetslipCard
import com.welbezo.shared.odds.domain.usecase.CalculateStakeAmountUseCase
import com.russhwolf.settings.Settings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Shared body for the weather and betslip v2 Koin definitions (and a betslip card key), picked by kind.
class KoinDefinitionFactory(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The when is evaluated on every call, and each branch gets its result by casting the raw
     * arguments first. An argument of the wrong type therefore throws ClassCastException before
     * any dependency is looked up. Only kinds 0 to 27 have their own branch.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return when (kind) {
            0 -> {
                // The position is cast to Int, so a non-Int first argument throws here. The
                // returned value comes from the card alone: a card with id "a" yields "a" whether
                // it sits at position 0 or position 5.
                arg1 as Int
                val card = arg2 as BetslipCard
                card.id
            }
            1 -> {
                val scope = arg1 as Scope
                val ph = arg2 as ParametersHolder
                // Each scope.get here passes no qualifier and no parameters, so it resolves the
                // default definition registered for that class. If the scope cannot supply one,
                // Koin throws and building the WeatherDetailProvider fails with it.
                val utils: WeatherProviderUtils = scope.get(
                    WeatherProviderUtils::class,
                    null,
                    null
                )
                val registry: WeatherProviderRegistry = scope.get(
                    WeatherProviderRegistry::class,
                    null,
                    null
                )
                val weatherActions: WeatherActions = scope.get(
                    WeatherActions::class,
                    null,
                    null
                )
                WeatherDetailProvider(utils, registry, weatherActions)
            }
            2 -> {
                val scope = arg1 as Scope
                val ph = arg2 as ParametersHolder
                WeatherProviderSupport()
            }
            3 -> {
                val scope = arg1 as Scope
                val ph = arg2 as ParametersHolder
                // The lookup matches only an ApiClient declared under exactly this name. An
                // unqualified ApiClient definition, such as a plain registration of what kind 4
                // builds, does not satisfy it.
                val qualifier = named("weather_api_client")
                val apiClient: ApiClient = scope.get(
                    ApiClient::class,
                    qualifier,
                    null
                )
                WeatherApi(apiClient)
            }
            4 -> {
                val scope = arg1 as Scope
                val ph = arg2 as ParametersHolder
                // This client is assembled from four scope dependencies plus two function values.
                // The order of the constructor arguments below must follow ApiClient's parameter
                // list.
                val clientProvider: HttpClientProvider = scope.get(
                    HttpClientProvider::class,
                    null,
                    null
                )
                val logbook = scope.getLogbook("sampleWeather")
                val appConfig: AppConfig = scope.get(
                    AppConfig::class,
                    null,
                    null
                )
                val requestBuilder: GetDefaultRequestBuilder = scope.get(
                    GetDefaultRequestBuilder::class,
                    null,
                    null
                )
                // Both values are cast to function types. At runtime such a cast checks only that
                // the object is a function of the right arity, so a wrong return or receiver type
                // shows up only later, when ApiClient calls them.
                val clientConfig = coil.g(14) as () -> String
                val requestConfig = coil.compose.d(8) as io.ktor.client.request.HttpRequestBuilder.() -> Unit
                // The builder's first parameter keeps its default value.
                val defaultRequest = requestBuilder(block = requestConfig)
                ApiClient(clientProvider, logbook, appConfig, clientConfig, defaultRequest)
            }
            5 -> {
                val scope = arg1 as Scope
                val ph = arg2 as ParametersHolder
                val sourceOwner: WeatherSourceOwner = scope.get(
                    WeatherSourceOwner::class,
                    null,
                    null
                )
                val sourceHolder: WeatherSourceHolder = scope.get(
                    WeatherSourceHolder::class,
                    null,
                    null
                )
                val unitRepository: WeatherUnitRepository = scope.get(
                    WeatherUnitRepository::class,
                    null,
                    null
                )
                // WeatherActions is also requested by kinds 1, 9, 11 and 13. Whether they all
                // share one instance or each get a new one depends on how this definition is
                // registered, not on this body.
                WeatherActions(sourceOwner, sourceHolder, unitRepository)
            }
            6 -> {
                val scope = arg1 as Scope
                val ph = arg2 as ParametersHolder
                val repository: WeatherRepository = scope.get(
                    WeatherRepository::class,
                    null,
                    null
                )
                // Kinds 6 and 7 each wrap the same default WeatherRepository lookup. Whether
                // holder and owner share one repository therefore depends on how the
                // WeatherRepository definition, built by kind 12, is registered.
                WeatherSourceHolder(repository)
            }
            7 -> {
                val scope = arg1 as Scope
                val ph = arg2 as ParametersHolder
                val repository: WeatherRepository = scope.get(
                    WeatherRepository::class,
                    null,
                    null
                )
                WeatherSourceOwner(repository)
            }
            8 -> {
                val scope = arg1 as Scope
                val ph = arg2 as ParametersHolder
                WeatherUnitRepository()
            }
            9 -> {
                val scope = arg1 as Scope
                val ph = arg2 as ParametersHolder
                val weatherActions: WeatherActions = scope.get(
                    WeatherActions::class,
                    null,
                    null
                )
                WeatherDomainActionsHolder(weatherActions)
            }
            10 -> {
                val scope = arg1 as Scope
                val ph = arg2 as ParametersHolder
                WeatherAction()
            }
            11 -> {
                val scope = arg1 as Scope
                val ph = arg2 as ParametersHolder
                // Throws when no WeatherLocationDetailsArgs was passed to the factory.
                val args = ph.get<WeatherLocationDetailsArgs>()
                // The location args come from the caller's parameters rather than from the scope.
                // This lets each resolution carry different location details, while the three
                // collaborators below still come from the scope.
                val weatherActions: WeatherActions = scope.get(
                    WeatherActions::class,
                    null,
                    null
                )
                val detailProvider: WeatherDetailProvider = scope.get(
                    WeatherDetailProvider::class,
                    null,
                    null
                )
                val actionsHolder: WeatherDomainActionsHolder = scope.get(
                    WeatherDomainActionsHolder::class,
                    null,
                    null
                )
                WeatherLocationDetailsInteractor(args, weatherActions, detailProvider, actionsHolder)
            }
            12 -> {
                val scope = arg1 as Scope
                val ph = arg2 as ParametersHolder
                val apiMarker: ApiMarker = scope.get(
                    ApiMarker::class,
                    null,
                    null
                )
                // The repository needs only an ApiMarker from the scope. It does not ask for the
                // named weather ApiClient of kind 3 directly.
                WeatherRepository(apiMarker)
            }
            13 -> {
                val scope = arg1 as Scope
                val ph = arg2 as ParametersHolder
                // The search interactor combines the support object of kind 2, the WeatherActions
                // of kind 5 and the WeatherAction of kind 10. Each is resolved as the default
                // definition of its class.
                val support: WeatherProviderSupport = scope.get(
                    WeatherProviderSupport::class,
                    null,
                    null
                )
                val weatherActions: WeatherActions = scope.get(
                    WeatherActions::class,
                    null,
                    null
                )
                val action: WeatherAction = scope.get(
                    WeatherAction::class,
                    null,
                    null
                )
                WeatherSearchInteractor(support, weatherActions, action)
            }
            14 -> {
                val scope = arg1 as Scope
                val ph = arg2 as ParametersHolder
                WeatherSerializerModuleProvider()
            }
            15 -> {
                val scope = arg1 as Scope
                val ph = arg2 as ParametersHolder
                WeatherSerializersModuleProvider()
            }
            16 -> {
                val scope = arg1 as Scope
                val ph = arg2 as ParametersHolder
                scope.get<WeatherProviderHelpers>(
                    WeatherProviderHelpers::class,
                    null,
                    null
                )
                // The utils object is built with no arguments, independent of the helpers lookup
                // above.
                WeatherProviderUtils()
            }
            17 -> {
                val scope = arg1 as Scope
                val ph = arg2 as ParametersHolder
                WeatherProviderHelpers()
            }
            18 -> {
                val scope = arg1 as Scope
                val ph = arg2 as ParametersHolder
                WeatherProviderRegistry()
            }
            19 -> {
                val scope = arg1 as Scope
                val ph = arg2 as ParametersHolder
                // The settings are looked up under the "settings" name, so an unqualified Settings
                // definition is never used here.
                val qualifier = named("settings")
                val settings: Settings = scope.get(
                    Settings::class,
                    qualifier,
                    null
                )
                // Each run of this body builds a new SettingsCacheStore from three parts: the
                // named settings, the "betslip-refactor" cache key, and a logbook tagged
                // "domainBetslipV2Common". That store is handed only to the flag repository that
                // this branch returns.
                val cacheKey = CacheKey("betslip-refactor", null)
                val logbook = scope.getLogbook("domainBetslipV2Common")
                val store = SettingsCacheStore(settings, cacheKey, logbook)
                BetslipRefactorFlagRepository(store)
            }
            20 -> {
                val scope = arg1 as Scope
                val ph = arg2 as ParametersHolder
                // The stake calculator needs five scope dependencies. BetslipStore is also
                // requested by kind 25, so the calculator and the composite actions see whichever
                // BetslipStore instance or instances the scope's registration provides.
                val stakeRepository: BetslipStakeRepository = scope.get(
                    BetslipStakeRepository::class,
                    null,
                    null
                )
                val store: BetslipStore = scope.get(
                    BetslipStore::class,
                    null,
                    null
                )
                val offersActions: AppliedOffersDomainActions = scope.get(
                    AppliedOffersDomainActions::class,
                    null,
                    null
                )
                val feature: BetslipV2Feature = scope.get(
                    BetslipV2Feature::class,
                    null,
                    null
                )
                val calculateStakeAmount: CalculateStakeAmountUseCase = scope.get(
                    CalculateStakeAmountUseCase::class,
                    null,
                    null
                )
                // The argument order follows BetslipStakeCalculator's constructor. Both
                // BetslipStakeRepository and CalculateStakeAmountUseCase are passed along
                // unchanged.
                BetslipStakeCalculator(stakeRepository, store, offersActions, feature, calculateStakeAmount)
            }
            21 -> {
                val scope = arg1 as Scope
                val ph = arg2 as ParametersHolder
                BetslipActionsImpl()
            }
            22 -> {
                val scope = arg1 as Scope
                val ph = arg2 as ParametersHolder
                val repository: BetslipActionStateRepository2 = scope.get(
                    BetslipActionStateRepository2::class,
                    null,
                    null
                )
                // The action-state clearer and the error setter of kind 23 each wrap one betslip
                // repository resolved by class.
                ActionStateClearer(repository)
            }
            23 -> {
                val scope = arg1 as Scope
                val ph = arg2 as ParametersHolder
                val repository: BetslipErrorRepository2 = scope.get(
                    BetslipErrorRepository2::class,
                    null,
                    null
                )
                ErrorSetter(repository)
            }
            24 -> {
                val scope = arg1 as Scope
                val ph = arg2 as ParametersHolder
                val repository: BetslipItemsRepository = scope.get(
                    BetslipItemsRepository::class,
                    null,
                    null
                )
                BetslipItemsDomainImpl(repository)
            }
            25 -> {
                val scope = arg1 as Scope
                val ph = arg2 as ParametersHolder
                val errorHandler: BetslipErrorHandler = scope.get(
                    BetslipErrorHandler::class,
                    null,
                    null
                )
                val dismissable: BetslipDismissable = scope.get(
                    BetslipDismissable::class,
                    null,
                    null
                )
                val store: BetslipStore = scope.get(
                    BetslipStore::class,
                    null,
                    null
                )
                // The composite actions bundle the error handler, the dismissable and the store.
                // Each is resolved from the scope by class with no qualifier.
                CompositeDomainActions(errorHandler, dismissable, store)
            }
            26 -> {
                val scope = arg1 as Scope
                val ph = arg2 as ParametersHolder
                val setStore: BetslipSetStore = scope.get(
                    BetslipSetStore::class,
                    null,
                    null
                )
                // The stake clearer works through the BetslipSetStore from the scope, not through
                // the BetslipMapStore that kind 27 builds.
                BetslipStakeClearer(setStore)
            }
            27 -> {
                val scope = arg1 as Scope
                val ph = arg2 as ParametersHolder
                BetslipMapStore()
            }
            else -> {
                // Any kind without its own branch lands here, including 28 and above and any
                // negative value. For example, kind 30 or kind -1 both produce a
                // BetslipStakeResolver instead of failing.
                val scope = arg1 as Scope
                val ph = arg2 as ParametersHolder
                val updateSource: MarketUpdateSource = scope.get(
                    MarketUpdateSource::class,
                    null,
                    null
                )
                // The resolver depends only on the MarketUpdateSource that the scope resolves by
                // class.
                BetslipStakeResolver(updateSource)
            }
        }
    }
}
