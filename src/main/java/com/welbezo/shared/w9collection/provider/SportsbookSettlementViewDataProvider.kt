/*
 * Turns a W2GSettlementDomainModel into the parts of the settlement detail screen: a deduction
 * summary, a balance before and after section for sportsbook transactions, a progress timeline and
 * a casino game card. The interface declares the entry point and an error view. The internal
 * builders each take a model that may be null and return view data, falling back to empty strings
 * or pending states when fields are missing. Tappable rows carry
 * SportsbookSettlementScreenInputActions for the screen to send back. Settlement row lists drop
 * optional entries with listOfNotNull first and only then number the rest, so their ids run 0, 1,
 * 2 without gaps.
 */
package com.welbezo.shared.w9collection.provider

import com.welbezo.shared.transactions.domain.data.source.model.TransactionSource
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SportsbookSettlementScreenErrorViewData
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SportsbookSettlementScreenViewData
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.formatTo2Decimals
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.isNotNullOrBlank
import com.welbezo.shared.w9collection.domain.data.W2GSettlementDomainModel
import com.welbezo.shared.w9collection.model.bigwindetailscreen.CasinoGameData
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SettlementDetailItemViewData
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SettlementItemViewData
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SettlementSummaryViewData
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SettlementViewData
import com.welbezo.shared.w9collection.model.bigwindetailscreen.TimelineEvent
import com.welbezo.shared.w9collection.model.bigwindetailscreen.TimelineEventStatus
import com.welbezo.shared.w9collection.model.bigwindetailscreen.TimelineItemViewData
import com.welbezo.shared.w9collection.model.bigwindetailscreen.TimelineViewData

/**
 * Entry point for the sportsbook settlement screen's content for one transaction, found by its
 * TransactionSource and id, plus a separate error view model.
 */
interface SportsbookSettlementViewDataProvider {
    /**
     * Declared as operator invoke so an instance can be called like a function, as
     * provider(source, id).
     */
    operator fun invoke(transactionSource: TransactionSource, transactionId: String): SportsbookSettlementScreenViewData
    /**
     * Returns the view data for the error state, separate from the normal screen data.
     */
    fun invokeErrorView(): SportsbookSettlementScreenErrorViewData
}

/**
 * Chooses among three outcomes. An unsettled transaction gets a fixed pending explanation. A
 * settled one gets a receipt of deductions when the model is null, taxes were withheld or a debt
 * offset exists. Otherwise the result is null, so a settled win with no deductions shows no
 * summary. The receipt subtracts nothing itself; it only formats the amounts the model already
 * holds. With a null model the potential and final payout rows show only "+". The final payout row
 * sits outside the numbered list and gets no index id.
 */
