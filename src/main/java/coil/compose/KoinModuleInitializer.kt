/*
 * Implements many small callbacks in one Function1 class, with the integer given at construction
 * choosing which one runs. Most branches fill a Koin Module with definitions, and the rest cast,
 * pass through or map their single argument. Each registering branch builds a BeanDefinition in
 * the root scope with a numbered builder object and wraps it in an instance factory. It then
 * indexes that factory by primary type, marks it for eager creation when the module's flag is set,
 * and sometimes adds secondary types with binds. The file-level Suppress annotation and the
 * KoinInternalApi opt-in let the code reach Module members such as _createdAtStart,
 * indexPrimaryType and prepareForCreationAtStart directly.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package coil.compose

import androidx.compose.ui.layout.Placeable
import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.android.betslip.components.KoinDefinitionFactory
import com.welbezo.broker.weather.WeatherRepository
import com.welbezo.data.weather.api.ApiMarker
import com.welbezo.domain.betslipv2.BetslipV2Feature
import com.welbezo.domain.betslipv2.common.repo.usecase.BetslipV2CommonUseCase
import com.welbezo.domain.betslipv2.di.SingleDefinition
import com.welbezo.domain.betslipv2.domainactions.BetslipActionListener
import com.welbezo.domain.betslipv2.domainactions.BetslipActionLog
import com.welbezo.domain.betslipv2.domainactions.BetslipActionResult
import com.welbezo.domain.betslipv2.domainactions.BetslipActionSource
import com.welbezo.domain.betslipv2.domainactions.BetslipActions2
import com.welbezo.domain.betslipv2.domainactions.BetslipDismissable
import com.welbezo.domain.betslipv2.domainactions.BetslipErrorHandler
import com.welbezo.domain.betslipv2.domainactions.BetslipStore
import com.welbezo.domain.betslipv2.repo.BetslipActionStateRepository2
import com.welbezo.domain.betslipv2.repo.BetslipErrorRepository2
import com.welbezo.domain.betslipv2.repo.BetslipItemsRepository
import com.welbezo.domain.betslipv2.repo.BetslipMapStore
import com.welbezo.domain.betslipv2.repo.BetslipSetStore
import com.welbezo.domain.betslipv2.repo.BetslipStakeRepository
import com.welbezo.domain.betslipv2.usecase.BetslipCommandUseCase
import com.welbezo.domain.betslipv2.usecase.BetslipUseCaseContract
import com.welbezo.domain.datavisualization.actions.DataVisualizationAction
import com.welbezo.domain.datavisualization.actions.DataVisualizationActionHandler
import com.welbezo.domain.datavisualization.repo.JourneyRepository
import com.welbezo.domain.datavisualization.repo.TrackerRepository
import com.welbezo.domain.datavisualization.usecases.DataVisualizationCommand
import com.welbezo.domain.datavisualization.usecases.DataVisualizationQuery
import com.welbezo.domain.datavisualization.usecases.DataVisualizationUseCase
import com.welbezo.domain.livecount.LiveCountSource
import com.welbezo.domain.videostreaming.actions.VideoStreamingAction
import com.welbezo.domain.videostreaming.analytics.AnalyticsEvent
import com.welbezo.domain.videostreaming.analytics.LandscapeTrackerActions
import com.welbezo.domain.videostreaming.repo.ListAdapter
import com.welbezo.domain.videostreaming.repo.NativeStreamingRepository
import com.welbezo.domain.videostreaming.repo.StreamEligibilityRepository
import com.welbezo.domain.videostreaming.repo.VideoStreamingContract
import com.welbezo.domain.videostreaming.repo.VideoStreamingObserver
import com.welbezo.domain.videostreaming.repo.VideoStreamingRepository
import com.welbezo.domain.videostreaming.repo.WagerPlacedListener
import com.welbezo.domain.weather.actions.WeatherActions
import com.welbezo.domain.weather.models.WeatherSearchQueryUpdate
import com.welbezo.domain.weather.operator.WeatherSourceHolder
import com.welbezo.domain.weather.operator.WeatherSourceOwner
import com.welbezo.domain.weather.repo.WeatherUnitRepository
import com.welbezo.feature.weather.actions.WeatherAction
import com.welbezo.feature.weather.actions.WeatherDomainActionsHolder
import com.welbezo.feature.weather.interactor.WeatherLocationDetailsInteractor
import com.welbezo.feature.weather.interactor.WeatherSearchInteractor
import com.welbezo.feature.weather.models.SearchResultClicked
import com.welbezo.feature.weather.models.WeatherLocationDetailScreenData
import com.welbezo.feature.weather.models.WeatherSearchScreenData
import com.welbezo.feature.weather.models.WeatherSearchViewDataItem
import com.welbezo.feature.weather.models.WeatherSerializerModuleProvider
import com.welbezo.feature.weather.models.WeatherSerializersModuleProvider
import com.welbezo.feature.weather.providers.WeatherDetailProvider
import com.welbezo.feature.weather.providers.WeatherProviderHelpers
import com.welbezo.feature.weather.providers.WeatherProviderRegistry
import com.welbezo.feature.weather.providers.WeatherProviderSupport
import com.welbezo.feature.weather.providers.WeatherProviderUtils
import com.welbezo.impressions.domain.actions.ImpressionActions
import com.welbezo.lifecycle.domain.actions.LifecycleActions
import com.welbezo.lifecycle.domain.di.DomainKoinDefinitions
import com.welbezo.lifecycle.domain.repository.LifecycleRepository
import com.welbezo.lifecycle.domain.usecase.LifecycleUseCase
import com.welbezo.lifecycle.domain.usecase.LifecycleUseCaseFactory
import com.welbezo.market.updates.MarketUpdateEmitter
import com.welbezo.market.updates.MarketUpdateListener
import com.welbezo.market.updates.MarketUpdateObserver
import com.welbezo.market.updates.MarketUpdateSink
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.market.updates.MarketUpdateStore
import com.welbezo.market.updates.MarketUpdatesHandler
import com.welbezo.market.updates.TrackSocketHealthUseCase
import com.welbezo.market.updates.gateway.MarketGatewaySubscriber
import com.welbezo.market.updates.gateway.MarketUpdateDispatcher
import com.welbezo.market.updates.gateway.MarketUpdatesGateway
import com.welbezo.market.updates.gateway.PollingGateway
import com.welbezo.market.updates.mappers.UpdateMapper
import com.welbezo.market.updates.models.SportingEventMarketItem
import com.welbezo.orientation.domain.actions.OrientationAction
import com.welbezo.orientation.domain.actions.OrientationIntent
import com.welbezo.orientation.domain.repository.OrientationRepository
import com.welbezo.shared.accountdetails.di.defineFeatureAccountDetailsModule
import com.welbezo.shared.accountdetails.domain.di.defineDomainAccountDetailsModule0
import com.welbezo.shared.accountdetails.domain.di.defineDomainAccountDetailsModule1
import com.welbezo.shared.accountpreferences.di.defineFeatureAccountPreferencesModule
import com.welbezo.shared.accountpreferences.domain.di.defineDomainAccountPreferencesModule
import com.welbezo.shared.accountstats.di.defineFeatureAccountStatsModule
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.SerializerModuleProvider
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.wager.WagerPlacedDelegate
import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import io.ktor.client.request.parameter
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.binds
import unnamed.ImpressionsRepository
import unnamed.ImpressionsDomainActions

/**
 * Several small function bodies sharing one class; [switchField] picks the body.
 * Most of them register singletons or factories in a Koin module, the rest map or pass through their argument.
 */
