/*
 * Registers the toolbar's Koin singletons inside a logbook module tagged "featureToolbar". There
 * are two: a ToolbarViewDataProvider, built as DefaultToolbarViewDataProvider from eleven injected
 * dependencies, and an IToolbarInteractor that wraps that same provider. Both are declared with
 * single, so the interactor and every other consumer of ToolbarViewDataProvider share one provider
 * instance per Koin container. Koin runs the get calls when a bean is first created, not when it
 * is declared, so the interactor can be declared before the provider it needs.
 */
package com.welbezo.shared.toolbar.di

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.commonflags.domain.config.ldConfig.DomainCommonFlagsConfigAccess
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions
import com.welbezo.shared.fancashemailverification.domain.actions.FanCashEmailVerificationDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.launchgate.domain.actions.LaunchGateDomainActions
import com.welbezo.shared.location.GeoToolbarViewDataProvider
import com.welbezo.shared.toolbar.DefaultToolbarViewDataProvider
import com.welbezo.shared.toolbar.IToolbarInteractor
import com.welbezo.shared.toolbar.ToolbarInteractor
import com.welbezo.shared.toolbar.ToolbarViewDataProvider
import com.welbezo.shared.wallet.deposit.repository.DepositAmountViewDataRepository
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions
import org.koin.core.module.Module

val featureToolbarKoinModule0 =
    logbookModule(
        "featureToolbar"
    ) {
        // The module builder's receiver is handed on as a plain Module, so the bean definitions
        // live in a separate function.
        registerToolbarBeans(this)
    }

private fun registerToolbarBeans(module: Module) {
    with(module) {
        single<IToolbarInteractor> {
            ToolbarInteractor(get<ToolbarViewDataProvider>())
        }
        // getLogbook is called with the same "featureToolbar" tag as the module, so the provider's
        // logs match the module's name.
        single<ToolbarViewDataProvider> {
            DefaultToolbarViewDataProvider(
                geoToolbarViewDataProvider = get<GeoToolbarViewDataProvider>(),
                walletBalanceActions = get<WalletBalanceDomainActions>(),
                fanCashDomainActions = get<FanCashUpdatesDomainActions>(),
                authActions = get<AuthenticationDomainActions>(),
                featureConfigDomainActions = get<FeatureConfigDomainActions>(),
                launchGateActions = get<LaunchGateDomainActions>(),
                fanCashEmailVerificationDomainActions = get<FanCashEmailVerificationDomainActions>(),
                logbook = getLogbook("featureToolbar"),
                depositAmountViewDataRepository = get<DepositAmountViewDataRepository>(),
                authenticationConfigAccess = get<DomainAuthenticationConfigAccess>(),
                configAccess = get<DomainCommonFlagsConfigAccess>()
            )
        }
    }
}