internal fun getSettlementSummary(
    data: W2GSettlementDomainModel?,
    isSettled: Boolean
): SettlementSummaryViewData? {
    // The settled flag is checked before the model, so the pending text is returned even when data
    // is null or already lists taxes.
    if (!isSettled) {
        return SettlementSummaryViewData.PendingSettlement(
            title = TextItemViewData(
                text = "Why is my settlement pending?",
                typography = Typography.P3
            ),
            description = TextItemViewData(
                text = "Gaming operators are required by law to check for any debts owed to the state where the winnings occurred and to comply with state and federal tax regulations. While that's in progress, your settlement will remain in a pending status.",
                textColor = "#BFFFFFFF",
                typography = Typography.P3
            )
        )
    } else if (data == null || data.taxWithheld || data.debtOffset != null) {

        // Receipt rows come in a fixed order: potential payout, federal tax, state tax, state debt
        // offset. Only the first is unconditional. Each deduction row is built only when its
        // amount is non-null, and kept only when that amount is above zero, so a zero tax never
        // shows. Labels fill the %s placeholder with the formatted rate, or with nothing when the
        // rate is null, giving "Federal tax %". Only the debt offset row has an info icon and
        // ToolTipButtonPressed. Example: a federal tax of 0 and a state tax of 50 leave potential
        // payout as id 0 and state tax as id 1.
        return SettlementSummaryViewData.CompletedSettlement(
            title = TextItemViewData(
                text = "Taxes and offsets",
                typography = Typography.P3
            ),
            description = TextItemViewData(
                text = "Here’s a receipt of funds deducted from your payout based on state and federal requirements. This will also be documented in the annual tax report that we provide.",
                textColor = "#BFFFFFFF",
                typography = Typography.P3
            ),
            settlementItemViewData = listOfNotNull(
                SettlementItemViewData(
                    leftText = SettlementDetailItemViewData(
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "Potential payout",
                                typography = Typography.P3,
                            )
                        )
                    ),
                    rightText = SettlementDetailItemViewData(
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "+${data?.potentialPayout?.formatToCurrency() ?: ""}",
                                typography = Typography.P3
                            )
                        )
                    )
                ),
                data?.federalTax?.let { tax ->
                    SettlementItemViewData(
                        leftText = SettlementDetailItemViewData(
                            data = TextGroupViewData(
                                text = TextItemViewData(
                                    text = "Federal tax %s%".replace(
                                        "%s",
                                        data.federalTaxRate?.formatTo2Decimals() ?: ""
                                    ),
                                    textColor = "#BFFFFFFF",
                                    typography = Typography.P3,
                                )
                            )
                        ),
                        rightText = SettlementDetailItemViewData(
                            data = TextGroupViewData(
                                text = TextItemViewData(
                                    text = "-${tax.toDouble().formatToCurrency()}",
                                    textColor = "#BFFFFFFF",
                                    typography = Typography.P3
                                )
                            )
                        )
                    ).takeIf { tax.toDouble() > 0.0 }
                },
                data?.stateTax?.let { tax ->
                    SettlementItemViewData(
                        leftText = SettlementDetailItemViewData(
                            data = TextGroupViewData(
                                text = TextItemViewData(
                                    text = "State tax %s%".replace(
                                        "%s",
                                        data.stateTaxRate?.formatTo2Decimals() ?: ""
                                    ),
                                    textColor = "#BFFFFFFF",
                                    typography = Typography.P3,
                                )
                            )
                        ),
                        rightText = SettlementDetailItemViewData(
                            data = TextGroupViewData(
                                text = TextItemViewData(
                                    text = "-${tax.toDouble().formatToCurrency()}",
                                    textColor = "#BFFFFFFF",
                                    typography = Typography.P3
                                )
                            )
                        )
                    ).takeIf { tax.toDouble() > 0.0 }
                },
                data?.debtOffset?.let { offset ->
                    SettlementItemViewData(
                        leftText = SettlementDetailItemViewData(
                            data = TextGroupViewData(
                                text = TextItemViewData(
                                    text = "State debt offset",
                                    textColor = "#BFFFFFFF",
                                    typography = Typography.P3,
                                ),
                                endIcon = IconViewData.Local(
                                    icon = CommonIcon.INFO,
                                    dimensions = IconDimensions(16.0, 16.0)
                                )
                            ),
                            action = SportsbookSettlementScreenInputActions.ToolTipButtonPressed
                        ),
                        rightText = SettlementDetailItemViewData(
                            data = TextGroupViewData(
                                text = TextItemViewData(
                                    text = "-${offset.toDouble().formatToCurrency()}",
                                    textColor = "#BFFFFFFF",
                                    typography = Typography.P3
                                )
                            )
                        )
                    ).takeIf { offset.toDouble() > 0.0 }
                }
            ).mapIndexed { index, item ->
                item.copy(id = "$index")
            },
            finalPayout = SettlementItemViewData(
                leftText = SettlementDetailItemViewData(
                    data = TextGroupViewData(
                        text = TextItemViewData(
                            text = "Final payout",
                            typography = Typography.P2
                        )
                    )
                ),
                rightText = SettlementDetailItemViewData(
                    data = TextGroupViewData(
                        text = TextItemViewData(
                            text = "+${data?.totalPayout?.formatToCurrency() ?: ""}",
                            typography = Typography.P2
                        )
                    )
                )
            )
        )
    } else return null
}

