/*
 * Turns each change of signed-in account into analytics user-property updates. Authentication
 * changes are narrowed to account-id changes, and each one switches to a new inner flow. While
 * signed in, fan cash, eligible offers and playable wallet balance are combined into one property
 * set sent to both Segment destinations, and balance changes also go to Amplitude. On sign-out the
 * Segment identity is cleared once. The chain is shared eagerly in coreScope, so it starts
 * collecting when the collector is built.
 */
package com.welbezo.shared.accountstats.domain

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.constants.platformType
import com.welbezo.shared.analytics.domain.models.AnalyticSetUserPropertiesEvent
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toHashedCoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.extensions.mapOfNotNull
import com.welbezo.shared.core.flow.coreScope
import com.welbezo.shared.fancash.domain.usecase.GetFanCashUpdatesUseCase
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import com.welbezo.shared.offers.domain.data.OfferDomainData
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn

/**
 * Reports wallet balance, fan cash and offer stats as analytics user properties whenever the
 * signed-in account changes.
 */
class AccountStatsCollector(
    private val authActions: AuthenticationDomainActions,
    private val analyticsActions: AnalyticsActions,
    private val fanCashUpdatesUseCase: GetFanCashUpdatesUseCase,
    private val offerActions: OffersDomainActions,
    private val walletBalanceDomainActions: WalletBalanceDomainActions,
) {

    /**
     * Every NotAuthenticated status keys to null, so repeated sign-outs collapse into one. A
     * change to email, celebrityVIP or thirdPartyAuthId alone does not restart the inner flow, so
     * those values stay as first seen for that account. flatMapLatest cancels the previous
     * account's flow before starting the next.
     */
    private val analyiticsObserver = authActions.observeAuthenticationChanges()
        // Only react when the signed-in account id changes.
        .distinctUntilChangedBy { (it as? AuthenticationStatus.Authenticated)?.accountId }
        .flatMapLatest { status ->
            when (status) {
                is AuthenticationStatus.Authenticated -> {
                    // States for which ifLoaded() gives null are dropped. distinctUntilChanged
                    // stops an unchanged fan cash value from re-sending the properties.
                    val fanCashFlow = fanCashUpdatesUseCase.updates
                        .mapNotNull { it.ifLoaded()?.fanCash }
                        .distinctUntilChanged()
                    // An empty offerTypes list is passed. Only eligibleOffers from loaded results
                    // continue.
                    val offersFlow = offerActions.getOffers(offerTypes = emptyList())
                        .mapNotNull { it.ifLoaded()?.eligibleOffers }
                        .distinctUntilChanged()
                    // This flow is only collected through combine below, so the Amplitude update
                    // runs only while signed in.
                    val walletFlow = walletBalanceDomainActions.walletBalance
                        .mapNotNull { it.ifLoaded()?.playableBalance }
                        .distinctUntilChanged()
                        .onEach {
                            // Celebrity VIP accounts never send balance_amount to Amplitude. Their
                            // balance still reaches Segment as rm_balance.
                            if (!status.celebrityVIP) {
                                analyticsActions.setUserProperties(AnalyticSetUserPropertiesEvent(
                                    null,
                                    null,
                                    mapOf("balance_amount" to it.toCoreAnalyticProperty()),
                                    CoreAnalyticsDestination.AMPLITUDE,
                                ))
                            }
                        }
                    // combine emits only after all three flows have produced a value. After that,
                    // a change in any one re-sends the full property set.
                    val stats = combine(fanCashFlow, offersFlow, walletFlow) { fanCash, offers, balance ->
                        var bbBalance: Double? = if (offers.isEmpty()) null else 0.0
                        // With no eligible offers both totals stay null. With offers present they
                        // start at zero, so a list without profit boosts reports pb_balance 0.
                        var pbBalance: Int? = if (offers.isEmpty()) null else 0
                        offers.forEach {
                            if (it.offerDomainData is OfferDomainData.BonusBetDomainData) {
                                val wagerAmount = (it.offerDomainData as? OfferDomainData.BonusBetDomainData)?.wagerAmount
                                // Bonus-bet wagers are summed: 0.0 + 5.0 + 2.5 = 7.5. A null
                                // wagerAmount sets the total to null, and the next wager restarts
                                // it. For wagers 5.0, null, 2.0 the total is 2.0.
                                bbBalance = wagerAmount?.let { amount -> bbBalance?.plus(amount) ?: amount }
                            } else if (it.offerDomainData is OfferDomainData.ProfitBoostDomainData) {
                                // Profit boosts are counted, not summed. Two boosts give 2.
                                pbBalance = pbBalance?.plus(1) ?: 1
                            }
                        }
                        // The email is sent hashed, while the account id is sent as a plain
                        // string.
                        val segmentProperties = mapOfNotNull(
                            "fbg_app_channel" to CoreAnalyticProperty.createString(platformType),
                            "user_id" to CoreAnalyticProperty.createString(status.accountId),
                            "em" to status.email.toHashedCoreAnalyticProperty(),
                            "rm_balance" to CoreAnalyticProperty.createDecimal(balance.toString()),
                            "fc_balance" to CoreAnalyticProperty.createDecimal(fanCash.toString()),
                            "bb_balance" to bbBalance?.let { CoreAnalyticProperty.createDecimal(it.toString()) },
                            "pb_balance" to pbBalance?.let { CoreAnalyticProperty.createInt(it) },
                        )
                        // Each combined emission identifies the user by account id and third-party
                        // auth id on both Segment destinations.
                        analyticsActions.setUserProperties(AnalyticSetUserPropertiesEvent(
                            status.accountId,
                            status.thirdPartyAuthId,
                            segmentProperties,
                            listOf(
                                CoreAnalyticsDestination.SEGMENT,
                                CoreAnalyticsDestination.SEGMENT_FBG_HOST,
                            )
                        ))
                    }
                    // The stats flow becomes the active inner flow until the account id changes
                    // again.
                    stats
                }

                is AuthenticationStatus.NotAuthenticated -> {
                    // Clear the identity for the segment destinations once signed out.
                    analyticsActions.setUserProperties(AnalyticSetUserPropertiesEvent(
                        null,
                        null,
                        destinations = listOf(
                            CoreAnalyticsDestination.SEGMENT,
                            CoreAnalyticsDestination.SEGMENT_FBG_HOST,
                        )
                    ))
                    // No further properties are sent until a new account id arrives.
                    emptyFlow()
                }
            }
        }
        .shareIn(coreScope, SharingStarted.Eagerly)
}