@OptIn(KoinInternalApi::class)
class d(val switchField: Int) : Function1<Any?, Any?> {

    /**
     * Registers thirteen Koin singletons for the market-update types into the module passed in,
     * then returns Unit. The argument must be a Module, and anything else, null included, makes
     * the cast throw before any definition is added. Each definition is keyed only by its class,
     * with no qualifier, in the root scope, so asking Koin for MarketUpdatesHandler,
     * PollingGateway or the others by class alone resolves to these entries.
     */
    private fun defineMarketUpdatesModule(arg: Any?): Any {
        val module = arg as Module
        // Every definition in this method goes under the root scope qualifier, so these instances
        // are not tied to any narrower Koin scope.
        val rootScope = ScopeRegistry.rootScopeQualifier
        val singleton = Kind.Singleton
        // One empty list is the starting secondary-type list for all thirteen definitions, and no
        // binds call follows any definition in this method.
        val noSecondaryTypes = emptyList<KClass<*>>()
        // The fourth argument is the object Koin invokes to build the instance. Across this file
        // the DomainKoinDefinitions numbers 0 through 15 each appear exactly once: this method
        // takes 1 to 13, the lifecycle branch takes 0 and the orientation branch takes 14 and 15.
        // Reusing a number would hand two classes the same numbered builder.
        val beanDefinition1 = BeanDefinition(rootScope, MarketUpdatesHandler::class, null, DomainKoinDefinitions(6), singleton, noSecondaryTypes)
        // SingleInstanceFactory builds the instance the first time it is requested and returns
        // that same instance on every later request.
        val factory1 = SingleInstanceFactory(beanDefinition1)
        // Indexing stores the factory in the module under a key made from the class, the null
        // qualifier and the root scope. Without this call the definition is built but no lookup by
        // its primary class reaches it.
        module.indexPrimaryType(factory1)
        // The module's eager-creation flag is read once here and reused for every later definition
        // that goes through the flag check, so those singletons either all join the start-up list
        // or all stay lazy.
        val createdAtStart = module._createdAtStart
        // module.prepareForCreationAtStart is called only when the flag is set. Otherwise module.indexPrimaryType is the only call made
        // for the definition.
        if (createdAtStart) {
            // prepareForCreationAtStart adds the factory to the module's eager set, so Koin builds
            // this singleton when the modules are loaded instead of on first request.
            module.prepareForCreationAtStart(factory1)
        }
        // MarketUpdateSink uses number 10 while the first definition uses 6. The numbers do not
        // follow declaration order, so match them by class rather than by position when editing.
        val beanDefinition2 = BeanDefinition(rootScope, MarketUpdateSink::class, null, DomainKoinDefinitions(10), singleton, noSecondaryTypes)
        val factory2 = SingleInstanceFactory(beanDefinition2)
        module.indexPrimaryType(factory2)
        if (createdAtStart) {
            module.prepareForCreationAtStart(factory2)
        }
        // MarketUpdateSource still gets a root-scope singleton definition built the same way as
        // its neighbours; only the registering step that follows differs.
        val beanDefinition3 = BeanDefinition(rootScope, MarketUpdateSource::class, null, DomainKoinDefinitions(11), singleton, noSecondaryTypes)
        val factory3 = SingleInstanceFactory(beanDefinition3)
        // MarketUpdateSource does not use the module.indexPrimaryType call and flag check used by its neighbours.
        // Its definition is handed to bindDefinitions with the module and the label "module"
        // instead. Changes to the shared pattern here do not reach this definition.
        BetslipStringHelpers.bindDefinitions(module, factory3, factory3, module, "module")
        // From MarketUpdateEmitter on, the usual sequence of indexing then optional eager
        // preparation resumes.
        val beanDefinition4 = BeanDefinition(rootScope, MarketUpdateEmitter::class, null, DomainKoinDefinitions(12), singleton, noSecondaryTypes)
        val factory4 = SingleInstanceFactory(beanDefinition4)
        module.indexPrimaryType(factory4)
        if (createdAtStart) {
            module.prepareForCreationAtStart(factory4)
        }
        val beanDefinition5 = BeanDefinition(rootScope, MarketUpdateListener::class, null, DomainKoinDefinitions(13), singleton, noSecondaryTypes)
        val factory5 = SingleInstanceFactory(beanDefinition5)
        module.indexPrimaryType(factory5)
        if (createdAtStart) {
            module.prepareForCreationAtStart(factory5)
        }
        // MarketUpdateStore starts the run of numbers 1 to 5, which continues through
        // MarketUpdateObserver, TrackSocketHealthUseCase, PollingGateway and
        // MarketUpdateDispatcher.
        val beanDefinition6 = BeanDefinition(rootScope, MarketUpdateStore::class, null, DomainKoinDefinitions(1), singleton, noSecondaryTypes)
        val factory6 = SingleInstanceFactory(beanDefinition6)
        module.indexPrimaryType(factory6)
        if (createdAtStart) {
            module.prepareForCreationAtStart(factory6)
        }
        val beanDefinition7 = BeanDefinition(rootScope, MarketUpdateObserver::class, null, DomainKoinDefinitions(2), singleton, noSecondaryTypes)
        val factory7 = SingleInstanceFactory(beanDefinition7)
        module.indexPrimaryType(factory7)
        if (createdAtStart) {
            module.prepareForCreationAtStart(factory7)
        }
        // TrackSocketHealthUseCase is a singleton like the rest, so every consumer shares one
        // instance and whatever state it keeps.
        val beanDefinition8 = BeanDefinition(rootScope, TrackSocketHealthUseCase::class, null, DomainKoinDefinitions(3), singleton, noSecondaryTypes)
        val factory8 = SingleInstanceFactory(beanDefinition8)
        module.indexPrimaryType(factory8)
        if (createdAtStart) {
            module.prepareForCreationAtStart(factory8)
        }
        val beanDefinition9 = BeanDefinition(rootScope, PollingGateway::class, null, DomainKoinDefinitions(4), singleton, noSecondaryTypes)
        val factory9 = SingleInstanceFactory(beanDefinition9)
        module.indexPrimaryType(factory9)
        if (createdAtStart) {
            module.prepareForCreationAtStart(factory9)
        }
        val beanDefinition10 = BeanDefinition(rootScope, MarketUpdateDispatcher::class, null, DomainKoinDefinitions(5), singleton, noSecondaryTypes)
        val factory10 = SingleInstanceFactory(beanDefinition10)
        module.indexPrimaryType(factory10)
        if (createdAtStart) {
            module.prepareForCreationAtStart(factory10)
        }
        // Numbers 7, 8 and 9 go to the last three classes, which completes the set 1 to 13 with no
        // gaps or repeats.
        val beanDefinition11 = BeanDefinition(rootScope, MarketUpdatesGateway::class, null, DomainKoinDefinitions(7), singleton, noSecondaryTypes)
        val factory11 = SingleInstanceFactory(beanDefinition11)
        module.indexPrimaryType(factory11)
        if (createdAtStart) {
            module.prepareForCreationAtStart(factory11)
        }
        val beanDefinition12 = BeanDefinition(rootScope, MarketGatewaySubscriber::class, null, DomainKoinDefinitions(8), singleton, noSecondaryTypes)
        val factory12 = SingleInstanceFactory(beanDefinition12)
        module.indexPrimaryType(factory12)
        if (createdAtStart) {
            module.prepareForCreationAtStart(factory12)
        }
        val beanDefinition13 = BeanDefinition(rootScope, UpdateMapper::class, null, DomainKoinDefinitions(9), singleton, noSecondaryTypes)
        val factory13 = SingleInstanceFactory(beanDefinition13)
        module.indexPrimaryType(factory13)
        if (createdAtStart) {
            module.prepareForCreationAtStart(factory13)
        }
        // Unit is returned so this method's Any result can pass straight out of invoke for the
        // market branch.
        return Unit
    }