/**
 * Builds the balance section, but only for sportsbook transactions; any other source, including
 * null, yields null. "Balance before" appears only when walletBalance is known. "Balance after" is
 * always present and switches between a W-9 prompt, a pending marker and the computed new balance.
 * When walletBalance is missing, "Balance after" becomes id 0.
 */
internal fun getSettlementViewData(
    data: W2GSettlementDomainModel?,
    isSettled: Boolean,
    transactionSource: TransactionSource?
): SettlementViewData? {
    // Returning null here, before any rows are built, means the screen gets no balance section at
    // all for casino or unknown sources.
    if (transactionSource != TransactionSource.SPORTSBOOK) return null
    return SettlementViewData(
        listOfNotNull(
            data?.walletBalance?.let {
                SettlementItemViewData(
                    leftText = SettlementDetailItemViewData(
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "Balance before",
                                typography = Typography.P3,
                                textColor = "#BFFFFFFF",
                            )
                        )
                    ),
                    rightText = SettlementDetailItemViewData(
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "${it.toDouble().formatToCurrency()}",
                                typography = Typography.P3
                            )
                        )
                    )
                )
            },
            SettlementItemViewData(
                leftText = SettlementDetailItemViewData(
                    data = TextGroupViewData(
                        text = TextItemViewData(
                            text = "Balance after",
                            typography = Typography.P3,
                            textColor = "#BFFFFFFF",
                        )
                    )
                ),
                rightText = if (!isSettled && data?.w9Date.isNullOrBlank()) {
                    // Unsettled with no W-9 date: the row becomes a tappable prompt with an alert
                    // icon and an arrow, and it sends W9ButtonPressed with the same label text. A
                    // null model also lands here, because a null w9Date counts as blank.
                    SettlementDetailItemViewData(
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "Action required",
                                typography = Typography.P3,
                            ),
                            startIcon = IconViewData.Local(
                                icon = CommonIcon.ORANGE_ALERT,
                                dimensions = IconDimensions(16.0, 16.0)
                            ),
                            endIcon = IconViewData.Local(icon = CommonIcon.RIGHT_ARROW)
                        ),
                        action = SportsbookSettlementScreenInputActions.W9ButtonPressed(
                            "Action required"
                        )
                    )
                } else if (!isSettled && data?.w9Date.isNotNullOrBlank()) {
                    // Unsettled but with a W-9 date: the row shows a clock and a static "Pending"
                    // label with no action. This matches the timeline, which marks the W-9 step as
                    // done once w9Date is present.
                    SettlementDetailItemViewData(
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "Pending",
                                typography = Typography.P3,
                                textColor = "#FFAB48",
                            ),
                            startIcon = IconViewData.Local(icon = CommonIcon.WHITE_CLOCK)
                        )
                    )
                } else {
                    // Settled: shows walletBalance plus totalPayout. Example: a balance of 120.0
                    // and a total payout of 80 give 200.0, which is passed to formatToCurrency. If
                    // either value is null the text is empty rather than a partial figure.
                    SettlementDetailItemViewData(
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = (data?.totalPayout?.let { bonus ->
                                    data.walletBalance?.let { base -> (base + bonus.toDouble()).formatToCurrency() }
                                } ?: ""),
                                typography = Typography.P3
                            )
                        )
                    )
                }
            )
        ).mapIndexed { index, item -> item.copy(id = "$index") }
    )
}

/**
 * Lays out the progress steps in order: win, W-9, optional review, settlement. Each step after the
 * win is SUCCESS only when its date string is non-blank, otherwise PENDING, and shows its raw date
 * string as subtitle when one is present. The review step exists only when a debt offset is
 * recorded; takeIf turns it into null and listOfNotNull drops it, giving three steps without an
 * offset and four with one. Unlike the row lists, these items get no ids.
 */
