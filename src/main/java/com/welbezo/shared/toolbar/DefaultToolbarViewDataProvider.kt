/*
 * Builds the toolbar's view data as a flow by combining five sources: authentication state,
 * geolocation view data, wallet and FanCash balances, email verification state and feature
 * configurations. Each time the quick-deposit loading flag emits, flatMapLatest cancels the
 * previous combination and starts a new one that captures that flag. Because of how combine works,
 * nothing is emitted until every source has produced a value; after that, any change in a source
 * re-emits. Logged-in users get formatted balances and an optional quick-deposit icon, and
 * logged-out users get a bare header. The register button and the notification dot are worked out
 * from configuration and gate state.
 */
package com.welbezo.shared.toolbar

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.commonflags.domain.config.ldConfig.DomainCommonFlagsConfigAccess
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.formatToCurrencyFloat
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions
import com.welbezo.shared.fancash.domain.usecase.FanCashUpdate
import com.welbezo.shared.fancashemailverification.domain.actions.FanCashEmailVerificationDomainActions
import com.welbezo.shared.fancashemailverification.domain.models.EmailVerificationState
import com.welbezo.shared.fancashemailverification.domain.models.StatePollingRate
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.launchgate.domain.actions.LaunchGateDomainActions
import com.welbezo.shared.location.GeoToolbarViewDataProvider
import com.welbezo.shared.wallet.deposit.repository.DepositAmountViewDataRepository
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions
import com.welbezo.shared.walletbalance.domain.usecase.WalletBalancesDomainData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class DefaultToolbarViewDataProvider(
    private val geoToolbarViewDataProvider: GeoToolbarViewDataProvider,
    private val walletBalanceActions: WalletBalanceDomainActions,
    private val fanCashDomainActions: FanCashUpdatesDomainActions,
    private val authActions: AuthenticationDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val launchGateActions: LaunchGateDomainActions,
    private val fanCashEmailVerificationDomainActions: FanCashEmailVerificationDomainActions,
    private val logbook: Logbook,
    private val depositAmountViewDataRepository: DepositAmountViewDataRepository,
    private val authenticationConfigAccess: DomainAuthenticationConfigAccess,
    private val configAccess: DomainCommonFlagsConfigAccess,


) : ToolbarViewDataProvider {

    /**
     * These thresholds are compared with the wallet's playable balance only when quick deposits
     * are enabled.
     */
    companion object ToolBarConstants {
        const val DEPOSIT = "Deposit"
        const val MAXIMUM_PLAYABLE_BALANCE = 100000.00
        /**
         * The comparison against this value is strict, so a balance of exactly 0.10 still shows
         * the Deposit label.
         */
        const val MINIMUM_PLAYABLE_BALANCE = 0.10
    }

    /**
     * Pairs the latest wallet result with the latest FanCash result. Either one may not be loaded
     * yet, and the toolbar code below replaces those cases with placeholder text.
     */
    private fun getBalanceFlow() = combine(
        walletBalanceActions.walletBalance
            .onEach { logbook.d { "wallet" } },
        fanCashDomainActions.fancashUpdates
            .onEach { logbook.d { "fancash" } },
    ) { wallet, fancash ->
        Balance(
            wallet = wallet,
            fancash = fancash,
        )
    }

    /**
     * Emits true only while email verification is enabled and not yet linked. Every other
     * verification state maps to false. The state is polled at the slow rate.
     */
    private fun hasNotificationsFlow() = fanCashEmailVerificationDomainActions
        .getEmailVerificationState(StatePollingRate.SLOW)
        .onEach { logbook.d { "email state" } }
        .map {
            it is EmailVerificationState.Enabled &&
                !it.linked
        }

    /**
     * The flag from the deposit repository only drives the loading state of the quick-deposit
     * button, but each new value rebuilds the whole combine.
     */
    override operator fun invoke(): Flow<ToolbarViewData> =
        depositAmountViewDataRepository.isQuickDepositButtonLoading.flatMapLatest { isLoading ->
            combine(
                authActions.observeAuthenticationChanges()
                    .onEach { logbook.d { "auth" } },
                geoToolbarViewDataProvider().onEach { logbook.d { "geo" } },
                getBalanceFlow().onEach { logbook.d { "balance" } },
                hasNotificationsFlow().onEach { logbook.d { "notification" } },
                flow { emitAll(featureConfigDomainActions.availableConfigurations()) },
            ) { status, geoViewData, balance, hasNotifs, cfgs ->
                var unverifiedKycNotification = false
                // The KYC notification needs both an unverified KYC status and the kycUnverifiedV2
                // configuration. A logged-out user leaves it false.
                when (status) {
                    is AuthenticationStatus.Authenticated -> unverifiedKycNotification =
                        (!status.kycRegStatus.isVerified) && (cfgs.kycUnverifiedV2)

                    is AuthenticationStatus.NotAuthenticated -> Unit
                }

                // This is read inside the combine lambda, so a change in it only shows up on the
                // next emission from one of the combined sources.
                val quickDepositConfig = configAccess.quickDepositsConfig
                val accountHeaderData: AccountHeaderData = when (status) {
                    is AuthenticationStatus.NotAuthenticated -> {
                        AccountHeaderData.LoggedOut
                    }

                    is AuthenticationStatus.Authenticated -> {
                        // This is null unless the wallet result is Loaded, so a loading or failed
                        // wallet falls through to the "--" placeholder.
                        val walletViewData = (balance.wallet as? LoadedResult.Loaded<WalletBalancesDomainData>)?.data
                        val playableBalance =
                            if (quickDepositConfig.enabled) {
                                if (walletViewData == null) {
                                    "--"
                                } else {
                                    // For example, with quick deposits enabled, a balance of 0.05
                                    // or 0.10 shows "Deposit", while 0.11 is formatted as
                                    // currency.
                                    if (walletViewData.playableBalance > MINIMUM_PLAYABLE_BALANCE) {
                                        // The "--" fallback covers the case where formatting
                                        // returns null.
                                        walletViewData.playableBalance.formatToCurrency() ?: "--"
                                    } else {
                                        DEPOSIT
                                    }
                                }
                            } else {
                                // With quick deposits disabled, any loaded balance is shown as
                                // currency, including zero.
                                walletViewData?.playableBalance?.formatToCurrency()
                                    ?: "--"
                            }

                        // The "$-.--" fallback is used when FanCash is not loaded or its amount is
                        // null.
                        val fancash = (balance.fancash as? LoadedResult.Loaded<FanCashUpdate>)?.data?.fanCash?.formatToCurrencyFloat()
                            ?: "$-.--"

                        // The quick deposit icon is only shown once the wallet balance is loaded and below the maximum
                        val quickDepositIcon =
                            if (quickDepositConfig.enabled && walletViewData != null && walletViewData.playableBalance < MAXIMUM_PLAYABLE_BALANCE) {
                                // The check against the maximum is strict: a balance of 100000.00
                                // gets no icon, while 99999.99 does.
                                IconViewData.Local(
                                    icon = CommonIcon.WHITE_PLUS,
                                    dimensions = IconDimensions(28.0),
                                    tint = quickDepositConfig.buttonIconColor,
                                )
                            } else {
                                null
                            }

                        // When the config gives no button color, the fixed default color is used.
                        AccountHeaderData.LoggedIn(
                            viewData = LoggedInHeaderViewData(
                                cashBalance = playableBalance,
                                fancashBalance = fancash,
                                startIcon = quickDepositIcon,
                                isQuickDepositButtonLoading = isLoading,
                                quickDepositButtonBackgroundColor = quickDepositConfig.buttonColor ?: "#26FFFFFF",
                            ),
                        )
                    }
                }

                // For example, if the launch gate is enabled and the user has not passed it, the
                // register button is hidden. It is also hidden whenever single-registration login
                // is enabled, whatever the gate state.
                val launchGateAllowsLogin =
                    (!cfgs.launchGateEnabled || launchGateActions.userHasPassedGate()) && !authenticationConfigAccess.singleRegLoginConfig.enabled

                // Either source alone turns notifications on.
                val notifications = hasNotifs || unverifiedKycNotification

                // FanCash stays shown, as in the interactor's initial value.
                ToolbarViewData(
                    accountHeaderData = accountHeaderData,
                    geoToolbarViewData = geoViewData,
                    showRegisterButton = launchGateAllowsLogin,
                    hasNotifications = notifications,
                    shouldShowFanCash = true,
                )
            }
        }
}
