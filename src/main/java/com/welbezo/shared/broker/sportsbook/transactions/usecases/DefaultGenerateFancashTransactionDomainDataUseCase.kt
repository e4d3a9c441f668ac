/*
 * Turns a Fancash transaction response into list rows, each carrying a nested detailed view.
 * invoke walks the response content, matches the type and status strings to enums, parses the
 * creation time and formats the amount once, so the row and its detail show the same text.
 * createLedgerItems then builds the detail's status row and, for types it knows, a second row
 * naming where the Fancash came from or went. The class keeps no state between calls.
 */
package com.welbezo.shared.broker.sportsbook.transactions.usecases

import com.welbezo.shared.api.fanx.model.FancashTransactionResponse
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.toTransactionFullDateTimeFormat
import com.welbezo.shared.core.extensions.toTransactionShortDateFormat
import com.welbezo.shared.transactions.domain.data.source.model.DetailedFancashTransactionItemDomainData
import com.welbezo.shared.transactions.domain.data.source.model.FancashTransactionStatusType
import com.welbezo.shared.transactions.domain.data.source.model.FancashTransactionType
import com.welbezo.shared.transactions.domain.data.source.model.SimpleFancashTransactionItemDomainData
import com.welbezo.shared.transactions.domain.data.source.model.TransactionItemFooterDomainData
import com.welbezo.shared.transactions.domain.data.source.model.TransactionLedgerItemDomainData
import com.welbezo.shared.transactions.domain.data.source.model.TransactionLedgerStatus
import kotlinx.datetime.Instant

class DefaultGenerateFancashTransactionDomainDataUseCase : GenerateFancashTransactionDomainDataUseCase {

    override operator fun invoke(
        response: FancashTransactionResponse,
    ): List<SimpleFancashTransactionItemDomainData> {
        // Entries without a createdDate are dropped, so the result can be shorter than the content
        // list; a createdDate that is present but not in ISO-8601 form makes Instant.parse throw,
        // which fails the whole call.
        return response.content.mapNotNull {
            val transactionId = it.ledgerEntryId ?: ""
            // Matching is on the exact, case-sensitive enum name, so a null or differently cased
            // type becomes UNKNOWN, and UNKNOWN later gets no source or destination ledger row.
            val transactionType = FancashTransactionType.values().find { type ->
                type.name == it.transactionType
            } ?: FancashTransactionType.UNKNOWN

            // The same exact-name lookup applies here; an unmatched status becomes UNKNOWN, which
            // createLedgerItems shows as voided.
            val transactionStatus = FancashTransactionStatusType.values().find { statusType ->
                statusType.name == it.status
            } ?: FancashTransactionStatusType.UNKNOWN
            val transactionDateTime = Instant.parse(it.createdDate ?: return@mapNotNull null)
            // A missing amount becomes an empty string, shared by the row and the detailed item.
            val amount = it.fanCashAmount?.formatToCurrency() ?: ""
            val ledgerEntryDescription = it.ledgerEntryDescription ?: ""
            SimpleFancashTransactionItemDomainData(
                id = it.ledgerEntryId ?: "",
                transactionType = transactionType,
                dateAndPaymentMethod = transactionDateTime.toTransactionShortDateFormat(),
                createdDate = transactionDateTime,
                amountDisplay = amount,
                transactionStatus = transactionStatus,
                ledgerEntryDescription = ledgerEntryDescription,
                detailedItem = DetailedFancashTransactionItemDomainData(
                    id = transactionId,
                    externalId = transactionId,
                    transactionType = transactionType,
                    amount = amount,
                    ledgerItems = createLedgerItems(
                        transactionType = transactionType,
                        transactionStatus = transactionStatus,
                        ledgerEntryDescription = ledgerEntryDescription
                    ),
                    footer = TransactionItemFooterDomainData(
                        title = transactionDateTime.toTransactionFullDateTimeFormat(),
                        subTitle = LABEL_FOOTER_SUBTITLE_PREFIX + transactionId
                    )
                )
            )
        }
    }

    /**
     * Always returns the status row with id 1 first; the row with id 2 is added only when the type
     * produced both a label and a value, so UNKNOWN gives a one-element list.
     */
    private fun createLedgerItems(
        transactionType: FancashTransactionType,
        transactionStatus: FancashTransactionStatusType,
        ledgerEntryDescription: String?
    ): List<TransactionLedgerItemDomainData> {
        // Handle transaction specific labels.
        val (firstItemKey, firstItemValue) = when (transactionType) {
            FancashTransactionType.EARN -> Pair(LABEL_LEDGER_ENTRY_EARN, LEDGER_ENTRY_EARN)
            // For BURN, the entry description becomes the destination shown under the label
            // "Converted to".
            FancashTransactionType.BURN -> Pair(LABEL_LEDGER_ENTRY_BURN, ledgerEntryDescription ?: LEDGER_ENTRY_UNKNOWN)
            FancashTransactionType.UNKNOWN -> Pair(null, null)
            // QFC gets the same label and value as EARN.
            FancashTransactionType.QFC -> Pair(LABEL_LEDGER_ENTRY_EARN, LEDGER_ENTRY_EARN)
        }

        // Handle transaction status.
        val ledgerFancashStatus = when (transactionStatus) {
            FancashTransactionStatusType.SETTLED -> TransactionLedgerStatus.COMPLETED
            FancashTransactionStatusType.PENDING -> TransactionLedgerStatus.PENDING
            FancashTransactionStatusType.CASHED_OUT -> TransactionLedgerStatus.COMPLETED
            FancashTransactionStatusType.VOIDED -> TransactionLedgerStatus.VOIDED
            else -> TransactionLedgerStatus.VOIDED
        }
        // Turns the enum name into title case, so COMPLETED becomes "Completed".
        val fancashFormattedStatus =
            ledgerFancashStatus.name.lowercase().replaceFirstChar(Char::uppercase)

        val status = TransactionLedgerItemDomainData(
            id = 1,
            title = LABEL_STATUS,
            subtitle = fancashFormattedStatus,
            status = ledgerFancashStatus
        )
        // Handle second ledger item.
        val ledgerEntryItem = if (firstItemKey != null && firstItemValue != null) {
            TransactionLedgerItemDomainData(
                id = 2,
                title = firstItemKey,
                subtitle = firstItemValue,
            )
        } else {
            null
        }
        // listOfNotNull leaves out the absent second row.
        return listOfNotNull(status, ledgerEntryItem)
    }

    /**
     * These are the display strings for the ledger row labels and values and for the footer
     * prefix.
     */
    companion object {
        const val LEDGER_ENTRY_UNKNOWN = "Unknown"
        const val LEDGER_ENTRY_EARN = "Betting"
        const val LABEL_LEDGER_ENTRY_EARN = "Earned from"
        const val LABEL_LEDGER_ENTRY_BURN = "Converted to"
        const val LABEL_STATUS = "Status"
        const val LABEL_FOOTER_SUBTITLE_PREFIX = "Transaction ID "
    }
}