internal fun getTimeline(data: W2GSettlementDomainModel?) = TimelineViewData(
    listOfNotNull(
        TimelineItemViewData(
            event = TimelineEvent(
                TimelineEventStatus.SUCCESS,
                title = TextItemViewData("You won!", typography = Typography.P2),
                data?.winDate?.let {
                    // The win step is always SUCCESS; only its subtitle depends on the model.
                    TextItemViewData(it, textColor = "#BFFFFFFF", typography = Typography.P3)
                }
            ),
            null
        ),
        TimelineItemViewData(
            event = TimelineEvent(
                if (data?.w9Date.isNotNullOrBlank()) {
                    TimelineEventStatus.SUCCESS
                } else {
                    TimelineEventStatus.PENDING
                },
                title = TextItemViewData(
                    "Complete W-9 form",
                    typography = Typography.P2
                ),
                data?.w9Date?.let {
                    TextItemViewData(
                        it,
                        textColor = "#BFFFFFFF",
                        typography = Typography.P3
                    )
                }
            ),
            null
        ),
        TimelineItemViewData(
            event = TimelineEvent(
                if (data?.reviewDate.isNotNullOrBlank()) {
                    TimelineEventStatus.SUCCESS
                } else {
                    TimelineEventStatus.PENDING
                },
                title = TextItemViewData("Review", typography = Typography.P2),
                data?.reviewDate?.let {
                    TextItemViewData(
                        it,
                        textColor = "#BFFFFFFF",
                        typography = Typography.P3
                    )
                }
            ),
            null
        ).takeIf { data?.debtOffset != null },
        TimelineItemViewData(
            event = TimelineEvent(
                if (data?.settlementDate.isNotNullOrBlank()) {
                    // The settlement step turns SUCCESS once settlementDate is filled, with no
                    // regard to the isSettled flag the other builders use.
                    TimelineEventStatus.SUCCESS
                } else {
                    TimelineEventStatus.PENDING
                },
                title = TextItemViewData(
                    "Settlement complete",
                    typography = Typography.P2
                ),
                data?.settlementDate?.let {
                    TextItemViewData(
                        it,
                        textColor = "#BFFFFFFF",
                        typography = Typography.P3
                    )
                }
            ),
            null
        )
    )
)

/**
 * Builds the casino game card. All six rows are always present, so their ids are always 0 through
 * 5; only their contents change. The status row is fixed to "Completed" with a green check. The
 * game result row always links to the summary through CasinoGameSummaryClicked, and missing fields
 * show as empty strings. Unlike the sportsbook section, the settled state comes from the model's
 * own isSettled, while w9Required comes from the caller.
 */
