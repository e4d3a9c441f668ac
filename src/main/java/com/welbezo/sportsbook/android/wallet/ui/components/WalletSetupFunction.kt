/*
 * Runs one of many small configuration lambdas, picked by a fixed index, and casts its untyped
 * input to the receiver that branch expects. The branches cover image-error logging, navigation
 * arguments, semantics, Koin module definitions, OkHttp and JSON setup, and Kodein bindings for a
 * geo SDK. Some branches build new instances of this class to supply nested blocks: branch 5 gives
 * index 7 to the OkHttp engine, index 7 gives index 8 to the client builder, and branch 20
 * resolves each Kodein singleton through indexes 21 to 26. Koin singletons in branch 5 resolve
 * Logger from the factory in branch 6, so both modules must be in the same container before first
 * resolution. An input of the wrong type for the index fails at the first cast.
 */
package com.welbezo.sportsbook.android.wallet.ui.components

import android.content.Context
import android.content.SharedPreferences
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.russhwolf.settings.SharedPreferencesSettings
import com.welbezo.sportsbook.android.DeviceInfo
import com.welbezo.sportsbook.android.viewmodels.ArrayCopyProvider
import com.welbezo.sportsbook.db.app.AppDatabaseHolder
import com.welbezo.sportsbook.shared.config.EnvironmentConfig
import io.ktor.client.engine.okhttp.OkHttp
import java.util.concurrent.CopyOnWriteArrayList
import org.koin.core.parameter.ParametersDefinition
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import coil.compose.AsyncImagePainter
import com.welbezo.shared.analytics.domain.datadog.DatadogPlatformDelegate
import com.welbezo.shared.location.domain.GeoLocationDelegate
import com.welbezo.shared.location.domain.SimpleStateCodeDelegate
import com.welbezo.shared.mivorio.PlatformLocationTrackerDelegate
import com.welbezo.sportsbook.core.ui.components.button.ButtonModel
import com.welbezo.sportsbook.shared.HttpClientFactory2
import com.welbezo.sportsbook.shared.KoinAccess
import com.welbezo.sportsbook.shared.SharedModuleDefinitions
import com.welbezo.sportsbook.shared.SharedUtils
import com.welbezo.sportsbook.shared.models.LocalSettingsModel
import com.welbezo.sportsbook.shared.models.SettingsHolder
import com.welbezo.sportsbook.shared.network.BonusCodeService
import com.welbezo.sportsbook.shared.network.EntitlementService
import com.welbezo.sportsbook.shared.network.PlacesSearchService
import com.welbezo.sportsbook.shared.network.PromotionNetworkClient
import com.welbezo.sportsbook.shared.network.VoucherStatusService
import com.welbezo.sportsbook.shared.sdk.location.StateCodeProvider
import com.welbezo.sportsbook.shared.sdk.location.di.VelveTecLocationDelegate
import com.welbezo.templates.domain.usecase.DomainUseCase
import co.touchlab.kermit.CommonWriter
import co.touchlab.kermit.Logger
import co.touchlab.kermit.StaticConfig
import com.datadog.android.core.sampling.RateBasedSampler
import com.datadog.android.okhttp.DatadogEventListener
import com.datadog.android.okhttp.DatadogInterceptor
import com.datadog.android.okhttp.TraceContextInjection
import com.datadog.android.okhttp.trace.TracingInterceptor
import com.mivorio.geo.sdk.DeviceInformation
import com.mivorio.geo.sdk.DeviceInformationImpl
import com.mivorio.geo.sdk.GeoService
import com.mivorio.geo.sdk.MivoRioSDK
import com.mivorio.geo.sdk.MivoRioSDKImpl
import com.mivorio.geo.sdk.api.Api
import com.mivorio.geo.sdk.api.OBLocationApi
import com.mivorio.geo.sdk.api.OBLocationApiImpl
import com.mivorio.geo.sdk.createGeoService
import com.mivorio.geo.sdk.di.commonModule
import com.mivorio.geo.sdk.di.platformSpecificModule
import com.mivorio.geo.sdk.provider.aws.LocationVerifierWrapperImpl
import com.mivorio.geo.sdk.provider.aws.MivoRioAmazonLocationClient
import com.mivorio.geo.sdk.provider.aws.MivoRioAwsCredentialsProviderImpl
import com.mivorio.geo.sdk.system.createPlatformCompatibleHttpClientEngine
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.russhwolf.settings.Settings
import com.welbezo.sportsbook.shared.DatabaseHelper
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import kotlinx.datetime.Clock
import kotlinx.serialization.json.JsonBuilder
import timber.log.Timber
import io.ktor.client.engine.okhttp.OkHttpConfig
import okhttp3.OkHttpClient
import org.kodein.di.DI
import org.kodein.di.bindSingleton
import org.kodein.di.bindings.NoArgBindingDI
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * Single function object that runs one of several lambda bodies, chosen by [index].
 */
