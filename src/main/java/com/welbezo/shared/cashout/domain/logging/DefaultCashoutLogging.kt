/*
 * Sends cashout events to Datadog through the injected DatadogActions. The single log method
 * branches on the event subtype and emits either a custom action or an error. Success, called,
 * rejection and available-price events become custom actions. Calculation failures and unknown
 * processing failures become errors with the logger source. Every entry's name or message starts
 * with the shared cashout prefix and carries the bet id under one attribute key, so entries for
 * one bet can be matched up.
 */
package com.welbezo.shared.cashout.domain.logging

import com.welbezo.shared.analytics.domain.datadog.DatadogActions
import com.welbezo.shared.analytics.domain.datadog.DatadogDomainActionType
import com.welbezo.shared.analytics.domain.datadog.DatadogDomainErrorSource
import com.welbezo.shared.cashout.domain.data.source.CalculateCashoutItemResult
import com.welbezo.shared.cashout.domain.data.source.ProcessedCashoutResult

class DefaultCashoutLogging(
    private val datadogAction: DatadogActions,
) : CashoutLogging {

    override fun log(log: CashoutLog) {
        when (log) {
            is CashoutLog.Calculate -> {
                // The nested when covers the three calculation result kinds shown, and a Loading
                // result sends nothing at all.
                when (log.item) {
                    is CalculateCashoutItemResult.Available -> {
                        // For example, an available result logs the action
                        // cashout-calculate-available with the bet id and the price turned into
                        // text by toString.
                        datadogAction.addAction(
                            name = "$CASHOUT_PREFIX-calculate-available",
                            actionType = DatadogDomainActionType.CUSTOM,
                            attributes = mapOf(
                                BET_ID_ATTRIBUTE_KEY to log.betId,
                                "price" to log.item.price.toString()
                            )
                        )
                    }
                    is CalculateCashoutItemResult.Failure -> {
                        // Logged as an error rather than an action, with the item's own reason
                        // text attached.
                        datadogAction.addError(
                            source = DatadogDomainErrorSource.LOGGER,
                            message = "$CASHOUT_PREFIX-calculate-failure",
                            attributes = mapOf(
                                BET_ID_ATTRIBUTE_KEY to log.betId,
                                "reason" to log.item.reason
                            )
                        )
                    }
                    is CalculateCashoutItemResult.Loading -> {
                        // no-op
                    }
                }
            }
            is CashoutLog.CashoutFailure -> {
                // Only UnknownFailure is matched here, and its reason attribute is the fixed text
                // unknown rather than a value taken from the result.
                when (log.result) {
                    ProcessedCashoutResult.FailureResultProcessed.UnknownFailure -> {
                        datadogAction.addError(
                            source = DatadogDomainErrorSource.LOGGER,
                            message = "$CASHOUT_PREFIX-failure",
                            attributes = mapOf(
                                "reason" to "unknown",
                                BET_ID_ATTRIBUTE_KEY to log.betId
                            )
                        )
                    }
                }
            }
            is CashoutLog.CashoutRejection -> {
                // The reason attribute maps each rejection kind to a short fixed label.
                // PriceUpdateRejection is matched by type with is, so whatever it holds is not
                // logged. The other kinds are compared as single objects.
                datadogAction.addAction(
                    name = "$CASHOUT_PREFIX-rejection",
                    actionType = DatadogDomainActionType.CUSTOM,
                    attributes = mapOf(
                        "reason" to when (log.result) {
                            ProcessedCashoutResult.RejectionResultProcessed.ClosedRejection -> {
                                "closed"
                            }
                            is ProcessedCashoutResult.RejectionResultProcessed.PriceUpdateRejection -> {
                                "price_update"
                            }
                            ProcessedCashoutResult.RejectionResultProcessed.GeoRejection -> {
                                "geo"
                            }
                            ProcessedCashoutResult.RejectionResultProcessed.BetSuspendedRejection -> {
                                "suspended"
                            }
                            ProcessedCashoutResult.RejectionResultProcessed.UnknownRejection -> {
                                "unknown"
                            }
                        },
                        BET_ID_ATTRIBUTE_KEY to log.betId
                    )
                )
            }
            is CashoutLog.CashoutSuccess -> {
                // Success and called events attach only the bet id and differ just in the action
                // name, for example cashout-success versus cashout-called.
                datadogAction.addAction(
                    name = "$CASHOUT_PREFIX-success",
                    actionType = DatadogDomainActionType.CUSTOM,
                    attributes = mapOf(BET_ID_ATTRIBUTE_KEY to log.betId)
                )
            }
            is CashoutLog.CashoutCalled -> {
                datadogAction.addAction(
                    name = "$CASHOUT_PREFIX-called",
                    actionType = DatadogDomainActionType.CUSTOM,
                    attributes = mapOf(BET_ID_ATTRIBUTE_KEY to log.betId)
                )
            }
        }
    }

    /**
     * Prefix and key shared by every entry, so changing either renames the matching names,
     * messages or attributes of all cashout entries sent to Datadog.
     */
    companion object {
        private const val CASHOUT_PREFIX = "cashout"
        private const val BET_ID_ATTRIBUTE_KEY = "betId"
    }
}