internal fun getCasinoGameData(
    data: W2GSettlementDomainModel?,
    w9Required: Boolean
): CasinoGameData = CasinoGameData(
    title = TextItemViewData(text = data?.casinoGameTitle ?: "", typography = Typography.P3_SemiBold),
    items = listOfNotNull(
        SettlementItemViewData(
            leftText = SettlementDetailItemViewData(
                data = TextGroupViewData(
                    text = TextItemViewData(
                        text = "Status",
                        typography = Typography.P3,
                        textColor = "#BFFFFFFF"
                    )
                )
            ),
            rightText = SettlementDetailItemViewData(
                data = TextGroupViewData(
                    text = TextItemViewData(
                        text = "Completed",
                        typography = Typography.P3
                    ),
                    startIcon = IconViewData.Local(
                        icon = CommonIcon.GREEN_CHECK
                    )
                )
            )
        ),
        SettlementItemViewData(
            leftText = SettlementDetailItemViewData(
                data = TextGroupViewData(
                    text = TextItemViewData(
                        text = "Session ID",
                        typography = Typography.P3,
                        textColor = "#BFFFFFFF"
                    )
                )
            ),
            rightText = SettlementDetailItemViewData(
                data = TextGroupViewData(
                    text = TextItemViewData(
                        text = data?.sessionId ?: "",
                        typography = Typography.P3
                    )
                )
            )
        ),
        SettlementItemViewData(
            leftText = SettlementDetailItemViewData(
                data = TextGroupViewData(
                    text = TextItemViewData(
                        text = "Balance before",
                        typography = Typography.P3,
                        textColor = "#BFFFFFFF",
                    )
                )
            ),
            rightText = SettlementDetailItemViewData(
                data = TextGroupViewData(
                    text = TextItemViewData(
                        text = data?.walletBalance?.formatToCurrency() ?: "",
                        typography = Typography.P3
                    )
                )
            )
        ),
        SettlementItemViewData(
            leftText = SettlementDetailItemViewData(
                data = TextGroupViewData(
                    text = TextItemViewData(
                        text = "Balance after",
                        typography = Typography.P3,
                        textColor = "#BFFFFFFF",
                    )
                )
            ),
            rightText = SettlementDetailItemViewData(
                data = TextGroupViewData(
                    text = TextItemViewData(
                        text = when {
                            // w9Required is checked first, so it wins even over a settled model
                            // and turns the row into the W-9 prompt.
                            w9Required -> "Action required"
                            // Settled: the sum of walletBalance and totalPayout, for example 40.0
                            // plus 10 gives 50.0 before formatting. The text is empty if either
                            // value is missing.
                            data != null && data.isSettled -> {
                                data.totalPayout?.let { bonus ->
                                    data.walletBalance?.let { base ->
                                        (base + bonus.toDouble()).formatToCurrency()
                                    } ?: ""
                                } ?: ""
                            }
                            else -> {
                                "Pending"
                            }
                        },
                        typography = Typography.P3
                    ),
                    startIcon = when {
                        w9Required -> IconViewData.Local(icon = CommonIcon.ORANGE_ALERT)
                        // A null model gets no icon here, even though its text falls through to
                        // "Pending". The unsettled alert icon therefore appears only for a present
                        // model that is not settled.
                        data == null || data.isSettled -> null
                        else -> IconViewData.Local(icon = CommonIcon.ORANGE_ALERT)
                    },
                    endIcon = when {
                        // Only the W-9 prompt state is tappable: the arrow and the W9ButtonPressed
                        // action both depend on w9Required alone.
                        w9Required -> IconViewData.Local(icon = CommonIcon.RIGHT_ARROW)
                        else -> null
                    }
                ),
                action = when {
                    w9Required -> SportsbookSettlementScreenInputActions.W9ButtonPressed(
                        "Action required"
                    )
                    else -> null
                }
            )
        ),
        SettlementItemViewData(
            leftText = SettlementDetailItemViewData(
                data = TextGroupViewData(
                    text = TextItemViewData(
                        text = "Fancash earned",
                        typography = Typography.P3,
                        textColor = "#BFFFFFFF"
                    )
                )
            ),
            rightText = SettlementDetailItemViewData(
                data = TextGroupViewData(
                    text = TextItemViewData(
                        text = data?.fancashEarned?.formatToCurrency() ?: "",
                        typography = Typography.P3
                    )
                )
            )
        ),
        SettlementItemViewData(
            leftText = SettlementDetailItemViewData(
                data = TextGroupViewData(
                    text = TextItemViewData(
                        text = "Game result",
                        typography = Typography.P3,
                        textColor = "#BFFFFFFF"
                    )
                )
            ),
            rightText = SettlementDetailItemViewData(
                data = TextGroupViewData(
                    text = TextItemViewData(
                        text = "See summary",
                        typography = Typography.P3
                    ),
                    endIcon = IconViewData.Local(icon = CommonIcon.RIGHT_ARROW)
                ),
                action = SportsbookSettlementScreenInputActions.CasinoGameSummaryClicked
            )
        )
    ).mapIndexed { index, item -> item.copy(id = "$index") },
)
