/*
 * Runs one of five behaviours, chosen by the integer kind and fixed at construction, each time it
 * is invoked with one argument. Each branch casts that argument and the four value slots to the
 * types it expects: kind 0 emits betslip cards, 1 reads a verification code from an SMS consent
 * result, 2 either submits or hands focus on a keyboard action, 3 validates quick-bet stake text,
 * and any other kind emits transaction items and may request the next page. A slot holding the
 * wrong type for its kind fails with ClassCastException only when invoke runs. The two secondary
 * constructors fix kind 2 and kind 4 and place their arguments in the matching slots.
 */
package com.welbezo.android.betslip.components

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.text.h1
import androidx.compose.runtime.q0
import androidx.compose.runtime.snapshots.y
import com.welbezo.shared.betslip.interactor.BetslipInteractor
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.feature.betslip.core.models.BetslipCard
import com.welbezo.shared.feature.betslip.core.models.BetslipCardsContent
import com.welbezo.shared.transactionhistory.TransactionHistoryClientInput
import com.welbezo.shared.transactions.model.SimpleTransactionItemViewData
import com.welbezo.shared.transactions.model.TransactionGroupViewData
import com.welbezo.sportsbook.android.betslip.quickbet.QuickBetPreset
import com.welbezo.sportsbook.android.betslip.quickbet.QuickBetValidationState
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.ContentTypeByIndex
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.NullResultFunction
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.TransactionHistoryPreviewComposables
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.TransactionItemsContent

/**
 * Needed because the slots are cast to generic function and state types that cannot be checked at
 * run time.
 */
@Suppress("UNCHECKED_CAST")
class BetslipActionHandler : Function1<Any?, Unit> {

    /**
     * Values other than 0 to 3, including the 4 set by the transaction constructor, all reach the
     * final else branch.
     */
    private val kind: Int
    /**
     * The meaning of every slot, and of index, depends on kind: for example, index is the required
     * digit count for kind 1 but the preset position for kind 3.
     */
    private val firstValue: Any?
    private val index: Int
    private val secondValue: Any?
    private val thirdValue: Any?
    private val fourthValue: Any?

    constructor(
        index: Int,
        kind: Int,
        firstValue: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
    ) {
        this.kind = kind
        this.firstValue = firstValue
        this.index = index
        this.secondValue = secondValue
        this.thirdValue = thirdValue
        this.fourthValue = fourthValue
    }

    /**
     * Stores the focus handler in thirdValue and onSubmit in fourthValue, which is the order the
     * kind 2 branch casts them back in.
     */
    constructor(
        focusedFieldIndex: Int,
        fields: List<*>,
        fieldViewData: InputFieldViewData,
        onSubmit: Function1<*, *>,
        focusHandler: androidx.compose.ui.focus.j,
    ) {
        kind = 2
        index = focusedFieldIndex
        firstValue = fields
        secondValue = fieldViewData
        fourthValue = onSubmit
        thirdValue = focusHandler
    }

    constructor(
        transactionGroup: TransactionGroupViewData,
        sendInput: Function1<*, *>,
        isLoading: q0<*>,
        pagesLoadRequested: y<*>,
        index: Int,
    ) {
        kind = 4
        firstValue = transactionGroup
        fourthValue = sendInput
        secondValue = isLoading
        thirdValue = pagesLoadRequested
        this.index = index
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val lazyListScope = p1 as androidx.compose.foundation.lazy.C

                // Throws unless the content is in the Loaded state.
                val cards: List<BetslipCard> = (firstValue as BetslipCardsContent.Loaded)
                    .cards

                (lazyListScope as androidx.compose.foundation.lazy.l).s(
                    cards.size,
                    SingleCardItemKey(CardKeySelector(0), cards),
                    SingleCardItemContentType(cards),
                    androidx.compose.runtime.internal.i(
                        -1091073711,
                        BetslipCardItemContent(
                            cards,
                            index,
                            secondValue as TotalWidthTracker,
                            thirdValue as androidx.compose.ui.unit.b,
                            fourthValue as (Any?) -> Unit
                        ),
                        true
                    )
                )
            }

