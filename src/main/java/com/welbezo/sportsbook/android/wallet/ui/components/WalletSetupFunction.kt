package com.welbezo.sportsbook.android.wallet.ui.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import coil.compose.AsyncImagePainter
import com.welbezo.shared.analytics.domain.datadog.DatadogPlatformDelegate
import com.welbezo.shared.location.domain.GeoLocationDelegate
import com.welbezo.shared.location.domain.SimpleStateCodeDelegate
import com.welbezo.shared.mivorio.PlatformLocationTrackerDelegate
import com.welbezo.shared.wallet.deposit.provider.DepositProviderDispatch
import com.welbezo.sportsbook.android.betslip.ui.SwitchLambda
import com.welbezo.sportsbook.android.kyc.idcomply.feature.result.ResultActionDispatcher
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
     * Each branch casts input to the type it expects, so calling an index with the wrong argument
     * type throws ClassCastException instead of failing at compile time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Indexes 0 to 28 each have a branch; any other value, including negatives, falls through
        // to the final branch and must be given a NoArgBindingDI.
        return when (index) {
            0 -> {
                // Only the Error state is accepted; passing a Loading or Success state throws on
                // this cast.
                val error = input as AsyncImagePainter.State.Error
                // The throwable's message may be null, in which case the log line ends with the
                // text "null".
                Timber.e("Trustly icon load failure: ${error.result.throwable.message}")
                Unit
            }
            1 -> {
                val argument = input as NavArgumentBuilder
                // Both argument branches mark the argument non-nullable; only branch 1 also sets
                // its type.
                argument.nullable = false
                argument.type = NavType.StringType
                Unit
            }
            2 -> {
                val argument = input as NavArgumentBuilder
                argument.nullable = false
                Unit
            }
            3 -> {
                val receiver = input as SemanticsPropertyReceiver
                receiver.heading()
                Unit
            }
            4 -> {
                // The model is cast only to check its type; this branch always returns false
                // whatever the model holds.
                input as ButtonModel
                false
            }
            5 -> {
                val module = input as Module
                // Each single is created once, on first resolution, and then shared by every later
                // lookup in the same Koin container.
                module.single(definition = SwitchLambda(18) as Definition<AndroidSqliteDriver>)
                module.single(definition = SwitchLambda(19) as Definition<Settings>)
                module.single(definition = SwitchLambda(20) as Definition<LocalSettingsModel>)
                module.single(definition = SwitchLambda(21) as Definition<SettingsHolder>)
                module.single(definition = SwitchLambda(22) as Definition<HttpClientEngine>)
                module.single(definition = SwitchLambda(23) as Definition<PromotionNetworkClient>)
                Unit
            }
            6 -> {
                val module = input as Module
                module.single(definition = SwitchLambda(24) as Definition<DatabaseHelper>)
                module.single(definition = SwitchLambda(25) as Definition<BonusCodeService>)
                module.single(definition = SwitchLambda(26) as Definition<PlacesSearchService>)
                module.single(definition = SwitchLambda(27) as Definition<KoinAccess>)
                module.single(definition = SwitchLambda(28) as Definition<EntitlementService>)
                module.single(definition = SwitchLambda(29) as Definition<VoucherStatusService>)
                module.single(definition = SharedModuleDefinitions(0) as Definition<PromotionNetworkClient>)
                module.single(definition = SharedModuleDefinitions(1) as Definition<Clock>)
                // The logger is built once, when this module body runs, and the same instance is
                // captured by the definition below.
                val logger = Logger(
                    StaticConfig(logWriterList = listOf(CommonWriter())),
                    "Sportsbook"
                )
                // Registered as a factory, so each resolution runs the definition again, while all
                // of them share the one logger built above.
                module.factory(definition = DepositProviderDispatch(logger, 7) as Definition<Logger>)
                Unit
            }
            7 -> {
                val config = input as OkHttpConfig
                // Both interceptors read the same host map, so they trace the same set of hosts.
                val tracedHosts = SharedUtils.tracedHosts
                val datadogInterceptor = DatadogInterceptor.Builder(tracedHosts)
                    .setTraceSampler(RateBasedSampler(20.0f))
                    .setTraceContextInjection(TraceContextInjection.All)
                    .build()
                // Ktor chains config blocks in the order they are added, so this block runs before
                // the tracing block and the event listener block below.
                config.config(ResultActionDispatcher(datadogInterceptor, 23) as OkHttpClient.Builder.() -> Unit)
                val tracingInterceptor = TracingInterceptor.Builder(tracedHosts)
                    .setTraceSampler(RateBasedSampler(20.0f))
                    .setTraceContextInjection(TraceContextInjection.All)
                    .build()
                config.config(ResultActionDispatcher(tracingInterceptor, 22) as OkHttpClient.Builder.() -> Unit)
                // Branch 8 is reused here as the last OkHttp builder block.
                config.config(WalletSetupFunction(8) as OkHttpClient.Builder.() -> Unit)
                Unit
            }
            8 -> {
                val builder = input as OkHttpClient.Builder
                // OkHttp keeps only one event listener factory, so this replaces any factory set
                // by an earlier block.
                builder.eventListenerFactory(DatadogEventListener.Factory())
                Unit
            }
            9 -> {
                val builder = input as JsonBuilder
                builder.ignoreUnknownKeys = true
                Unit
            }
            10 -> {
                val module = input as Module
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
            // From here on, each branch returns whatever its callee returns rather than Unit.
            // JwtDecoder's Json: claims that the payload type does not declare are skipped.
            15 -> (input as JsonBuilder).ignoreUnknownKeys = true
            16 -> with(Api) { (input as JsonBuilder).configureJson() }
            17 -> with(Api) { (input as ContentNegotiationConfig).configureContentNegotiation() }
            18 -> with(Api) { (input as HttpCallValidatorConfig).configureResponseValidation() }
            // The geo SDK's base container and its common module, then the bindings of each.
            19 -> (input as DI.MainBuilder).run {
                import(platformSpecificModule)
                import(commonModule)
            }
            20 -> (input as DI.Builder).run {
                bindSingleton<OBLocationApi> { WalletSetupFunction(21)(this) as OBLocationApi }
                bindSingleton<GeoService> { WalletSetupFunction(22)(this) as GeoService }
                bindSingleton<MivoRioSDK> { WalletSetupFunction(23)(this) as MivoRioSDK }
                bindSingleton<DeviceInformation> { WalletSetupFunction(24)(this) as DeviceInformation }
                bindSingleton<HttpClientEngine> { WalletSetupFunction(25)(this) as HttpClientEngine }
                bindSingleton<Api> { WalletSetupFunction(26)(this) as Api }
            }
            21 -> { input as NoArgBindingDI<*>; OBLocationApiImpl() }
            22 -> { input as NoArgBindingDI<*>; createGeoService() }
            23 -> { input as NoArgBindingDI<*>; MivoRioSDKImpl() }
            24 -> { input as NoArgBindingDI<*>; DeviceInformationImpl() }
            25 -> { input as NoArgBindingDI<*>; createPlatformCompatibleHttpClientEngine() }
            26 -> { input as NoArgBindingDI<*>; Api() }
            27 -> { input as NoArgBindingDI<*>; MivoRioAwsCredentialsProviderImpl() }
            28 -> { input as NoArgBindingDI<*>; MivoRioAmazonLocationClient() }
            else -> { input as NoArgBindingDI<*>; LocationVerifierWrapperImpl() }
        }
    }
}
