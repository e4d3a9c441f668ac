package com.welbezo.sportsbook.android.wallet.ui.components

import androidx.compose.ui.semantics.L
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.I0
import androidx.navigation.NavArgumentBuilder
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
import com.braintreepayments.api.core.P
import com.mivorio.geo.sdk.JwtDecoder
import com.mivorio.geo.sdk.api.Api
import com.mivorio.geo.sdk.di.ContainerKt
import com.mivorio.geo.sdk.di.Container_androidKt
import io.ktor.client.engine.okhttp.OkHttpConfig
import okhttp3.OkHttpClient
import org.kodein.di.G2
import org.kodein.di.Z1
import org.kodein.di.d2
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
        // to the final branch and must be given a G2.
        return when (index) {
            0 -> {
                // Only the Error state is accepted; passing a Loading or Success state throws on
                // this cast.
                val error = input as AsyncImagePainter.State.Error
                // The throwable's message may be null, in which case the log line ends with the
                // text "null".
                timber.log.d.a.c("Trustly icon load failure: ${error.result.throwable.message}")
                Unit
            }
            1 -> {
                val argument = input as NavArgumentBuilder
                // Both argument branches mark the argument non-nullable; only branch 1 also sets
                // its type.
                argument.nullable = false
                argument.type = I0.o
                Unit
            }
            2 -> {
                val argument = input as NavArgumentBuilder
                argument.nullable = false
                Unit
            }
            3 -> {
                val receiver = input as SemanticsPropertyReceiver
                L.a(receiver)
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
                module.single(definition = SwitchLambda(18) as Definition<com.squareup.sqldelight.android.g>)
                module.single(definition = SwitchLambda(19) as Definition<com.russhwolf.settings.a>)
                module.single(definition = SwitchLambda(20) as Definition<LocalSettingsModel>)
                module.single(definition = SwitchLambda(21) as Definition<SettingsHolder>)
                module.single(definition = SwitchLambda(22) as Definition<io.ktor.client.engine.f>)
                module.single(definition = SwitchLambda(23) as Definition<VoucherStatusService>)
                Unit
            }
            6 -> {
                val module = input as Module
                module.single(definition = SwitchLambda(24) as Definition<KoinAccess>)
                module.single(definition = SwitchLambda(25) as Definition<EntitlementService>)
                module.single(definition = SwitchLambda(26) as Definition<BonusCodeService>)
                module.single(definition = SwitchLambda(27) as Definition<HttpClientFactory2>)
                module.single(definition = SwitchLambda(28) as Definition<PlacesSearchService>)
                module.single(definition = SwitchLambda(29) as Definition<PromotionNetworkClient>)
                module.single(definition = SharedModuleDefinitions(0) as Definition<VoucherStatusService>)
                module.single(definition = SharedModuleDefinitions(1) as Definition<kotlinx.datetime.b>)
                // The logger is built once, when this module body runs, and the same instance is
                // captured by the definition below.
                val logger = co.touchlab.kermit.e(
                    co.touchlab.kermit.j(listOf(co.touchlab.kermit.c())),
                    "Sportsbook"
                )
                // Registered as a factory, so each resolution runs the definition again, while all
                // of them share the one logger built above.
                module.factory(definition = DepositProviderDispatch(logger, 7) as Definition<co.touchlab.kermit.e>)
                Unit
            }
            7 -> {
                val config = input as OkHttpConfig
                // Both interceptors read the same host map, so they trace the same set of hosts.
                val tracedHosts = SharedUtils.tracedHosts
                val datadogInterceptor = com.datadog.android.okhttp.j(
                    tracedHosts as Map<*, *>,
                    P(10),
                    com.braintreepayments.api.core.B(10),
                    androidx.work.impl.e(20.0f),
                    com.datadog.android.okhttp.l.All,
                    com.datadog.android.okhttp.trace.a.INSTANCE
                )
                // Ktor chains config blocks in the order they are added, so this block runs before
                // the tracing block and the event listener block below.
                config.config(ResultActionDispatcher(datadogInterceptor, 23) as OkHttpClient.Builder.() -> Unit)
                val tracingInterceptor = com.datadog.android.okhttp.trace.i(
                    tracedHosts as Map<*, *>,
                    P(10),
                    null,
                    androidx.work.impl.e(20.0f),
                    com.datadog.android.okhttp.l.All,
                    com.datadog.android.okhttp.trace.a.INSTANCE
                )
                config.config(ResultActionDispatcher(tracingInterceptor, 22) as OkHttpClient.Builder.() -> Unit)
                // Branch 8 is reused here as the last OkHttp builder block.
                config.config(WalletSetupFunction(8) as OkHttpClient.Builder.() -> Unit)
                Unit
            }
            8 -> {
                val builder = input as OkHttpClient.Builder
                // OkHttp keeps only one event listener factory, so this replaces any factory set
                // by an earlier block.
                builder.eventListenerFactory(com.datadog.android.okhttp.c())
                Unit
            }
            9 -> {
                val builder = input as kotlinx.serialization.json.h
                builder.c = true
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
            15 -> JwtDecoder.a(input as kotlinx.serialization.json.h)
            16 -> Api.a(input as kotlinx.serialization.json.h)
            17 -> Api.b(input as io.ktor.client.plugins.contentnegotiation.c)
            18 -> Api.e(input as io.ktor.client.plugins.x)
            19 -> ContainerKt.g(input as Z1)
            20 -> ContainerKt.b(input as d2)
            21 -> ContainerKt.h(input as G2)
            22 -> ContainerKt.f(input as G2)
            23 -> ContainerKt.d(input as G2)
            24 -> ContainerKt.c(input as G2)
            25 -> ContainerKt.i(input as G2)
            26 -> ContainerKt.a(input as G2)
            27 -> Container_androidKt.b(input as G2)
            28 -> Container_androidKt.a(input as G2)
            else -> Container_androidKt.d(input as G2)
        }
    }
}
