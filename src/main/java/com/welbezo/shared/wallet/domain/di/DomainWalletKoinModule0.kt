/*
 * Registers the wallet domain layer with Koin in a module built through logbookModule under the
 * "domainWallet" tag. Every entry is a single, so Koin creates each object at most once per
 * container, on first request, and then shares it. Each get() is resolved from the type of the
 * constructor parameter it fills. WalletDomainActions and FirstDepositUseCase each build their own
 * SettingsCacheStore inline rather than resolving one from Koin. Three delegates are also bound to
 * core delegate interfaces, so lookups by those interfaces receive the wallet instances.
 */
package com.welbezo.shared.wallet.domain.di

import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.core.prompts.PromptsUpdateDelegate
import com.welbezo.shared.core.wallet.DepositRequestDelegate
import com.welbezo.shared.wallet.domain.actions.DefaultWalletAnalyticDomainActions
import com.welbezo.shared.wallet.domain.actions.DefaultWalletDomainActions
import com.welbezo.shared.wallet.domain.actions.WalletAnalyticDomainActions
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.domain.config.BlockRemovalDebitCardsContributorDelegate
import com.welbezo.shared.wallet.domain.config.CashAtRetailConfigContributorDelegate
import com.welbezo.shared.wallet.domain.config.DepositMessagesConfigContributorDelegate
import com.welbezo.shared.wallet.domain.config.MFAOnWithdrawalContributorDelegate
import com.welbezo.shared.wallet.domain.config.MaxDebitCardsAllowedContributorDelegate
import com.welbezo.shared.wallet.domain.config.PaymentProcessingTimeoutContributorDelegate
import com.welbezo.shared.wallet.domain.config.PopularDepositMethodsContributorDelegate
import com.welbezo.shared.wallet.domain.config.RefundsConfigContributorDelegate
import com.welbezo.shared.wallet.domain.config.TrustlyOnPapercheckConfigContributorDelegate
import com.welbezo.shared.wallet.domain.config.WireTransferConfigContributorDelegate
import com.welbezo.shared.wallet.domain.config.WithdrawableBalanceTooltipContributorDelegate
import com.welbezo.shared.wallet.domain.repository.DefaultWalletDataRepository
import com.welbezo.shared.wallet.domain.repository.WalletDataRepository
import com.welbezo.shared.wallet.domain.repository.WalletState
import com.welbezo.shared.wallet.domain.usecase.AbandonDepositUseCase
import com.welbezo.shared.wallet.domain.usecase.DefaultAbandonDepositUseCase
import com.welbezo.shared.wallet.domain.usecase.DefaultFirstDepositUseCase
import com.welbezo.shared.wallet.domain.usecase.DefaultGetAvailableMethodsUseCase
import com.welbezo.shared.wallet.domain.usecase.DefaultGetQuickDepositMethodsUseCase
import com.welbezo.shared.wallet.domain.usecase.DefaultGetSavedWalletMethodsUseCase
import com.welbezo.shared.wallet.domain.usecase.DefaultGetWithdrawalStepsUseCase
import com.welbezo.shared.wallet.domain.usecase.DefaultQuickDepositLoginCallsUseCase
import com.welbezo.shared.wallet.domain.usecase.DefaultRemoveSavedMethodUseCase
import com.welbezo.shared.wallet.domain.usecase.DefaultSendRestrictedMethodsNotificationUseCase
import com.welbezo.shared.wallet.domain.usecase.DefaultTrackDepositResultUseCase
import com.welbezo.shared.wallet.domain.usecase.DefaultTrackDepositSubmittedUseCase
import com.welbezo.shared.wallet.domain.usecase.DefaultTrackWithdrawalSubmittedUseCase
import com.welbezo.shared.wallet.domain.usecase.DefaultTrustlyDepositUseCase
import com.welbezo.shared.wallet.domain.usecase.FirstDepositUseCase
import com.welbezo.shared.wallet.domain.usecase.GetAvailableMethodsUseCase
import com.welbezo.shared.wallet.domain.usecase.GetQuickDepositMethodsUseCase
import com.welbezo.shared.wallet.domain.usecase.GetSavedWalletMethodsUseCase
import com.welbezo.shared.wallet.domain.usecase.GetWithdrawalStepsUseCase
import com.welbezo.shared.wallet.domain.usecase.QuickDepositLoginCallsUseCase
import com.welbezo.shared.wallet.domain.usecase.RemoveSavedMethodUseCase
import com.welbezo.shared.wallet.domain.usecase.SendRestrictedMethodsNotificationUseCase
import com.welbezo.shared.wallet.domain.usecase.TrackDepositResultUseCase
import com.welbezo.shared.wallet.domain.usecase.TrackDepositSubmittedUseCase
import com.welbezo.shared.wallet.domain.usecase.TrackWithdrawalSubmittedUseCase
import com.welbezo.shared.wallet.domain.usecase.TrustlyDepositUseCase
import com.welbezo.shared.wallet.domain.usecase.UpdateLimitsOnDeposit
import com.welbezo.shared.wallet.domain.usecase.WalletAuthUpdateDelegate
import com.welbezo.shared.wallet.domain.usecase.WalletPromptsUpdateDelegate
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind

