/*
 * Registers the account-details domain layer in Koin. Each `single` calls a private `Scope`
 * factory that resolves its dependencies with `get()`. Each instance is therefore built once, on
 * first request, and then shared. The state holders `AccountDetailsState` and
 * `AccountWagerStatsStateV2` are injected into several use cases and delegates, so all of them
 * read and write the same objects. Resolving a type builds its dependency chain first. For
 * example, `AccountDetailsState` needs the repository, which needs `AccountWagerStatsStateV2` and
 * `GetMyReferralsDataUseCase`. Three delegates are also bound to core delegate interfaces, so code
 * that asks for those interfaces gets these same instances.
 */
package com.welbezo.shared.accountdetails.domain.di

import com.welbezo.shared.accountdetails.domain.actions.AccountDetailsDomainActions
import com.welbezo.shared.accountdetails.domain.actions.AccountDetailsV2DomainActions
import com.welbezo.shared.accountdetails.domain.actions.DefaultAccountDetailsDomainActions
import com.welbezo.shared.accountdetails.domain.actions.DefaultAccountDetailsV2DomainActions
import com.welbezo.shared.accountdetails.domain.config.FanCashExpirationContributorDelegate
import com.welbezo.shared.accountdetails.domain.config.TieredLoyaltyContributorDelegate
import com.welbezo.shared.accountdetails.domain.data.source.AccountDetailsDataSource
import com.welbezo.shared.accountdetails.domain.repository.AccountDetailsDataRepository
import com.welbezo.shared.accountdetails.domain.repository.AccountDetailsState
import com.welbezo.shared.accountdetails.domain.repository.DefaultAccountDetailsDataRepository
import com.welbezo.shared.accountdetails.domain.states.AccountWagerStatsStateV2
import com.welbezo.shared.accountdetails.domain.states.DefaultAccountWagerStatsStateV2
import com.welbezo.shared.accountdetails.domain.states.UpdateCasinoWagerStatsDelegate
import com.welbezo.shared.accountdetails.domain.usecase.DefaultGetAvailableWagerStatsUseCase
import com.welbezo.shared.accountdetails.domain.usecase.DefaultGetContactDetailsUseCase
import com.welbezo.shared.accountdetails.domain.usecase.DefaultGetMyReferralsDataUseCase
import com.welbezo.shared.accountdetails.domain.usecase.DefaultGetWalletBalanceUseCase
import com.welbezo.shared.accountdetails.domain.usecase.DefaultInitWagerStatsUseCase
import com.welbezo.shared.accountdetails.domain.usecase.DefaultUpdateAccountWagerStatsUseCaseV2
import com.welbezo.shared.accountdetails.domain.usecase.GetAvailableWagerStatsUseCase
import com.welbezo.shared.accountdetails.domain.usecase.GetContactDetailsUseCase
import com.welbezo.shared.accountdetails.domain.usecase.GetMyReferralsDataUseCase
import com.welbezo.shared.accountdetails.domain.usecase.GetWalletBalanceUseCase
import com.welbezo.shared.accountdetails.domain.usecase.InitWagerStatsUseCase
import com.welbezo.shared.accountdetails.domain.usecase.UpdateAccountWagerStatsUseCaseV2
import com.welbezo.shared.accountdetails.domain.usecase.WagerStatsAuthenticationUpdateDelegate
import com.welbezo.shared.accountdetails.domain.usecase.WagerStatsWagerPlacedDelegate
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.core.wager.GameRoundStateChangedDelegate
import com.welbezo.shared.core.wager.WagerPlacedDelegate
import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions
import com.welbezo.shared.fancashemailverification.domain.actions.FanCashEmailVerificationDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.myreferrals.domain.actions.MyReferralsDomainActions
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind

/**
 * The module name matches the name passed to `getLogbook` in `accountDetailsDomainActions`. Each
 * lambda's `it` is the `ParametersHolder` from the caller's `get`. It is forwarded to every
 * factory, but none of them read it, so callers' parameters have no effect.
 */
