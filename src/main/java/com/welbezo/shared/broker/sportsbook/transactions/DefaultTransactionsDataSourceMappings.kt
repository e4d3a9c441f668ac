/*
 * Converts raw DataResult responses from the withdraw status and Fancash APIs into domain results.
 * Each mapper turns Success into a Successful value and Error into an Error value with a fixed
 * message, dropping the error payload.
 */
package com.welbezo.shared.broker.sportsbook.transactions

import com.welbezo.shared.api.ats.model.transactions.TransactionWithdrawStatusResponse
import com.welbezo.shared.api.fanx.model.FancashTransactionResponse
import com.welbezo.shared.broker.sportsbook.transactions.usecases.GenerateFancashTransactionDomainDataUseCase
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.extensions.toTransactionShortDateFormat
import com.welbezo.shared.models.domain.transactions.TransactionStepDomainData
import com.welbezo.shared.models.domain.transactions.TransactionStepStatusDomainData
import com.welbezo.shared.transactions.domain.data.source.model.DecodedDetailedTransactionDomainData
import com.welbezo.shared.transactions.domain.data.source.model.DecodedFancashTransactionDomainData
import com.welbezo.shared.transactions.domain.data.source.model.FanCashTransactionDomainData
import kotlinx.datetime.Instant

/**
 * Holds the use case that builds Fancash items, so only the cursor handling lives here.
 */
internal class DefaultTransactionsDataSourceMappings(
    private val generateFancashTransactionDomainDataUseCase: GenerateFancashTransactionDomainDataUseCase,
    ) {

    /**
     * Each response step becomes one domain step: accountTransactionType fills both of the first
     * two fields and picks the status, which is the first enum entry whose value equals it, else
     * UNKNOWN. A null transactionTime gives an empty date string, and otherwise it is read as
     * epoch milliseconds and formatted. An empty success list yields Successful with no steps.
     */
    fun mapWithdrawStatus(data: DataResult<List<TransactionWithdrawStatusResponse>, Unit>):DecodedDetailedTransactionDomainData =
        when (data) {
            is DataResult.Success -> DecodedDetailedTransactionDomainData.Successful(
                data.data.map { step ->
                    TransactionStepDomainData(
                        step.accountTransactionType,
                        step.accountTransactionType,
                        step.transactionTime?.toLong()?.let { Instant.fromEpochMilliseconds(it).toTransactionShortDateFormat() }.orEmpty(),
                        TransactionStepStatusDomainData.entries.firstOrNull { it.value == step.accountTransactionType } ?: TransactionStepStatusDomainData.UNKNOWN,
                        step.description
                    )
                }
            )
            is DataResult.Error -> DecodedDetailedTransactionDomainData.Error("Error Loading statuses")
        }

    /**
     * Items come from the use case and the cursor is the response's continuationToken, which the
     * caller passes back to fetch the next page.
     */
    fun mapFancashTransactions(data: DataResult<FancashTransactionResponse, Unit>): DecodedFancashTransactionDomainData =
        when (data) {
            is DataResult.Error -> DecodedFancashTransactionDomainData.Error("Error Loading")
            is DataResult.Success -> DecodedFancashTransactionDomainData.Successful(
                FanCashTransactionDomainData(
                    items = generateFancashTransactionDomainDataUseCase(data.data),
                    cursor = data.data.continuationToken
                )
            )
        }
}
