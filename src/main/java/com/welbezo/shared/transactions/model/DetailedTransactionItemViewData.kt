/*
 * Turns transaction domain records into one serializable view model for a detailed transaction
 * view. Both mappers build DetailedTransactionItemViewData. The first reads the sealed
 * DetailedTransactionItemDomainData variants to choose the gateway, ledger title,
 * sub-transactions, display title and whether a cancel button shows. The second signs a fancash
 * amount according to its transaction type. Ledger items and footers go through their own mappers,
 * and any field a mapper leaves unset keeps the class default.
 */
package com.welbezo.shared.transactions.model

import kotlinx.serialization.Serializable
import com.welbezo.shared.core.extensions.toReadableName
import com.welbezo.shared.transactions.domain.data.source.model.DetailedFancashTransactionItemDomainData
import com.welbezo.shared.transactions.domain.data.source.model.DetailedTransactionItemDomainData
import com.welbezo.shared.transactions.domain.data.source.model.FancashTransactionType
import com.welbezo.shared.transactions.domain.data.source.model.TransactionLedgerStatus
import com.welbezo.shared.transactions.domain.data.source.model.TransactionSource
import com.welbezo.shared.transactions.domain.data.source.model.TransactionType

/**
 * The defaults let the fancash mapper skip gateway, sub-transactions and buttons; note that
 * gateway defaults to an empty string, not null.
 */
@Serializable
data class DetailedTransactionItemViewData(
    val id: Long,
    val externalId: String,
    val title: String,
    val amount: String,
    val ledgerTitle: String = "",
    val ledgerItems: List<TransactionLedgerItemViewData>,
    val subTransactionsViewData: SubTransactionsViewData = SubTransactionsViewData.Empty,
    val button: CircularButtonViewData? = null,
    val buttonAction: TransactionButtonAction? = null,
    val footer: TransactionItemFooterViewData,
    val gateway: String? = "",
    val showCancelButton: Boolean = false,
    val amountSubtitle: String? = null,
)

fun DetailedTransactionItemDomainData.toDetailedTransactionItemViewData(
    isV2: Boolean = false,
): DetailedTransactionItemViewData {
    /**
     * Only NoSubTransactions carries a gateway; the other variant gets an empty string, so
     * hasPending below is always false for it.
     */
    val gateway: String? = if (this is DetailedTransactionItemDomainData.NoSubTransactions) this.gateway else ""
    val gameTitle: String = if (this is DetailedTransactionItemDomainData.WithSubTransactions) this.gameTitle else ""
    /**
     * An empty list maps to Empty rather than to Available with no entries, so both cases with
     * nothing to show reach the view the same way.
     */
    val subTransactionsViewData = if (this is DetailedTransactionItemDomainData.WithSubTransactions) {
        if (this.subTransactionItems.isEmpty()) {
            SubTransactionsViewData.Empty
        } else {
            SubTransactionsViewData.Available(
                subTransactions = this.subTransactionItems
                    .map { it.toSubTransactionItemViewData() },
            )
        }
    } else {
        SubTransactionsViewData.Empty
    }
    /**
     * Both settled and pending settlements count: an ICASINO SETTLEMENT_PENDING gets the prefix,
     * while a SETTLEMENT from another source keeps the plain readable name.
     */
    val isCasinoSettlement = source == TransactionSource.ICASINO &&
            (type == TransactionType.SETTLEMENT || type == TransactionType.SETTLEMENT_PENDING)
    val isFreebetStake = type == TransactionType.FREEBET_STAKE
    // iCasino settlements get the "Casino " prefix in front of the readable type name.
    val name = when {
        isCasinoSettlement ->
            CASINO_PREFIX + type.name.toReadableName()
        isFreebetStake ->
            BONUS_BET_NAME
        type == TransactionType.RETAIL_CASH_AT_CAGE_IN ->
            "Deposit at Acme Venue"
        type == TransactionType.RETAIL_CASH_AT_CAGE_OUT ->
            "Withdrawal at Acme Venue"
        else ->
            type.name.toReadableName()
    }
    /**
     * The cancel button needs both a RETAIL gateway and at least one PENDING ledger item; an empty
     * ledger list gives false.
     */
    val hasPending = gateway == "RETAIL" &&
        ledgerItems.any { it.status == TransactionLedgerStatus.PENDING }
    return DetailedTransactionItemViewData(
        id = id,
        externalId = externalId,
        amount = amount,
        title = name,
        amountSubtitle = amountSubtitle,
        ledgerTitle = gameTitle,
        ledgerItems = ledgerItems.map { it.toTransactionLedgerItemViewData() },
        subTransactionsViewData = subTransactionsViewData,
        footer = footer.toTransactionItemFooterViewData(),
        gateway = gateway,
        showCancelButton = hasPending,
    )
}

fun DetailedFancashTransactionItemDomainData.toDetailedTransactionItemViewData(): DetailedTransactionItemViewData {
    // The when covers every FancashTransactionType constant with no else branch, so a new constant
    // stops compilation until it gets a sign here.
    val fancashSign = when (transactionType) {
        FancashTransactionType.EARN, FancashTransactionType.QFC -> "+"
        FancashTransactionType.BURN -> "-"
        FancashTransactionType.UNKNOWN -> ""
    }

    // id is always 0L here, so it cannot tell fancash items apart; the amount gets its sign
    // prefixed, so BURN with "12" shows "-12" and UNKNOWN stays unsigned.
    return DetailedTransactionItemViewData(
        id = 0L,
        externalId = externalId,
        amount = "$fancashSign$amount",
        title = transactionType.toFriendlyName(),
        ledgerTitle = "",
        ledgerItems = ledgerItems.map { it.toTransactionLedgerItemViewData() },
        footer = footer.toTransactionItemFooterViewData(),
    )
}

private const val BONUS_BET_NAME = "Bonus Bet Stake"
private const val CASINO_PREFIX = "Casino "