val domainAccountDetailsKoinModule0 = logbookModule("domainAccountDetails") {
  single<AccountDetailsDomainActions> { accountDetailsDomainActions(it) }
  single<AccountDetailsV2DomainActions> { accountDetailsV2DomainActions(it) }

  single<FanCashExpirationContributorDelegate> { fanCashExpirationContributorDelegate(it) }
  single<TieredLoyaltyContributorDelegate> { tieredLoyaltyContributorDelegate(it) }

  single<AccountDetailsDataRepository> { accountDetailsDataRepository(it) }
  single<AccountDetailsState> { accountDetailsState(it) }
  single<AccountWagerStatsStateV2> { accountWagerStatsStateV2(it) }

  // The `bind` lets this one singleton also be resolved as `GameRoundStateChangedDelegate`.
  // Lookups by either type return the same instance, never a second one holding its own
  // `AccountDetailsState` reference.
  single<UpdateCasinoWagerStatsDelegate> { updateCasinoWagerStatsDelegate(it) } bind GameRoundStateChangedDelegate::class

  single<GetAvailableWagerStatsUseCase> { getAvailableWagerStatsUseCase(it) }
  single<GetContactDetailsUseCase> { getContactDetailsUseCase(it) }
  single<GetMyReferralsDataUseCase> { getMyReferralsDataUseCase(it) }
  single<GetWalletBalanceUseCase> { getWalletBalanceUseCase(it) }
  single<InitWagerStatsUseCase> { initWagerStatsUseCase(it) }
  single<UpdateAccountWagerStatsUseCaseV2> { updateAccountWagerStatsUseCaseV2(it) }
  // Bound to `AuthenticationUpdateDelegate` as well. Consumers of that core interface therefore
  // reach the same `AccountWagerStatsStateV2` that the init and update use cases use.
  single<WagerStatsAuthenticationUpdateDelegate> { wagerStatsAuthenticationUpdateDelegate(it) } bind AuthenticationUpdateDelegate::class
  // Bound to `WagerPlacedDelegate`. Placed wagers reported through that interface reach this
  // instance and its `AccountDetailsState`.
  single<WagerStatsWagerPlacedDelegate> { wagerStatsWagerPlacedDelegate(it) } bind WagerPlacedDelegate::class
}

/**
 * The `SettingsCacheStore` is constructed inline and not registered, so only this actions
 * singleton holds it. It is keyed "account_details_id" and reads the `Settings` qualified as
 * "settings", which must be defined in another module. Otherwise resolving these actions fails.
 */
private fun Scope.accountDetailsDomainActions(params: ParametersHolder): AccountDetailsDomainActions {
  return DefaultAccountDetailsDomainActions(
    get<GetContactDetailsUseCase>(),
    get<InitWagerStatsUseCase>(),
    get<AccountDetailsState>(),
    SettingsCacheStore(get<com.russhwolf.settings.Settings>(named("settings")), CacheKey("account_details_id", null), getLogbook("domainAccountDetails"))
  )
}

private fun Scope.getAvailableWagerStatsUseCase(params: ParametersHolder): GetAvailableWagerStatsUseCase {
  return DefaultGetAvailableWagerStatsUseCase(get<AccountDetailsDataSource>())
}

private fun Scope.getContactDetailsUseCase(params: ParametersHolder): GetContactDetailsUseCase {
  return DefaultGetContactDetailsUseCase(get<AccountDetailsState>(), get<AccountDetailsDataSource>())
}

private fun Scope.getMyReferralsDataUseCase(params: ParametersHolder): GetMyReferralsDataUseCase {
  return DefaultGetMyReferralsDataUseCase(get<MyReferralsDomainActions>())
}

private fun Scope.getWalletBalanceUseCase(params: ParametersHolder): GetWalletBalanceUseCase {
  return DefaultGetWalletBalanceUseCase(get<WalletBalanceDomainActions>(), get<FeatureConfigDomainActions>())
}

