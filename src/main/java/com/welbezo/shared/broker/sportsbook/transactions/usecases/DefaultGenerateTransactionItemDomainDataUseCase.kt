/*
 * Converts a transaction response into a SimpleTransactionItemDomainData for the transaction list,
 * with one overload for TransactionItemResponse and one for PaymentsTransactionDetailsResponse.
 * Both overloads follow the same path. They derive the domain type, build a balance string and
 * read the current status. For casino settlements they resolve the game name from already loaded
 * casino games. They then build the detail item with either the coalesced casino use case or the
 * standard one. The payments overload also maps the payment history into step data and sets a
 * transaction category.
 */
package com.welbezo.shared.broker.sportsbook.transactions.usecases

import com.welbezo.shared.api.ats.model.transactions.TransactionItemResponse
import com.welbezo.shared.api.pay.model.transactions.PaymentsTransactionDetailsResponse
import com.welbezo.shared.broker.sportsbook.transactions.extensions.getAmountFormatted
import com.welbezo.shared.broker.sportsbook.transactions.extensions.getCurrentStatus
import com.welbezo.shared.broker.sportsbook.transactions.extensions.getDomainTransactionType
import com.welbezo.shared.broker.sportsbook.transactions.extensions.getTransactionCategory
import com.welbezo.shared.broker.sportsbook.transactions.extensions.isDomainTransactionSourceAndType
import com.welbezo.shared.casinogames.domain.usecase.GetAllCasinoGamesUseCase
import com.welbezo.shared.core.findLoaded
import com.welbezo.shared.core.extensions.toCurrencyString
import com.welbezo.shared.core.extensions.parseIso8601ToShortDate
import com.welbezo.shared.core.extensions.toTransactionDateEpochMillisecondsUTC
import com.welbezo.shared.core.extensions.toTransactionFullDateTimeFormatUTC
import com.welbezo.shared.core.extensions.toTransactionShortDateFormat
import com.welbezo.shared.core.extensions.toReadableName
import com.welbezo.shared.models.domain.transactions.TransactionStepDomainData
import com.welbezo.shared.models.domain.transactions.TransactionStepStatusDomainData
import com.welbezo.shared.transactions.domain.data.source.model.SimpleTransactionItemDomainData
import com.welbezo.shared.transactions.domain.data.source.model.TransactionCategory
import com.welbezo.shared.transactions.domain.data.source.model.TransactionLedgerStatus
import com.welbezo.shared.transactions.domain.data.source.model.TransactionSource
import com.welbezo.shared.transactions.domain.data.source.model.TransactionType
import kotlinx.datetime.Instant

/**
 * Delegates detail building to the two injected use cases. It reads game names only through
 * findLoaded on the casino games flow.
 */
