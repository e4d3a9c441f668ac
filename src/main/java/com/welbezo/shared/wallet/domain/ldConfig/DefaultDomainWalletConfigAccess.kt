/*
 * Exposes wallet feature settings, each backed by a LaunchDarkly flag, through the
 * DomainWalletConfigAccess interface. During construction, every setting gets one wrapper from the
 * factory. That wrapper is built from a fixed flag key plus a default value and a serializer taken
 * from that setting's contributor delegate. The factory and delegates are plain constructor
 * parameters, used only in these initializers and never stored. Each public property then forwards
 * to its wrapper on every read, so this class caches nothing, and the wire-transfer and
 * payment-timeout settings also expose the wrapper's asFlow stream.
 */
package com.welbezo.shared.wallet.domain.ldConfig

import com.welbezo.shared.featureconfig.domain.LaunchDarklyConfigWrapper
import com.welbezo.shared.featureconfig.domain.LaunchDarklyConfigWrapperFactory
import com.welbezo.shared.wallet.domain.config.BlockRemovalDebitCardsContributorDelegate
import com.welbezo.shared.wallet.domain.config.CashAtRetailConfig
import com.welbezo.shared.wallet.domain.config.CashAtRetailConfigContributorDelegate
import com.welbezo.shared.wallet.domain.config.DepositMessages
import com.welbezo.shared.wallet.domain.config.DepositMessagesConfigContributorDelegate
import com.welbezo.shared.wallet.domain.config.MFAOnWithdrawalContributorDelegate
import com.welbezo.shared.wallet.domain.config.MaxDebitCardsAllowedContributorDelegate
import com.welbezo.shared.wallet.domain.config.PaymentProcessingTimeoutContributorDelegate
import com.welbezo.shared.wallet.domain.config.PopularDepositMethodsConfig
import com.welbezo.shared.wallet.domain.config.PopularDepositMethodsContributorDelegate
import com.welbezo.shared.wallet.domain.config.RefundsConfig
import com.welbezo.shared.wallet.domain.config.RefundsConfigContributorDelegate
import com.welbezo.shared.wallet.domain.config.TrustlyOnPapercheckConfigContributorDelegate
import com.welbezo.shared.wallet.domain.config.WireTransferConfig
import com.welbezo.shared.wallet.domain.config.WireTransferConfigContributorDelegate
import com.welbezo.shared.wallet.domain.config.WithdrawableBalanceTooltipContributorDelegate
import kotlinx.coroutines.flow.Flow

/**
 * Takes the wrapper factory plus eleven delegates, one per wrapper. Property initializers run in
 * declaration order, so createWrapper and each delegate's provideDefault and provideSerializer are
 * called exactly once, top to bottom, when an instance is built.
 */