            1 -> {
                val result = p1 as ActivityResult
                val data: Intent? = result.data
                // The fourthValue flag is set to false whenever the result is OK with data, even
                // if the SMS extra is missing.
                if (result.resultCode == Activity.RESULT_OK && data != null) {
                    // This is the extra that the Play services SMS User Consent API uses to carry
                    // the full message text.
                    data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")?.let { smsMessage ->
                        timber.log.d.a.a("Sms received")

                        // Keeps only the digits, then takes the first index of them: with index 6,
                        // "Code 123456, valid 10 min" gives digits "12345610" and code "123456";
                        // with only "1234" available the code is "". The "parsed" log line runs in
                        // both cases.
                        val code = smsMessage
                            .filter { char -> char.isDigit() }
                            .let { digits ->
                                if (digits.length >= index) {
                                    digits.substring(0 until index)
                                } else {
                                    timber.log.d.a.a("Error parsing verification code from SMS")
                                    ""
                                }
                            }
                            .also {
                                timber.log.d.a.a("Verification code parsed")
                            }

                        // An empty code, which also happens when index is 0, calls the failure
                        // callback in thirdValue instead of passing the message and code on.
                        if (code.isNotEmpty()) {
                            (secondValue as Function2<String, String, Unit>).invoke(smsMessage, code)
                        } else {
                            (thirdValue as Function0<Unit>).invoke()
                        }
                    }

                    (fourthValue as q0<Boolean>).value = false
                } else {
                    // Covers a cancelled result and an OK result without data.
                    timber.log.d.a.a("Consent denied. User can type OTC manually.")
                    (firstValue as Function0<Unit>).invoke()
                }
            }

            2 -> {
                (p1 as h1).let { keyboardScope ->
                    // submit if this is the last field and it has no error
                    if (index == (firstValue as List<*>).lastIndex && (secondValue as InputFieldViewData).errorInfo == null) {
                        (fourthValue as Function1<h1, Unit>).invoke(keyboardScope)
                    } else {
                        // Reached for any field that is not the last, and also for the last field
                        // while it shows an error.
                        androidx.compose.ui.focus.j.a(thirdValue as androidx.compose.ui.focus.j)
                    }
                }
            }

            3 -> {
                val text = p1 as String

                // Text that is neither empty nor a number makes toFloat throw
                // NumberFormatException.
                val validationState = when {
                    text.isEmpty() -> QuickBetValidationState.VALID
                    // Both limits are exclusive, so 0.10 and 9,000,000 are still VALID, while
                    // "0.05" gives MIN_ERROR.
                    text.toFloat() < 0.10f -> QuickBetValidationState.MIN_ERROR
                    text.toFloat() > 9_000_000.0f -> QuickBetValidationState.MAX_ERROR
                    else -> QuickBetValidationState.VALID
                }

                // On an error or empty text, the preset keeps its previous value from firstValue
                // and the increment preview gets null. For example, "0.05" keeps the old value
                // with MIN_ERROR, while "5" stores 5.0 as VALID and previews 5.0.
                val usePresetValue = validationState != QuickBetValidationState.VALID || text.isEmpty()
                val presetValue = if (usePresetValue) {
                    (firstValue as y<QuickBetPreset>)[index].presetValue
                } else {
                    text.toFloat()
                }

                (secondValue as y<QuickBetPreset>)[index] = QuickBetPreset(
                    presetValue,
                    validationState,
                )

                // reset increment button state on validation error
                (thirdValue as y<ButtonViewData>)[index] =
                    (fourthValue as BetslipInteractor).getQuickBetIncrementPreview(
                        if (usePresetValue) {
                            null
                        } else {
                            presetValue
                        }
                    )
            }

            else -> {
                val lazyListScope = p1 as androidx.compose.foundation.lazy.C

                val transactionGroup = firstValue as TransactionGroupViewData
                val items: List<SimpleTransactionItemViewData> = transactionGroup.items
                val sendInput = fourthValue as (Any?) -> Unit
                val lazyListContent = lazyListScope as androidx.compose.foundation.lazy.l
                // Items get no key, and their content type comes from ContentTypeByIndex.
                lazyListContent.s(
                    items.size,
                    null,
                    ContentTypeByIndex(NullResultFunction.INSTANCE, items),
                    androidx.compose.runtime.internal.i(
                        -632812321,
                        TransactionItemsContent(
                            items,
                            sendInput
                        ),
                        true
                    ),
                )

                val isLoading = secondValue as q0<Boolean>
                if (isLoading.value) {
                    // A loading row is added after the items only while the isLoading flag is set.
                    androidx.compose.foundation.lazy.C.b(lazyListContent, null, TransactionHistoryPreviewComposables.previewLambda, 3)
                }

                // A null last value counts as not false, so no further page is requested.
                if (transactionGroup.last == false) {
                    val pageNumberOfLastItem = transactionGroup.pageNumber

                    pageNumberOfLastItem?.let { pageNumber ->
                        val currentPageNumber = pageNumber.toInt()
                        val previousPageNumber = currentPageNumber - 1

                        if (!isLoading.value) { // check for loading indicator
                            val pagesLoadRequested = thirdValue as y<Int>
                            // Requests a page only when fewer than 10 items follow index: with 50
                            // items, index 41 gives 9 and loads, while index 40 gives 10 and does
                            // not.
                            if (!pagesLoadRequested.contains(currentPageNumber) && // check for added key
                                transactionGroup.items.size - index < 10
                            ) {
                                // The loading flag is set and the page is recorded before the
                                // request is sent, so repeated invokes skip a page that has
                                // already been asked for.
                                isLoading.value = true
                                pagesLoadRequested.add(currentPageNumber)
                                sendInput.invoke(TransactionHistoryClientInput.LoadNextPage(currentPageNumber))
                            }
                        }
                    }
                }
            }
        }
    }
}