internal class DefaultGenerateTransactionItemDomainDataUseCase(
    private val standardTransactionUseCase: DefaultGenerateDetailsTransactionItemDomainDataUseCase,
    private val casinoUseCase: GenerateCoalescedCasinoDetailsTransactionItemDomainDataUseCase,
    private val getAllCasinoGames: GetAllCasinoGamesUseCase
) : GenerateTransactionItemDomainDataUseCase {

    override suspend operator fun invoke(
        item: TransactionItemResponse,
        isGameCoalescingEnabled: Boolean
    ): SimpleTransactionItemDomainData {
        val type = item.getDomainTransactionType()
        val isFreebetStake = type == TransactionType.FREEBET_STAKE
        val casinoCredit = type.isCasinoCredit
        val shortDateString = Instant
            .fromEpochMilliseconds(item.date)
            .toTransactionShortDateFormat()
        val timestampMilliseconds = item.date
        // Freebet stakes and casino credits get an empty balance. Otherwise the first $ is a
        // literal sign before the formatted amount, so a null balance yields just "$".
        val balance = if (isFreebetStake || casinoCredit) {
            ""
        } else {
            "$${item.balance?.toDouble()?.toCurrencyString().orEmpty()}"
        }
        val currentStatus = item.getCurrentStatus()
        // Completed transactions show the balance, all others their readable status
        val statusText = if (currentStatus != TransactionLedgerStatus.COMPLETED) {
            currentStatus.name.toReadableName()
        } else {
            balance
        }
        item.paymentMethod
        // A null or non-numeric amount becomes null here and is stored as 0.0 in the result. The
        // display text comes separately from getAmountFormatted.
        val amount = item.amount?.toDoubleOrNull()
        val amountFormatted = item.getAmountFormatted()
        // True when the source is ICASINO and the type is either SETTLEMENT or SETTLEMENT_PENDING.
        // This flag controls both the game name lookup and the choice of detail builder.
        val isCasinoSettlement = item.isDomainTransactionSourceAndType(
            TransactionSource.ICASINO,
            TransactionType.SETTLEMENT,
            TransactionType.SETTLEMENT_PENDING
        )
        // Empty when the item has no gameId or no loaded game has a matching id. In those cases
        // the title passed on is "" rather than null.
        val casinoGameItemName = if (isCasinoSettlement) {
            item.gameId?.toInt()
                ?.let { gameId -> getAllCasinoGames.flow.findLoaded { it.id == gameId } }
                ?.name
                .orEmpty()
        } else {
            ""
        }
        // Both the settlement flag and isGameCoalescingEnabled must hold. A casino settlement with
        // coalescing disabled goes through the standard builder but still keeps its gameTitle.
        val details = if (isCasinoSettlement && isGameCoalescingEnabled) {
            casinoUseCase.invoke(
                item = item,
                gameTitle = casinoGameItemName
            )
        } else {
            standardTransactionUseCase.invoke(item = item)
        }
        // The gateway is set only when hasPaymentGateway reports one. transactionCategory is
        // always null on this path.
        return SimpleTransactionItemDomainData(
            id = item.id,
            transRef = item.linkRef,
            transactionType = type,
            dateAndPaymentMethod = shortDateString,
            transactionDate = timestampMilliseconds,
            amount = amount ?: .0,
            amountDisplay = amountFormatted,
            detailedSubTitle = statusText,
            isFreeBet = isFreebetStake,
            status = currentStatus,
            detailedItem = details,
            gameTitle = casinoGameItemName,
            gateway = item.getPaymentGateway().takeIf { item.hasPaymentGateway() },
            transactionCategory = null
        )
    }

    /**
     * Unlike the other overload, this one has no coalescing flag, and its subtitle is always the
     * balance, whatever the status.
     */
    override suspend operator fun invoke(
        item: PaymentsTransactionDetailsResponse
    ): SimpleTransactionItemDomainData {
        val domainTransactionType = item.getDomainTransactionType()
        val isFreebetStake = domainTransactionType == TransactionType.FREEBET_STAKE
        val casinoCredit = domainTransactionType.isCasinoCredit
        val balance = if (isFreebetStake || casinoCredit) {
            ""
        } else {
            "$${item.balance?.toCurrencyString().orEmpty()}"
        }
        val currentStatus = item.getCurrentStatus()
        // Here a casino settlement is detected by TransactionCategory.CASINO instead of a
        // transaction source.
        val isCasinoSettlement = item.isDomainTransactionSourceAndType(
            TransactionCategory.CASINO,
            TransactionType.SETTLEMENT,
            TransactionType.SETTLEMENT_PENDING
        )
        val casinoGameItemName = if (isCasinoSettlement) {
            // Only the first metadata entry is consulted for the game id. Missing metadata leaves
            // the title empty.
            item.metadata?.firstOrNull()?.gameId
                ?.let { gameId -> getAllCasinoGames.flow.findLoaded { it.id == gameId.toInt() } }
                ?.name
                .orEmpty()
        } else {
            ""
        }
        val shortDateString = item.date.toTransactionFullDateTimeFormatUTC()
        // Every casino settlement here goes to the coalesced casino builder.
        val details = if (isCasinoSettlement) {
            casinoUseCase.invoke(
                item = item,
                gameTitle = casinoGameItemName
            )
        } else {
            standardTransactionUseCase.invoke(item = item)
        }
        // The result stays null when there is no payment history. For each entry, id and
        // transactionType both take accountTransactionType. Status is the enum entry whose value
        // equals that type, or UNKNOWN when none matches or the type is null.
        val transactionSteps = item.paymentHistoryItems?.map {
            TransactionStepDomainData(
                id = it.accountTransactionType.orEmpty(),
                transactionType = it.accountTransactionType.orEmpty(),
                completionDate = it.transactionTime?.parseIso8601ToShortDate().orEmpty(),
                status = TransactionStepStatusDomainData.entries.find { status ->
                    status.value == it.accountTransactionType
                } ?: TransactionStepStatusDomainData.UNKNOWN,
                description = it.description.orEmpty()
            )
        }
        // The id comes from the timestamp of mongoId. The gateway is read from the first metadata
        // entry, and the steps and category are carried through.
        return SimpleTransactionItemDomainData(
            id = item.mongoId.timestamp,
            transRef = item.parentId,
            transactionType = domainTransactionType,
            dateAndPaymentMethod = shortDateString,
            transactionDate = item.date.toTransactionDateEpochMillisecondsUTC(),
            amount = item.amount,
            amountDisplay = item.getAmountFormatted(),
            detailedSubTitle = balance,
            isFreeBet = isFreebetStake,
            status = currentStatus,
            detailedItem = details,
            gameTitle = casinoGameItemName,
            gateway = item.metadata?.firstOrNull()?.paymentGateway,
            stepsData = transactionSteps,
            transactionCategory = item.getTransactionCategory()
        )
    }
}
