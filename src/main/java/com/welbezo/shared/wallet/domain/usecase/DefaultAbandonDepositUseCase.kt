/*
 * Cancels an in-progress deposit for a payment method and, when a remote abandon call was made,
 * records a deposit-cancelled analytics event. invoke reads the deposit status and merchant
 * reference from the shared WalletState. It then picks a path by the method's type, and for saved
 * methods by the subtype of the matching saved wallet method. That path either calls
 * WalletDataSource.abandonDeposit directly, delegates to abandonWebDeposit, or skips the call. The
 * boolean each path yields decides whether trackDepositCancelled runs afterwards.
 */
package com.welbezo.shared.wallet.domain.usecase

import com.welbezo.shared.cashier.domain.actions.DepositCompletionDomainStatus
import com.welbezo.shared.wallet.domain.actions.WalletAnalyticDomainActions
import com.welbezo.shared.wallet.domain.data.source.WalletDataSource
import com.welbezo.shared.wallet.domain.model.PaymentMethodCache
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.wallet.domain.model.WalletMethod
import com.welbezo.shared.wallet.domain.repository.WalletState

class DefaultAbandonDepositUseCase(
    private val walletState: WalletState,
    private val walletDataSource: WalletDataSource,
    private val walletAnalyticDomainActions: WalletAnalyticDomainActions,
) : AbandonDepositUseCase {
    /**
     * Return true when the deposit was abandoned (and analytics should be sent), else false.
     */
    private suspend fun abandonWebDeposit(
        merchantRef: String,
        depositStatus: DepositCompletionDomainStatus,
        isSubsequentDeposit: Boolean,
    ): Boolean {
        // Recognized context (web flow). Decide call vs skip.
        return when (depositStatus) {
            // A remote call goes out only when no completion is in progress or the last one
            // failed, and the reason is sent as null whatever invoke received.
            DepositCompletionDomainStatus.IDLE,
            DepositCompletionDomainStatus.FAILURE,
            -> {
                walletDataSource.abandonDeposit(
                    transferRef = merchantRef,
                    isSubsequentDeposit,
                    null,
                )
                walletState.depositStatus = DepositCompletionDomainStatus.IDLE
                true
            }

            else -> {
                // For any other status no remote call is made, but the status is still reset so
                // the next attempt starts from IDLE.
                walletState.depositStatus = DepositCompletionDomainStatus.IDLE
                false
            }
        }
    }

    override suspend fun invoke(
        method: PaymentMethodCache,
        isSubsequentDeposit: Boolean,
        reason: String?,
        isQuickDeposit: Boolean,
    ) {
        // Read before the early return and passed into abandonWebDeposit, so the web path decides
        // by the status as it was when invoke began.
        val depositStatus = walletState.depositStatus
        // Return early if no recognized cashier context so we don't track analytics incorrectly
        val merchantRef = walletState.merchantReference ?: return

        val shouldLogDepositCancelled =
            when (method.type) {
                // These types always call abandonDeposit with the caller's reason and leave
                // depositStatus untouched.
                PaymentMethodType.VENMO,
                PaymentMethodType.PAYPAL,
                PaymentMethodType.TRUSTLY,
                PaymentMethodType.APPLE_PAY,
                -> {
                    walletDataSource
                        .abandonDeposit(
                            transferRef = merchantRef,
                            isSubsequentDeposit,
                            reason,
                        )
                    true
                }

                PaymentMethodType.SAVED -> {
                    // Matched by id against the saved deposit methods; no match gives null, which
                    // ends in false with no call and no status change.
                    val target =
                        walletState.depositMethods.find { walletMethod ->
                            walletMethod.id == method.id
                        }

                    // For example, a SAVED method whose entry is a Skrill wallet method with
                    // status FAILURE sends abandonDeposit with a null reason, sets IDLE and tracks
                    // the event, while a saved DebitCard does nothing at all.
                    when (target) {
                        is WalletMethod.Paypal,
                        is WalletMethod.Venmo,
                        is WalletMethod.DebitCard,
                        is WalletMethod.BankAccount,
                        is WalletMethod.Check,
                        is WalletMethod.CashAtRetail,
                        -> false

                        is WalletMethod.Skrill -> {
                            abandonWebDeposit(merchantRef, depositStatus, isSubsequentDeposit)
                        }

                        is WalletMethod.Trustly -> {
                            walletDataSource.abandonDeposit(
                                transferRef = merchantRef,
                                isSubsequentDeposit,
                                reason,
                            )
                            true
                        }

                        null -> false
                    }
                }

                PaymentMethodType.BANK_TRANSFER -> {
                    abandonWebDeposit(merchantRef, depositStatus, isSubsequentDeposit)
                }

                // These types skip the remote call but still reset depositStatus to IDLE.
                PaymentMethodType.DEBIT,
                PaymentMethodType.PAYSAFE,
                PaymentMethodType.SKRILL,
                PaymentMethodType.WIRE_TRANSFER,
                PaymentMethodType.PAPERCHECK,
                PaymentMethodType.CASH_AT_RETAIL,
                PaymentMethodType.UNKNOWN,
                -> {
                    walletState.depositStatus = DepositCompletionDomainStatus.IDLE
                    false
                }
            }

        // Every true result comes right after an abandonDeposit call, so the event is tracked only
        // when a remote abandon was requested.
        if (shouldLogDepositCancelled) {
            walletAnalyticDomainActions.trackDepositCancelled(isQuickDeposit)
        }
    }
}