/**
 * If one constructor takes two parameters of the same type, both positional get() calls receive
 * the same singleton, because the lookup uses only the type and no qualifier.
 */
public val domainWalletKoinModule0: Module = logbookModule("domainWallet") {
    single<WalletAnalyticDomainActions> {
        DefaultWalletAnalyticDomainActions(get(), get(), get(), get(), get(), get(), get())
    }
    // The cache store is built here, so it is not a Koin binding and no other component can
    // resolve it. Only its first argument uses the "settings" qualifier. The key's second argument
    // and every get() after the store are resolved by type alone.
    single<WalletDomainActions> {
        // Wallet cache backed by the "settings"-qualified store
        DefaultWalletDomainActions(
            SettingsCacheStore(get(named("settings")), CacheKey("wallet_cache", get()), getLogbook("domainWallet")),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
        )
    }
    // Each contributor delegate takes no constructor arguments and is registered under its
    // concrete class. Consumers must ask for that class, because no interface is bound for it.
    single { DepositMessagesConfigContributorDelegate() }
    single { PopularDepositMethodsContributorDelegate() }
    single { TrustlyOnPapercheckConfigContributorDelegate() }
    single { MaxDebitCardsAllowedContributorDelegate() }
    single { BlockRemovalDebitCardsContributorDelegate() }
    single { CashAtRetailConfigContributorDelegate() }
    single { WithdrawableBalanceTooltipContributorDelegate() }
    single { RefundsConfigContributorDelegate() }
    single { MFAOnWithdrawalContributorDelegate() }
    single { WireTransferConfigContributorDelegate() }
    single { PaymentProcessingTimeoutContributorDelegate() }
    // WalletDataRepository is registered only under the interface, so a request for
    // DefaultWalletDataRepository by its class finds no definition.
    single<WalletDataRepository> { DefaultWalletDataRepository() }
    // WalletState is registered under its concrete class, and its single dependency is resolved by
    // type when it is first requested.
    single { WalletState(get()) }
    single<AbandonDepositUseCase> { DefaultAbandonDepositUseCase(get(), get(), get()) }
    // This store repeats the qualifier, the "wallet_cache" key name and the logbook tag used for
    // WalletDomainActions, but it is a separate object. The two definitions are kept in step by
    // hand, and a change in one is not picked up by the other.
    single<FirstDepositUseCase> {
        DefaultFirstDepositUseCase(
            SettingsCacheStore(get(named("settings")), CacheKey("wallet_cache", get()), getLogbook("domainWallet")),
            get(), get(),
        )
    }
    // Like the repository, each use case from here down is reachable only through its interface
    // type, and never through its Default class.
    single<GetAvailableMethodsUseCase> { DefaultGetAvailableMethodsUseCase(get(), get(), get()) }
    single<GetQuickDepositMethodsUseCase> { DefaultGetQuickDepositMethodsUseCase(get()) }
    single<GetSavedWalletMethodsUseCase> { DefaultGetSavedWalletMethodsUseCase(get(), get()) }
    single<GetWithdrawalStepsUseCase> { DefaultGetWithdrawalStepsUseCase(get()) }
    single<QuickDepositLoginCallsUseCase> { DefaultQuickDepositLoginCallsUseCase(get(), get(), get()) }
    single<RemoveSavedMethodUseCase> { DefaultRemoveSavedMethodUseCase(get(), get()) }
    single<SendRestrictedMethodsNotificationUseCase> {
        DefaultSendRestrictedMethodsNotificationUseCase(get(), get(), get(), get())
    }
    single<TrackDepositResultUseCase> { DefaultTrackDepositResultUseCase(get(), get()) }
    single<TrackDepositSubmittedUseCase> { DefaultTrackDepositSubmittedUseCase(get(), get(), get()) }
    single<TrackWithdrawalSubmittedUseCase> { DefaultTrackWithdrawalSubmittedUseCase(get()) }
    single<TrustlyDepositUseCase> { DefaultTrustlyDepositUseCase(get(), get(), get(), get(), get()) }
    // bind adds DepositRequestDelegate as a second type on this same definition. Resolving either
    // type returns the one shared instance, and Koin's getAll for DepositRequestDelegate includes
    // it.
    single { UpdateLimitsOnDeposit(get()) } bind DepositRequestDelegate::class
    // Resolving AuthenticationUpdateDelegate returns this same WalletAuthUpdateDelegate instance,
    // created with two dependencies resolved by type.
    single { WalletAuthUpdateDelegate(get(), get()) } bind AuthenticationUpdateDelegate::class
    // Resolving PromptsUpdateDelegate returns this same WalletPromptsUpdateDelegate singleton. If
    // another module also binds PromptsUpdateDelegate, a plain get of that type depends on how
    // Koin orders the definitions.
    single { WalletPromptsUpdateDelegate(get()) } bind PromptsUpdateDelegate::class
}