class WalletSetupFunction(val index: Int) : Function1<Any?, Any?> {

    /**
     * The casts of new instances to typed lambdas and Definition types pass only because this
     * class implements Function1 and the generic types are erased. A mismatch surfaces later, as a
     * ClassCastException at the first cast inside invoke.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Indexes 0 to 28 each have a branch; any other value, including negatives, falls through
        // to the final branch and must be given a NoArgBindingDI.
        return when (index) {
            // The input is the painter's error state. The throwable's message can be null, in
            // which case the log line shows "null". Unit is returned because the callback yields
            // nothing.
            0 -> {
                val error = input as AsyncImagePainter.State.Error
                Timber.e("Trustly icon load failure: ${error.result.throwable.message}")
                Unit
            }
            // Declares a route argument as a non-null string.
            1 -> {
                val argument = input as NavArgumentBuilder
                argument.nullable = false
                argument.type = NavType.StringType
                Unit
            }
            // Applies the same non-null rule but leaves the argument's type unset.
            2 -> {
                val argument = input as NavArgumentBuilder
                argument.nullable = false
                Unit
            }
            // Marks the node as a heading for accessibility services.
            3 -> {
                val receiver = input as SemanticsPropertyReceiver
                receiver.heading()
                Unit
            }
            // A predicate over a button model that returns false for every model, whatever it
            // holds.
            4 -> {
                input as ButtonModel
                false
            }
            5 -> {
                val module = input as Module
                // Each single is built once, on its first get, and shared from then on. The driver
                // is the first of them.
                module.single<AndroidSqliteDriver> {
                    val context = get<Context>()
                    val factory = FrameworkSQLiteOpenHelperFactory()
                    // The generated FBGDb schema is not in this tree, so the database opens with no
                    // tables of its own.
                    val callback = object : SupportSQLiteOpenHelper.Callback(1) {
                        override fun onCreate(db: SupportSQLiteDatabase) {}
                        // Both hooks are empty, so creating or upgrading the database runs no
                        // statements.
                        override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                    }
                    // Opens the "FBGDb" database and wraps it in the SQLDelight driver
                    val openHelper = factory.create(SupportSQLiteOpenHelper.Configuration(context, "FBGDb", callback, false, false))
                    AndroidSqliteDriver(openHelper)
                }
                // Resolving Settings fails at first use unless the container can supply
                // SharedPreferences.
                module.single<Settings> { SharedPreferencesSettings(get<SharedPreferences>()) }
                module.single<LocalSettingsModel> { LocalSettingsModel() }
                module.single<SettingsHolder> { SettingsHolder() }
                // There is one engine for every Ktor client that resolves HttpClientEngine from
                // this container.
                module.single<HttpClientEngine> {
                    // Index 7 is cast to a lambda with receiver, so invoke receives the
                    // OkHttpConfig as its input.
                    val block = WalletSetupFunction(7) as OkHttpConfig.() -> Unit
                    // The block runs after the config's defaults are set, so anything the block assigns
                    // to the config overrides them.
                    OkHttp.create(block)
                }
                module.single<PromotionNetworkClient> {
                    // Each service in this and the following definitions gets a logger resolved with
                    // its own name string, plus the shared EnvironmentConfig.
                    PromotionNetworkClient(get<Logger>(parameters = ArrayCopyProvider(arrayOf<Any?>("PromotionApiImpl"), 1) as ParametersDefinition), get<EnvironmentConfig>())
                }
                Unit
            }
            6 -> {
                val module = input as Module
                // The helper is built after resolving the SQL driver from branch 5 and a logger
                // tagged "DatabaseHelper", but neither is passed to it.
                module.single<DatabaseHelper> {
                    val sqlDriver = get<AndroidSqliteDriver>()
                    val log = get<Logger>(parameters = ArrayCopyProvider(arrayOf<Any?>("DatabaseHelper"), 1) as ParametersDefinition)
                    val helper = DatabaseHelper()
                    // A database instance and a listener list are built here but not kept
                    AppDatabaseHolder()
                    CopyOnWriteArrayList<Any?>()
                    helper
                }
                module.single<BonusCodeService> {
                    BonusCodeService(get<Logger>(parameters = ArrayCopyProvider(arrayOf<Any?>("BonusCodeApiImpl"), 1) as ParametersDefinition), get<EnvironmentConfig>())
                }
                module.single<PlacesSearchService> {
                    PlacesSearchService(get<Logger>(parameters = ArrayCopyProvider(arrayOf<Any?>("AccountApiImpl"), 1) as ParametersDefinition), get<EnvironmentConfig>(), get<DeviceInfo>())
                }
                // KoinAccess is built with no arguments, once per container.
                module.single<KoinAccess> { KoinAccess() }
                module.single<EntitlementService> {
                    EntitlementService(get<Logger>(parameters = ArrayCopyProvider(arrayOf<Any?>("OptInBonusApiImpl"), 1) as ParametersDefinition), get<EnvironmentConfig>())
                }
                module.single<VoucherStatusService> {
                    VoucherStatusService(get<Logger>(parameters = ArrayCopyProvider(arrayOf<Any?>("PresentedRegistrationOfferApiImpl"), 1) as ParametersDefinition), get<EnvironmentConfig>())
                }
                // Indexes 0 and 1 of SharedModuleDefinitions supply these bodies. Branch 5 also
                // defines PromotionNetworkClient, so loading both modules together puts two
                // definitions of that type in the container.
                module.single(definition = SharedModuleDefinitions(0) as Definition<PromotionNetworkClient>)
                module.single(definition = SharedModuleDefinitions(1) as Definition<Clock>)
                // A base logger is built once, when this module lambda runs. It writes through
                // CommonWriter with the tag "Sportsbook", and the factory below captures it.
                val logger = Logger(
                    StaticConfig(logWriterList = listOf(CommonWriter())),
                    "Sportsbook"
                )
                // A factory runs again on every get. For example, the parameters
                // ("BonusCodeApiImpl") give tag "BonusCodeApiImpl", and a new Logger is built with
                // that tag.
                module.factory<Logger> { name ->
                    val tag = name.elementAt<String?>(0, String::class)
                    // With no tag in the first parameter, the captured logger is returned unchanged;
                    // otherwise a new Logger is built from logger.config and the tag.
                    if (tag != null) Logger(logger.config, tag) else logger
                }
                Unit
            }
            7 -> {
                val config = input as OkHttpConfig
                // Both interceptors below use this same host set, so only calls to these hosts are
                // traced.
                val tracedHosts = SharedUtils.tracedHosts
                // As an application interceptor, this sees each call once. The sampler keeps about
                // 20 percent of traces, and All injects trace headers whether or not the request
                // was sampled.
                val datadogInterceptor = DatadogInterceptor.Builder(tracedHosts)
                    .setTraceSampler(RateBasedSampler(20.0f))
                    .setTraceContextInjection(TraceContextInjection.All)
                    .build()
                config.config { addInterceptor(datadogInterceptor) }
                // As a network interceptor, this runs for each network attempt, so redirects and
                // retries are traced separately.
                val tracingInterceptor = TracingInterceptor.Builder(tracedHosts)
                    .setTraceSampler(RateBasedSampler(20.0f))
                    .setTraceContextInjection(TraceContextInjection.All)
                    .build()
                config.config { addNetworkInterceptor(tracingInterceptor) }
                // Index 8 is cast to a builder lambda. It runs inside OkHttp's client builder,
                // after the two interceptor blocks above.
                config.config(WalletSetupFunction(8) as OkHttpClient.Builder.() -> Unit)
                Unit
            }
            8 -> {
                val builder = input as OkHttpClient.Builder
                // The listener factory creates a listener for each call, which reports that call's
                // timing phases alongside the interceptors' traces.
                builder.eventListenerFactory(DatadogEventListener.Factory())
                Unit
            }
            9 -> {
                val builder = input as JsonBuilder
                // Response fields that the target type does not declare are skipped instead of
                // failing decoding.
                builder.ignoreUnknownKeys = true
                Unit
            }
            10 -> {
                val module = input as Module
                // Branches 10 to 14 each register singletons. Their bodies come from
                // SharedModuleDefinitions at fixed indexes 2 to 8.
                module.single(definition = SharedModuleDefinitions(2) as Definition<DatadogPlatformDelegate>)
                Unit
            }
            11 -> {
                val module = input as Module
                module.single(definition = SharedModuleDefinitions(3) as Definition<PlatformLocationTrackerDelegate>)
                Unit
            }
            12 -> {
                val module = input as Module
                module.single(definition = SharedModuleDefinitions(4) as Definition<GeoLocationDelegate>)
                module.single(definition = SharedModuleDefinitions(5) as Definition<SimpleStateCodeDelegate>)
                Unit
            }
            13 -> {
                val module = input as Module
                module.single(definition = SharedModuleDefinitions(6) as Definition<StateCodeProvider>)
                module.single(definition = SharedModuleDefinitions(7) as Definition<VelveTecLocationDelegate>)
                Unit
            }
            14 -> {
                val module = input as Module
                module.single(definition = SharedModuleDefinitions(8) as Definition<DomainUseCase>)
                Unit
            }
            // JwtDecoder's Json: claims that the payload type does not declare are skipped.
            15 -> { (input as JsonBuilder).ignoreUnknownKeys = true; Unit }
            // Branches 16 to 18 use with(Api) because configureJson and the two configure calls
            // that follow are members of Api. They are only in scope with Api as the receiver.
            16 -> with(Api) { (input as JsonBuilder).configureJson() }
            17 -> with(Api) { (input as ContentNegotiationConfig).configureContentNegotiation() }
            18 -> with(Api) { (input as HttpCallValidatorConfig).configureResponseValidation() }
            // The geo SDK's base container and its common module, then the bindings of each.
            19 -> (input as DI.MainBuilder).run {
                import(platformSpecificModule)
                import(commonModule)
            }
            // Each binding body builds a new instance with its own index and passes the
            // NoArgBindingDI receiver as the input. It then casts the result to the bound type, so
            // index and type must match.
            20 -> (input as DI.Builder).run {
                bindSingleton<OBLocationApi> { WalletSetupFunction(21)(this) as OBLocationApi }
                bindSingleton<GeoService> { WalletSetupFunction(22)(this) as GeoService }
                bindSingleton<MivoRioSDK> { WalletSetupFunction(23)(this) as MivoRioSDK }
                bindSingleton<DeviceInformation> { WalletSetupFunction(24)(this) as DeviceInformation }
                bindSingleton<HttpClientEngine> { WalletSetupFunction(25)(this) as HttpClientEngine }
                bindSingleton<Api> { WalletSetupFunction(26)(this) as Api }
            }
            // Branches 21 to 28 and the fallback only check the binding context's type. Each then
            // constructs its object with no dependencies from the container.
            21 -> { input as NoArgBindingDI<*>; OBLocationApiImpl() }
            22 -> { input as NoArgBindingDI<*>; createGeoService() }
            23 -> { input as NoArgBindingDI<*>; MivoRioSDKImpl() }
            24 -> { input as NoArgBindingDI<*>; DeviceInformationImpl() }
            25 -> { input as NoArgBindingDI<*>; createPlatformCompatibleHttpClientEngine() }
            26 -> { input as NoArgBindingDI<*>; Api() }
            // Branch 20 never reaches indexes 27, 28 or the fallback. They run only when a caller
            // builds those indexes directly.
            27 -> { input as NoArgBindingDI<*>; MivoRioAwsCredentialsProviderImpl() }
            28 -> { input as NoArgBindingDI<*>; MivoRioAmazonLocationClient() }
            else -> { input as NoArgBindingDI<*>; LocationVerifierWrapperImpl() }
        }
    }
}