/**
 * Resolving this pulls `UpdateAccountWagerStatsUseCaseV2` and both state singletons. The use case
 * then works on the very state objects the delegates and repository hold.
 */
private fun Scope.initWagerStatsUseCase(params: ParametersHolder): InitWagerStatsUseCase {
  return DefaultInitWagerStatsUseCase(
    get<AuthenticationDomainActions>(),
    get<UpdateAccountWagerStatsUseCaseV2>(),
    get<AccountWagerStatsStateV2>(),
    get<AccountDetailsState>(),
  )
}

/**
 * Shares `AccountWagerStatsStateV2` with the auth delegate and the repository. Anything it writes
 * there is visible to them.
 */
private fun Scope.updateAccountWagerStatsUseCaseV2(params: ParametersHolder): UpdateAccountWagerStatsUseCaseV2 {
  return DefaultUpdateAccountWagerStatsUseCaseV2(get<AccountDetailsDataSource>(), get<AccountWagerStatsStateV2>())
}

/**
 * Unlike the other two delegates, this one takes the wager-stats state rather than
 * `AccountDetailsState`.
 */
private fun Scope.wagerStatsAuthenticationUpdateDelegate(params: ParametersHolder): WagerStatsAuthenticationUpdateDelegate {
  return WagerStatsAuthenticationUpdateDelegate(get<AccountWagerStatsStateV2>())
}

private fun Scope.wagerStatsWagerPlacedDelegate(params: ParametersHolder): WagerStatsWagerPlacedDelegate {
  return WagerStatsWagerPlacedDelegate(get<AccountDetailsState>())
}

/**
 * It has no dependencies, so it is a leaf of the graph. Every path that needs wager-stats state
 * ends here and receives this one instance.
 */
private fun Scope.accountWagerStatsStateV2(params: ParametersHolder): AccountWagerStatsStateV2 {
  return DefaultAccountWagerStatsStateV2()
}

/**
 * The repository reads `AccountWagerStatsStateV2` and referrals data. Because
 * `AccountDetailsState` is built on top of it, requesting the state first constructs the
 * wager-stats state and the referrals use case.
 */
private fun Scope.accountDetailsDataRepository(params: ParametersHolder): AccountDetailsDataRepository {
  return DefaultAccountDetailsDataRepository(get<AccountWagerStatsStateV2>(), get<GetMyReferralsDataUseCase>())
}

private fun Scope.updateCasinoWagerStatsDelegate(params: ParametersHolder): UpdateCasinoWagerStatsDelegate {
  return UpdateCasinoWagerStatsDelegate(get<AccountDetailsState>())
}

/**
 * The return type is inferred from the no-argument constructor. The `single` above pins the
 * registered type explicitly.
 */
private fun Scope.fanCashExpirationContributorDelegate(params: ParametersHolder) = FanCashExpirationContributorDelegate()

private fun Scope.tieredLoyaltyContributorDelegate(params: ParametersHolder) = TieredLoyaltyContributorDelegate()

/**
 * `AccountDetailsState` is a concrete class registered under its own type, not behind an
 * interface. It is constructed directly around the repository singleton.
 */
private fun Scope.accountDetailsState(params: ParametersHolder): AccountDetailsState {
  return AccountDetailsState(get<AccountDetailsDataRepository>())
}

/**
 * The V2 actions get the same repository singleton that `AccountDetailsState` wraps, so both see
 * one set of repository data. Their other dependencies come from the wallet-balance, offers and
 * fan-cash modules, which must be loaded alongside this one.
 */
private fun Scope.accountDetailsV2DomainActions(params: ParametersHolder): AccountDetailsV2DomainActions {
  return DefaultAccountDetailsV2DomainActions(
    get<GetWalletBalanceUseCase>(),
    get<OffersDomainActions>(),
    get<FanCashUpdatesDomainActions>(),
    get<FanCashEmailVerificationDomainActions>(),
    get<AccountDetailsDataRepository>(),
  )
}