class DefaultDomainWalletConfigAccess(
    creator: LaunchDarklyConfigWrapperFactory,
    depositMessagesConfigContributorDelegate: DepositMessagesConfigContributorDelegate,
    popularDepositMethodsContributorDelegate: PopularDepositMethodsContributorDelegate,
    trustlyOnPapercheckConfigContributorDelegate: TrustlyOnPapercheckConfigContributorDelegate,
    maxDebitCardsAllowedContributorDelegate: MaxDebitCardsAllowedContributorDelegate,
    blockRemovalDebitCardsContributorDelegate: BlockRemovalDebitCardsContributorDelegate,
    cashAtRetailConfigContributorDelegate: CashAtRetailConfigContributorDelegate,
    withdrawableBalanceTooltipContributorDelegate: WithdrawableBalanceTooltipContributorDelegate,
    refundsConfigContributorDelegate: RefundsConfigContributorDelegate,
    mFAOnWithdrawalContributorDelegate: MFAOnWithdrawalContributorDelegate,
    wireTransferConfigContributorDelegate: WireTransferConfigContributorDelegate,
    paymentProcessingTimeoutContributorDelegate: PaymentProcessingTimeoutContributorDelegate
) : DomainWalletConfigAccess {
    // Deposit
    private val depositAmountScreenMessagingWrapper: LaunchDarklyConfigWrapper<DepositMessages> =
        creator.createWrapper(
            key = "deposit-amount-screen-messaging",
            default = depositMessagesConfigContributorDelegate.provideDefault(),
            serializer = depositMessagesConfigContributorDelegate.provideSerializer()
        )

    /**
     * Reads the wrapper's value on each access instead of holding a copy, so callers get whatever
     * the wrapper holds at that moment for the deposit-amount-screen-messaging key.
     */
    override val depositAmountScreenMessaging: DepositMessages
        get() = depositAmountScreenMessagingWrapper.value


    // Popular Deposit Methods
    private val popularDepositMethodsConfigWrapper: LaunchDarklyConfigWrapper<PopularDepositMethodsConfig> =
        creator.createWrapper(
            key = "popular-deposit-methods-config",
            default = popularDepositMethodsContributorDelegate.provideDefault(),
            serializer = popularDepositMethodsContributorDelegate.provideSerializer()
        )

    /**
     * Forwards to the popular-deposit-methods-config wrapper, whose fallback and decoding come
     * from the popular deposit methods delegate.
     */
    override val popularDepositMethodsConfig: PopularDepositMethodsConfig
        get() = popularDepositMethodsConfigWrapper.value

    // Papercheck via Trustly
    private val trustlyOnPapercheckEnabledWrapper: LaunchDarklyConfigWrapper<Boolean> =
        creator.createWrapper(
            key = "trustly-on-papercheck-enabled",
            default = trustlyOnPapercheckConfigContributorDelegate.provideDefault(),
            serializer = trustlyOnPapercheckConfigContributorDelegate.provideSerializer()
        )

    /**
     * Boolean setting read from the trustly-on-papercheck-enabled wrapper, with its default and
     * serializer from the papercheck delegate.
     */
    override val trustlyOnPapercheckEnabled: Boolean
        get() = trustlyOnPapercheckEnabledWrapper.value

    // Debit cards
    private val maximumAllowedDebitCardsWrapper: LaunchDarklyConfigWrapper<Int> =
        creator.createWrapper(
            key = "maximum-allowed-debit-cards",
            default = maxDebitCardsAllowedContributorDelegate.provideDefault(),
            serializer = maxDebitCardsAllowedContributorDelegate.provideSerializer()
        )

    /**
     * Passes the wrapper's Int through unchecked, so zero or a negative number reaches callers as
     * is; no bound against the current card count is applied here.
     */
    override val maximumAllowedDebitCards: Int
        get() = maximumAllowedDebitCardsWrapper.value

    /**
     * Uses its own key and delegate, separate from the card limit above, so blocking removal and
     * the maximum count are set independently.
     */
    private val blockRemovalOfDebitCardsWrapper: LaunchDarklyConfigWrapper<Boolean> =
        creator.createWrapper(
            key = "block-removal-of-debit-cards",
            default = blockRemovalDebitCardsContributorDelegate.provideDefault(),
            serializer = blockRemovalDebitCardsContributorDelegate.provideSerializer()
        )

    /**
     * Reads the block-removal-of-debit-cards flag on each access.
     */
    override val blockRemovalOfDebitCards: Boolean
        get() = blockRemovalOfDebitCardsWrapper.value

    // Cash at retail
    private val cashAtRetailConfigWrapper: LaunchDarklyConfigWrapper<CashAtRetailConfig> =
        creator.createWrapper(
            key = "cash-at-retail-config",
            default = cashAtRetailConfigContributorDelegate.provideDefault(),
            serializer = cashAtRetailConfigContributorDelegate.provideSerializer()
        )

    /**
     * Forwards to the cash-at-retail-config wrapper on each read.
     */
    override val cashAtRetailConfig: CashAtRetailConfig
        get() = cashAtRetailConfigWrapper.value

    // Withdrawable Balance
    private val notPlayedBalanceEnabledWrapper: LaunchDarklyConfigWrapper<Boolean> =
        creator.createWrapper(
            key = "not-played-balance-enabled",
            default = withdrawableBalanceTooltipContributorDelegate.provideDefault(),
            serializer = withdrawableBalanceTooltipContributorDelegate.provideSerializer()
        )

    /**
     * The key is not-played-balance-enabled, while its default and serializer come from the
     * withdrawable balance tooltip delegate; both are tied to this property.
     */
    override val notPlayedBalanceEnabled: Boolean
        get() = notPlayedBalanceEnabledWrapper.value

    // Refunds
    private val refundsConfigWrapper: LaunchDarklyConfigWrapper<RefundsConfig> =
        creator.createWrapper(
            key = "refunds-config",
            default = refundsConfigContributorDelegate.provideDefault(),
            serializer = refundsConfigContributorDelegate.provideSerializer()
        )

    /**
     * Forwards to the refunds-config wrapper, with no transformation of the decoded object.
     */
    override val refundsConfig: RefundsConfig
        get() = refundsConfigWrapper.value

    // MFA on withdrawal
    private val mfaOnWithdrawalWrapper: LaunchDarklyConfigWrapper<Boolean> =
        creator.createWrapper(
            key = "mfa-on-withdrawal",
            default = mFAOnWithdrawalContributorDelegate.provideDefault(),
            serializer = mFAOnWithdrawalContributorDelegate.provideSerializer()
        )

    /**
     * Boolean read from the mfa-on-withdrawal wrapper each time it is accessed.
     */
    override val mfaOnWithdrawal: Boolean
        get() = mfaOnWithdrawalWrapper.value


    // Wire Transfer
    private val wireTransferConfigWrapper: LaunchDarklyConfigWrapper<WireTransferConfig> =
        creator.createWrapper(
            key = "wire-transfer-config",
            default = wireTransferConfigContributorDelegate.provideDefault(),
            serializer = wireTransferConfigContributorDelegate.provideSerializer()
        )

    /**
     * Snapshot of the wire-transfer-config wrapper, for callers that need the current value once.
     */
    override val wireTransferConfig: WireTransferConfig
        get() = wireTransferConfigWrapper.value

    /**
     * Built from the same wrapper as the snapshot above, so the stream and the snapshot share one
     * key, default and serializer. Each get returns a fresh asFlow result rather than a stored
     * Flow.
     */
    override val wireTransferConfigFlow: Flow<WireTransferConfig>
        get() = wireTransferConfigWrapper.asFlow()

    // Payment processing timeout
    private val paymentProcessingTimeoutMsWrapper: LaunchDarklyConfigWrapper<Int> =
        creator.createWrapper(
            key = "payment-processing-timeout-ms",
            default = paymentProcessingTimeoutContributorDelegate.provideDefault(),
            serializer = paymentProcessingTimeoutContributorDelegate.provideSerializer()
        )

    /**
     * Timeout as the wrapper's Int, passed through with no unit conversion or range check in this
     * class.
     */
    override val paymentProcessingTimeoutMs: Int
        get() = paymentProcessingTimeoutMsWrapper.value

    /**
     * Stream form of the payment-processing-timeout-ms wrapper, for callers that want to collect
     * the timeout instead of reading it once.
     */
    override val paymentProcessingTimeoutMsFlow: Flow<Int>
        get() = paymentProcessingTimeoutMsWrapper.asFlow()
}
