/*
 * Wires the PAY data layer into Koin. A single PayEnvironmentConfiguration instance is shared by
 * the config actions, the auth delegate and the client provider, so token and environment changes
 * made through either writer reach the values the client reads. The PAY ApiClient is registered
 * under a name and fetched by that name.
 */
package com.welbezo.shared.api.pay.di

import com.welbezo.shared.api.pay.DefaultPaymentsApi
import com.welbezo.shared.api.pay.PaymentsApi
import com.welbezo.shared.api.pay.config.PayConfigurationAuthDelegate
import com.welbezo.shared.api.pay.config.PayEnvironmentConfigActions
import com.welbezo.shared.api.pay.config.PayEnvironmentConfiguration
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.config.EnvironmentConfiguration
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import org.koin.core.qualifier.named
import org.koin.dsl.bind

val dataPaymentsKoinModule0 = logbookModule("dataPayments") {
    single<PaymentsApi> {
        // The qualifier must match the name used in the ApiClient definition below, which keeps
        // this client apart from other ApiClient bindings.
        val client = get<ApiClient>(named("PAY-API-CLIENT"))

        DefaultPaymentsApi(client)
    }

    // Also bound as EnvironmentConfiguration, so environment switches resolved through that
    // interface reach PAY.
    single { PayEnvironmentConfigActions(get()) } bind EnvironmentConfiguration::class
    single { PayEnvironmentConfiguration() }

    // Bound as AuthenticationUpdateDelegate so that lookups by that interface find it and can pass
    // it authentication updates.
    single {
        PayConfigurationAuthDelegate(
            payConfig = get(),
            logbook = getLogbook("dataPayments"),
        )
    } bind AuthenticationUpdateDelegate::class

    single<ApiClient>(named("PAY-API-CLIENT")) {
        PayApiClientProvider(
            clientProvider = get(),
            config = get(),
            appConfig = get(),
            getDefaultRequestBuilder = get(),
            logbook = getLogbook("dataPayments")
        ).provide()
    }
}