    /**
     * Picks the body by switchField, which is fixed when the object is built, so one instance
     * always runs the same branch. Values 0 to 28 have their own branches, and every other value,
     * negative ones included, reaches else and is treated as the account-stats module: d(29) and
     * d(-1) both call defineFeatureAccountStatsModule. Every branch casts arg first, so a wrong or
     * null argument throws before any other work.
     */
    override fun invoke(arg: Any?): Any? {
        return when (switchField) {
            // Branches 0 and 2 accept a placement scope and ignore it. The cast is their only effect.
            0 -> {
                arg as Placeable.PlacementScope
                Unit
            }
            // Branch 1 returns the same state object it receives, typed as this package's
            // AsyncImagePainter.State, and branch 3 does the same for the coil3 type. Each acts as
            // an identity function whose only check is the cast.
            1 -> arg as AsyncImagePainter.State
            2 -> {
                arg as Placeable.PlacementScope
                Unit
            }
            3 -> arg as coil3.compose.AsyncImagePainter.State
            4 -> {
                // Branches 4, 5 and 6 are identical: they require a String and return Unit,
                // discarding the text.
                arg as String
                Unit
            }
            5 -> {
                arg as String
                Unit
            }
            6 -> {
                arg as String
                Unit
            }
            7 -> {
                // Every link click resolves to LinkClickResolution.Default whatever link was
                // clicked, and the LinkClick content is never read.
                arg as LinkClick
                LinkClickResolution.Default
            }
            8 -> {
                // Adds a query parameter named key, with a fixed literal value, to the request
                // being built. Ktor's parameter appends rather than replaces, so running this
                // branch twice on the same builder leaves two key entries.
                val requestBuilder = arg as io.ktor.client.request.HttpRequestBuilder
                requestBuilder.parameter("key", "WEATHER_API_KEY_PLACEHOLDER")
                Unit
            }
            9 -> {
                // Registers the weather module: sixteen singletons and two per-request factories,
                // including one qualified ApiClient and two definitions that also bind
                // SerializerModuleProvider.
                val module = arg as Module
                val rootScope = ScopeRegistry.rootScopeQualifier
                val singleton = Kind.Singleton
                val noSecondaryTypes = emptyList<KClass<*>>()
                // KoinDefinitionFactory numbers 1 to 28 each appear exactly once in this file.
                // This branch uses 1 to 18 in shuffled order, the BetslipV2CommonUseCase branch
                // uses 19 and the betslip branch uses 20 to 28.
                val beanDefinition1 = BeanDefinition(rootScope, WeatherRepository::class, null, KoinDefinitionFactory(12), singleton, noSecondaryTypes)
                val factory1 = SingleInstanceFactory(beanDefinition1)
                module.indexPrimaryType(factory1)
                // As in the market method, the flag is read once after the first indexing and
                // drives every later singleton in this branch.
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory1)
                }
                // factory2 has to exist before the qualifier call below, which receives it along
                // with the module.
                val beanDefinition2 = BeanDefinition(rootScope, ApiMarker::class, null, KoinDefinitionFactory(3), singleton, noSecondaryTypes)
                val factory2 = SingleInstanceFactory(beanDefinition2)
                module.indexPrimaryType(factory2)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory2)
                }
                // The ApiClient definition below carries this qualifier, so only lookups that pass
                // the same qualifier reach it, and an unqualified request for ApiClient does not
                // match this entry.
                val apiClientQualifier = BetslipStringHelpers.createQualifier(module, "module", factory2, "factory", "weather_api_client")
                val beanDefinition3 = BeanDefinition(rootScope, ApiClient::class, apiClientQualifier, KoinDefinitionFactory(4), singleton, noSecondaryTypes)
                val factory3 = SingleInstanceFactory(beanDefinition3)
                module.indexPrimaryType(factory3)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory3)
                }
                val beanDefinition4 = BeanDefinition(rootScope, WeatherActions::class, null, KoinDefinitionFactory(5), singleton, noSecondaryTypes)
                val factory4 = SingleInstanceFactory(beanDefinition4)
                module.indexPrimaryType(factory4)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory4)
                }
                val beanDefinition5 = BeanDefinition(rootScope, WeatherSourceHolder::class, null, KoinDefinitionFactory(6), singleton, noSecondaryTypes)
                val factory5 = SingleInstanceFactory(beanDefinition5)
                module.indexPrimaryType(factory5)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory5)
                }
                val beanDefinition6 = BeanDefinition(rootScope, WeatherSourceOwner::class, null, KoinDefinitionFactory(7), singleton, noSecondaryTypes)
                val factory6 = SingleInstanceFactory(beanDefinition6)
                module.indexPrimaryType(factory6)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory6)
                }
                val beanDefinition7 = BeanDefinition(rootScope, WeatherUnitRepository::class, null, KoinDefinitionFactory(8), singleton, noSecondaryTypes)
                val factory7 = SingleInstanceFactory(beanDefinition7)
                module.indexPrimaryType(factory7)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory7)
                }
                val beanDefinition8 = BeanDefinition(rootScope, WeatherDomainActionsHolder::class, null, KoinDefinitionFactory(9), singleton, noSecondaryTypes)
                val factory8 = SingleInstanceFactory(beanDefinition8)
                module.indexPrimaryType(factory8)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory8)
                }
                val beanDefinition9 = BeanDefinition(rootScope, WeatherAction::class, null, KoinDefinitionFactory(10), singleton, noSecondaryTypes)
                val factory9 = SingleInstanceFactory(beanDefinition9)
                module.indexPrimaryType(factory9)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory9)
                }
                // The two interactors below use Kind.Factory, so each lookup builds a new
                // instance. They are built with FactoryInstanceFactory instead of SingleInstanceFactory. No flag
                // check follows them, unlike the singletons.
                val factoryKind = Kind.Factory
                val beanDefinition10 = BeanDefinition(rootScope, WeatherLocationDetailsInteractor::class, null, KoinDefinitionFactory(11), factoryKind, noSecondaryTypes)
                val factory10 = FactoryInstanceFactory(beanDefinition10)
                module.indexPrimaryType(factory10)
                // WeatherSearchInteractor takes number 13, skipping 12, which WeatherRepository at
                // the top of the branch already holds.
                val beanDefinition11 = BeanDefinition(rootScope, WeatherSearchInteractor::class, null, KoinDefinitionFactory(13), factoryKind, noSecondaryTypes)
                val factory11 = FactoryInstanceFactory(beanDefinition11)
                module.indexPrimaryType(factory11)
                val beanDefinition12 = BeanDefinition(rootScope, WeatherSerializerModuleProvider::class, null, KoinDefinitionFactory(14), singleton, noSecondaryTypes)
                val factory12 = SingleInstanceFactory(beanDefinition12)
                module.indexPrimaryType(factory12)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory12)
                }
                // binds adds SerializerModuleProvider as a secondary type of this singleton, so a
                // lookup by that type can reach the same instance. It has to follow indexing
                // because the KoinDefinition wraps the factory that is already registered.
                KoinDefinition(module, factory12).binds(arrayOf(SerializerModuleProvider::class))
                val beanDefinition13 = BeanDefinition(rootScope, WeatherSerializersModuleProvider::class, null, KoinDefinitionFactory(15), singleton, noSecondaryTypes)
                val factory13 = SingleInstanceFactory(beanDefinition13)
                module.indexPrimaryType(factory13)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory13)
                }
                // WeatherSerializersModuleProvider binds the same SerializerModuleProvider type,
                // so two definitions now answer to it. Code that wants both providers should ask
                // Koin for all instances of that type rather than a single one.
                KoinDefinition(module, factory13).binds(arrayOf(SerializerModuleProvider::class))
                val beanDefinition14 = BeanDefinition(rootScope, WeatherProviderUtils::class, null, KoinDefinitionFactory(16), singleton, noSecondaryTypes)
                val factory14 = SingleInstanceFactory(beanDefinition14)
                module.indexPrimaryType(factory14)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory14)
                }
                val beanDefinition15 = BeanDefinition(rootScope, WeatherProviderHelpers::class, null, KoinDefinitionFactory(17), singleton, noSecondaryTypes)
                val factory15 = SingleInstanceFactory(beanDefinition15)
                module.indexPrimaryType(factory15)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory15)
                }
                val beanDefinition16 = BeanDefinition(rootScope, WeatherProviderRegistry::class, null, KoinDefinitionFactory(18), singleton, noSecondaryTypes)
                val factory16 = SingleInstanceFactory(beanDefinition16)
                module.indexPrimaryType(factory16)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory16)
                }
                // The last two singletons take the lowest numbers, 1 and 2, so position in this
                // branch tells nothing about builder numbering.
                val beanDefinition17 = BeanDefinition(rootScope, WeatherDetailProvider::class, null, KoinDefinitionFactory(1), singleton, noSecondaryTypes)
                val factory17 = SingleInstanceFactory(beanDefinition17)
                module.indexPrimaryType(factory17)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory17)
                }
                val beanDefinition18 = BeanDefinition(rootScope, WeatherProviderSupport::class, null, KoinDefinitionFactory(2), singleton, noSecondaryTypes)
                val factory18 = SingleInstanceFactory(beanDefinition18)
                module.indexPrimaryType(factory18)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory18)
                }
                // The branch result is Unit, and its only effect is the definitions added to the
                // module.
                Unit
            }
            10 -> {
                val module = arg as Module
                val rootScope = ScopeRegistry.rootScopeQualifier
                val singleton = Kind.Singleton
                val noSecondaryTypes = emptyList<KClass<*>>()
                // Branch 10 registers only BetslipV2CommonUseCase and reads the eager flag inline,
                // since no later definition needs it.
                val beanDefinition1 = BeanDefinition(rootScope, BetslipV2CommonUseCase::class, null, KoinDefinitionFactory(19), singleton, noSecondaryTypes)
                val factory1 = SingleInstanceFactory(beanDefinition1)
                module.indexPrimaryType(factory1)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory1)
                }
                Unit
            }
            11 -> {
                val module = arg as Module
                val rootScope = ScopeRegistry.rootScopeQualifier
                val singleton = Kind.Singleton
                val noSecondaryTypes = emptyList<KClass<*>>()
                // Branch 11 registers seventeen betslip singletons. It mixes KoinDefinitionFactory
                // numbers 20 to 28, SingleDefinition numbers 0 to 6 and one
                // BetslipStakeRepositoryDefinition.
                val beanDefinition1 = BeanDefinition(rootScope, BetslipV2Feature::class, null, KoinDefinitionFactory(28), singleton, noSecondaryTypes)
                val factory1 = SingleInstanceFactory(beanDefinition1)
                module.indexPrimaryType(factory1)
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory1)
                }
                // BetslipActionListener takes SingleDefinition 6, while numbers 0 to 5 go to the
                // last six definitions of this branch.
                val beanDefinition2 = BeanDefinition(rootScope, BetslipActionListener::class, null, SingleDefinition(6), singleton, noSecondaryTypes)
                val factory2 = SingleInstanceFactory(beanDefinition2)
                module.indexPrimaryType(factory2)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory2)
                }
                val beanDefinition3 = BeanDefinition(rootScope, BetslipActionResult::class, null, KoinDefinitionFactory(20), singleton, noSecondaryTypes)
                val factory3 = SingleInstanceFactory(beanDefinition3)
                module.indexPrimaryType(factory3)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory3)
                }
                val beanDefinition4 = BeanDefinition(rootScope, BetslipActionSource::class, null, KoinDefinitionFactory(21), singleton, noSecondaryTypes)
                val factory4 = SingleInstanceFactory(beanDefinition4)
                module.indexPrimaryType(factory4)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory4)
                }
                val beanDefinition5 = BeanDefinition(rootScope, BetslipDismissable::class, null, KoinDefinitionFactory(22), singleton, noSecondaryTypes)
                val factory5 = SingleInstanceFactory(beanDefinition5)
                module.indexPrimaryType(factory5)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory5)
                }
                val beanDefinition6 = BeanDefinition(rootScope, BetslipErrorHandler::class, null, KoinDefinitionFactory(23), singleton, noSecondaryTypes)
                val factory6 = SingleInstanceFactory(beanDefinition6)
                module.indexPrimaryType(factory6)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory6)
                }
                val beanDefinition7 = BeanDefinition(rootScope, BetslipStore::class, null, KoinDefinitionFactory(24), singleton, noSecondaryTypes)
                val factory7 = SingleInstanceFactory(beanDefinition7)
                module.indexPrimaryType(factory7)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory7)
                }
                val beanDefinition8 = BeanDefinition(rootScope, BetslipActions2::class, null, KoinDefinitionFactory(25), singleton, noSecondaryTypes)
                val factory8 = SingleInstanceFactory(beanDefinition8)
                module.indexPrimaryType(factory8)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory8)
                }
                val beanDefinition9 = BeanDefinition(rootScope, BetslipActionLog::class, null, KoinDefinitionFactory(26), singleton, noSecondaryTypes)
                val factory9 = SingleInstanceFactory(beanDefinition9)
                module.indexPrimaryType(factory9)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory9)
                }
                val beanDefinition10 = BeanDefinition(rootScope, BetslipMapStore::class, null, KoinDefinitionFactory(27), singleton, noSecondaryTypes)
                val factory10 = SingleInstanceFactory(beanDefinition10)
                module.indexPrimaryType(factory10)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory10)
                }
                // BetslipStakeRepository is the only definition here built with
                // kotlinx.serialization.BetslipStakeRepositoryDefinition instead of
                // KoinDefinitionFactory or SingleDefinition.
                val beanDefinition11 = BeanDefinition(rootScope, BetslipStakeRepository::class, null, kotlinx.serialization.BetslipStakeRepositoryDefinition(1), singleton, noSecondaryTypes)
                val factory11 = SingleInstanceFactory(beanDefinition11)
                module.indexPrimaryType(factory11)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory11)
                }
                // SingleDefinition numbers 0 to 29 each appear once in this file, spread over the
                // betslip, data-visualization, live-count, video, impressions and lifecycle
                // branches. Check that spread before picking a number for a new class.
                val beanDefinition12 = BeanDefinition(rootScope, BetslipActionStateRepository2::class, null, SingleDefinition(0), singleton, noSecondaryTypes)
                val factory12 = SingleInstanceFactory(beanDefinition12)
                module.indexPrimaryType(factory12)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory12)
                }
                val beanDefinition13 = BeanDefinition(rootScope, BetslipErrorRepository2::class, null, SingleDefinition(1), singleton, noSecondaryTypes)
                val factory13 = SingleInstanceFactory(beanDefinition13)
                module.indexPrimaryType(factory13)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory13)
                }
                val beanDefinition14 = BeanDefinition(rootScope, BetslipItemsRepository::class, null, SingleDefinition(2), singleton, noSecondaryTypes)
                val factory14 = SingleInstanceFactory(beanDefinition14)
                module.indexPrimaryType(factory14)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory14)
                }
                val beanDefinition15 = BeanDefinition(rootScope, BetslipCommandUseCase::class, null, SingleDefinition(3), singleton, noSecondaryTypes)
                val factory15 = SingleInstanceFactory(beanDefinition15)
                module.indexPrimaryType(factory15)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory15)
                }
                val beanDefinition16 = BeanDefinition(rootScope, BetslipSetStore::class, null, SingleDefinition(4), singleton, noSecondaryTypes)
                val factory16 = SingleInstanceFactory(beanDefinition16)
                module.indexPrimaryType(factory16)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory16)
                }
                val beanDefinition17 = BeanDefinition(rootScope, BetslipUseCaseContract::class, null, SingleDefinition(5), singleton, noSecondaryTypes)
                val factory17 = SingleInstanceFactory(beanDefinition17)
                module.indexPrimaryType(factory17)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory17)
                }
                Unit
            }
            12 -> {
                val module = arg as Module
                val rootScope = ScopeRegistry.rootScopeQualifier
                val singleton = Kind.Singleton
                val noSecondaryTypes = emptyList<KClass<*>>()
                // Branch 12 registers seven data-visualization singletons with SingleDefinition 7
                // to 13, in declaration order.
                val beanDefinition1 = BeanDefinition(rootScope, DataVisualizationAction::class, null, SingleDefinition(7), singleton, noSecondaryTypes)
                val factory1 = SingleInstanceFactory(beanDefinition1)
                module.indexPrimaryType(factory1)
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory1)
                }
                val beanDefinition2 = BeanDefinition(rootScope, DataVisualizationActionHandler::class, null, SingleDefinition(8), singleton, noSecondaryTypes)
                val factory2 = SingleInstanceFactory(beanDefinition2)
                module.indexPrimaryType(factory2)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory2)
                }
                val beanDefinition3 = BeanDefinition(rootScope, JourneyRepository::class, null, SingleDefinition(9), singleton, noSecondaryTypes)
                val factory3 = SingleInstanceFactory(beanDefinition3)
                module.indexPrimaryType(factory3)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory3)
                }
                val beanDefinition4 = BeanDefinition(rootScope, TrackerRepository::class, null, SingleDefinition(10), singleton, noSecondaryTypes)
                val factory4 = SingleInstanceFactory(beanDefinition4)
                module.indexPrimaryType(factory4)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory4)
                }
                val beanDefinition5 = BeanDefinition(rootScope, DataVisualizationUseCase::class, null, SingleDefinition(11), singleton, noSecondaryTypes)
                val factory5 = SingleInstanceFactory(beanDefinition5)
                module.indexPrimaryType(factory5)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory5)
                }
                val beanDefinition6 = BeanDefinition(rootScope, DataVisualizationQuery::class, null, SingleDefinition(12), singleton, noSecondaryTypes)
                val factory6 = SingleInstanceFactory(beanDefinition6)
                module.indexPrimaryType(factory6)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory6)
                }
                val beanDefinition7 = BeanDefinition(rootScope, DataVisualizationCommand::class, null, SingleDefinition(13), singleton, noSecondaryTypes)
                val factory7 = SingleInstanceFactory(beanDefinition7)
                module.indexPrimaryType(factory7)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory7)
                }
                Unit
            }
            13 -> {
                // Branch 13 acts as a selector: it returns whatever navBarConfig holds on the
                // configurations it receives.
                val configurations = arg as AvailableConfigurations
                configurations.navBarConfig
            }
            14 -> {
                val module = arg as Module
                val rootScope = ScopeRegistry.rootScopeQualifier
                val singleton = Kind.Singleton
                val noSecondaryTypes = emptyList<KClass<*>>()
                // Branch 14 registers one singleton, LiveCountSource, with SingleDefinition 14.
                val beanDefinition1 = BeanDefinition(rootScope, LiveCountSource::class, null, SingleDefinition(14), singleton, noSecondaryTypes)
                val factory1 = SingleInstanceFactory(beanDefinition1)
                module.indexPrimaryType(factory1)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory1)
                }
                Unit
            }
            15 -> {
                val module = arg as Module
                val rootScope = ScopeRegistry.rootScopeQualifier
                val singleton = Kind.Singleton
                val noSecondaryTypes = emptyList<KClass<*>>()
                // Branch 15 registers nine video-streaming singletons with SingleDefinition 15 to
                // 23, and three of them also get a secondary type through binds.
                val beanDefinition1 = BeanDefinition(rootScope, VideoStreamingAction::class, null, SingleDefinition(15), singleton, noSecondaryTypes)
                val factory1 = SingleInstanceFactory(beanDefinition1)
                module.indexPrimaryType(factory1)
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory1)
                }
                val beanDefinition2 = BeanDefinition(rootScope, AnalyticsEvent::class, null, SingleDefinition(16), singleton, noSecondaryTypes)
                val factory2 = SingleInstanceFactory(beanDefinition2)
                module.indexPrimaryType(factory2)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory2)
                }
                val beanDefinition3 = BeanDefinition(rootScope, LandscapeTrackerActions::class, null, SingleDefinition(17), singleton, noSecondaryTypes)
                val factory3 = SingleInstanceFactory(beanDefinition3)
                module.indexPrimaryType(factory3)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory3)
                }
                // LandscapeTrackerActions can also be fetched as OrientationAction. The binding
                // sits on the same singleton, so both lookups share one instance.
                KoinDefinition(module, factory3).binds(arrayOf(OrientationAction::class))
                val beanDefinition4 = BeanDefinition(rootScope, VideoStreamingContract::class, null, SingleDefinition(18), singleton, noSecondaryTypes)
                val factory4 = SingleInstanceFactory(beanDefinition4)
                module.indexPrimaryType(factory4)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory4)
                }
                val beanDefinition5 = BeanDefinition(rootScope, ListAdapter::class, null, SingleDefinition(19), singleton, noSecondaryTypes)
                val factory5 = SingleInstanceFactory(beanDefinition5)
                module.indexPrimaryType(factory5)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory5)
                }
                val beanDefinition6 = BeanDefinition(rootScope, NativeStreamingRepository::class, null, SingleDefinition(20), singleton, noSecondaryTypes)
                val factory6 = SingleInstanceFactory(beanDefinition6)
                module.indexPrimaryType(factory6)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory6)
                }
                val beanDefinition7 = BeanDefinition(rootScope, WagerPlacedListener::class, null, SingleDefinition(21), singleton, noSecondaryTypes)
                val factory7 = SingleInstanceFactory(beanDefinition7)
                module.indexPrimaryType(factory7)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory7)
                }
                // WagerPlacedListener is also exposed as WagerPlacedDelegate, again sharing its
                // singleton instance.
                KoinDefinition(module, factory7).binds(arrayOf(WagerPlacedDelegate::class))
                val beanDefinition8 = BeanDefinition(rootScope, StreamEligibilityRepository::class, null, SingleDefinition(22), singleton, noSecondaryTypes)
                val factory8 = SingleInstanceFactory(beanDefinition8)
                module.indexPrimaryType(factory8)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory8)
                }
                val beanDefinition9 = BeanDefinition(rootScope, VideoStreamingObserver::class, null, SingleDefinition(23), singleton, noSecondaryTypes)
                val factory9 = SingleInstanceFactory(beanDefinition9)
                module.indexPrimaryType(factory9)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory9)
                }
                // The observer is the VideoStreamingRepository that the card use cases ask for by class.
                KoinDefinition(module, factory9).binds(arrayOf(VideoStreamingRepository::class))
                Unit
            }
            // Branch 16 returns its argument unchanged once the cast to
            // WeatherLocationDetailScreenData succeeds.
            16 -> arg as WeatherLocationDetailScreenData
            17 -> {
                // Builds the search screen from a query update. Each result becomes one item in
                // the same order, holding its id, its name and country as text, and a click event
                // carrying the whole location. Two results give two items and no results give an
                // empty list. Results that share an id are all kept, since map does not merge
                // them.
                val update = arg as WeatherSearchQueryUpdate
                val items = update.results.map { location ->
                    WeatherSearchViewDataItem(
                        location.id,
                        TextItemViewData(location.name),
                        TextItemViewData(location.country),
                        SearchResultClicked(location)
                    )
                }
                WeatherSearchScreenData(items)
            }
            18 -> {
                val module = arg as Module
                val rootScope = ScopeRegistry.rootScopeQualifier
                val singleton = Kind.Singleton
                val noSecondaryTypes = emptyList<KClass<*>>()
                // Branch 18 registers the three impressions singletons with SingleDefinition 24 to
                // 26.
                val beanDefinition1 = BeanDefinition(rootScope, ImpressionsRepository::class, null, SingleDefinition(24), singleton, noSecondaryTypes)
                val factory1 = SingleInstanceFactory(beanDefinition1)
                module.indexPrimaryType(factory1)
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory1)
                }
                val beanDefinition2 = BeanDefinition(rootScope, ImpressionActions::class, null, SingleDefinition(25), singleton, noSecondaryTypes)
                val factory2 = SingleInstanceFactory(beanDefinition2)
                module.indexPrimaryType(factory2)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory2)
                }
                val beanDefinition3 = BeanDefinition(rootScope, ImpressionsDomainActions::class, null, SingleDefinition(26), singleton, noSecondaryTypes)
                val factory3 = SingleInstanceFactory(beanDefinition3)
                module.indexPrimaryType(factory3)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory3)
                }
                Unit
            }
            19 -> {
                val module = arg as Module
                val rootScope = ScopeRegistry.rootScopeQualifier
                val singleton = Kind.Singleton
                val noSecondaryTypes = emptyList<KClass<*>>()
                // Branch 19 registers four lifecycle singletons. The first three use
                // SingleDefinition 27 to 29, and LifecycleUseCaseFactory switches to
                // DomainKoinDefinitions 0, so Koin caches a single LifecycleUseCaseFactory object.
                val beanDefinition1 = BeanDefinition(rootScope, LifecycleActions::class, null, SingleDefinition(27), singleton, noSecondaryTypes)
                val factory1 = SingleInstanceFactory(beanDefinition1)
                module.indexPrimaryType(factory1)
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory1)
                }
                val beanDefinition2 = BeanDefinition(rootScope, LifecycleRepository::class, null, SingleDefinition(28), singleton, noSecondaryTypes)
                val factory2 = SingleInstanceFactory(beanDefinition2)
                module.indexPrimaryType(factory2)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory2)
                }
                val beanDefinition3 = BeanDefinition(rootScope, LifecycleUseCase::class, null, SingleDefinition(29), singleton, noSecondaryTypes)
                val factory3 = SingleInstanceFactory(beanDefinition3)
                module.indexPrimaryType(factory3)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory3)
                }
                val beanDefinition4 = BeanDefinition(rootScope, LifecycleUseCaseFactory::class, null, DomainKoinDefinitions(0), singleton, noSecondaryTypes)
                val factory4 = SingleInstanceFactory(beanDefinition4)
                module.indexPrimaryType(factory4)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory4)
                }
                Unit
            }
            20 -> {
                // Branches 20 and 22 are identical: they require a SportingEventMarketItem and
                // return Unit without reading it.
                arg as SportingEventMarketItem
                Unit
            }
            // Branch 21 is the only caller of the market-updates method, and its Unit result is
            // returned unchanged.
            21 -> defineMarketUpdatesModule(arg)
            22 -> {
                arg as SportingEventMarketItem
                Unit
            }
            23 -> {
                val module = arg as Module
                val rootScope = ScopeRegistry.rootScopeQualifier
                val singleton = Kind.Singleton
                val noSecondaryTypes = emptyList<KClass<*>>()
                // Branch 23 registers the two orientation singletons with DomainKoinDefinitions 14
                // and 15.
                val beanDefinition1 = BeanDefinition(rootScope, OrientationIntent::class, null, DomainKoinDefinitions(14), singleton, noSecondaryTypes)
                val factory1 = SingleInstanceFactory(beanDefinition1)
                module.indexPrimaryType(factory1)
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory1)
                }
                val beanDefinition2 = BeanDefinition(rootScope, OrientationRepository::class, null, DomainKoinDefinitions(15), singleton, noSecondaryTypes)
                val factory2 = SingleInstanceFactory(beanDefinition2)
                module.indexPrimaryType(factory2)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(factory2)
                }
                Unit
            }
            // Branches 24 to 28 and else hand the module to imported definition functions. The
            // cast runs first, and whatever the function returns becomes the result of invoke.
            24 -> defineFeatureAccountDetailsModule(arg as Module)
            25 -> defineDomainAccountDetailsModule0(arg as Module)
            26 -> defineDomainAccountDetailsModule1(arg as Module)
            27 -> defineFeatureAccountPreferencesModule(arg as Module)
            28 -> defineDomainAccountPreferencesModule(arg as Module)
            else -> defineFeatureAccountStatsModule(arg as Module)
        }
    }
}
