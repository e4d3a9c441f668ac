package com.welbezo.shared.transactions.model.mock

import com.welbezo.shared.casinogamehistory.CasinoGameHistoryParams
import com.welbezo.shared.transactions.model.CircularButtonViewData
import com.welbezo.shared.transactions.model.DetailedTransactionItemViewData
import com.welbezo.shared.transactions.model.DetailedTransactionViewData
import com.welbezo.shared.transactions.model.SimpleTransactionDetailTitleIcon
import com.welbezo.shared.transactions.model.SimpleTransactionItemViewData
import com.welbezo.shared.transactions.model.SubTransactionItemViewData
import com.welbezo.shared.transactions.model.SubTransactionsViewData
import com.welbezo.shared.transactions.model.TransactionButtonAction
import com.welbezo.shared.transactions.model.TransactionDetailActionInput
import com.welbezo.shared.transactions.model.TransactionGroupViewData
import com.welbezo.shared.transactions.model.TransactionItemFooterViewData
import com.welbezo.shared.transactions.model.TransactionLedgerItemViewData
import com.welbezo.shared.transactions.model.TransactionLedgerStatusIcon
import com.welbezo.shared.transactions.model.WithdrawRequestedScreenViewData
import com.welbezo.shared.transactions.model.fancash.FanCashTransactionScreenData
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenariosContent
import com.welbezo.templates.domain.models.SubgroupsContent
import com.welbezo.shared.commonui.model.TransactionStepStatus
import com.welbezo.shared.commonui.model.TransactionStepViewData

/**
 * Builds the "Transactions" sandbox group, which shows transaction view data in named subgroups.
 * The public provide method drives the private extension helpers, and those helpers hand the
 * companion's populating functions to the builder. Only provide is public, and each call builds
 * new lists and new scenario objects.
 */
class TransactionsTemplateSandboxProvider {

    /**
     * Both lists are created empty and passed to SandboxGroupBuilder, so whatever the builder adds
     * to them during run is read back after run returns to choose the content type. The five
     * helper calls run in this fixed order, each registering one titled subgroup.
     */
    fun provide(): SandboxGroup {
        val subgroups = ArrayList<SandboxSubgroup>()
        val scenarios = ArrayList<SandboxItem>()
        SandboxGroupBuilder(subgroups, scenarios).run {
            // The footer is built once and shared: only detailedSubgroup receives it, and all four
            // inline detailed scenarios there point to this same instance. Its two strings are
            // fixed display text, not computed from any transaction.
            val data = TransactionItemFooterViewData(
                "New Jersey: 05/23/2022 at 10:25:16am",
                "Transaction ID: 0 / 0483913 / 0000038",
            )
            // Each helper call gives addSubgroup a title and a function that fills a
            // SubgroupBuilder with scenarios. The helpers do not depend on one another, so the
            // order here changes only the order of the addSubgroup calls.
            simpleTransactionsSubgroup()
            detailedSubgroup(data)
            simpleGroupSubgroup()
            fanCashSubgroup()
            withdrawStatusSubgroup()
        }
        // Subgroups take precedence; a group without any shows its loose scenarios
        val content: SandboxContent =
            if (subgroups.isNotEmpty()) SubgroupsContent(subgroups) else ScenariosContent(scenarios)
        // The group title is fixed. Content is chosen just above: while any helper leads the
        // builder to add a subgroup, SubgroupsContent wins and the scenarios list is ignored.
        return SandboxGroup("Transactions", content)
    }

    /**
     * Passes a function reference. The companion function takes a SubgroupBuilder as its only
     * parameter, so it fits where a builder-receiving block is expected.
     */
    private fun SandboxGroupBuilder.simpleTransactionsSubgroup() {
        addSubgroup(
            "Simple Transaction",
            ::addSimpleTransactionsSubgroup,
        )
    }
    /**
     * Uses a lambda instead of a function reference because addDetailedSubgroup needs the extra
     * footer argument, which a plain reference cannot supply. Inside the lambda, this is the
     * SubgroupBuilder being filled, and the footer is captured from the enclosing call.
     */
    private fun SandboxGroupBuilder.detailedSubgroup(data: TransactionItemFooterViewData) {
        addSubgroup(
            "Detailed Transaction",
        ) {
            addDetailedSubgroup(this, data)
        }
    }
    /**
     * Registers one subgroup whose single scenario is a TransactionGroupViewData of three simple
     * rows.
     */
    private fun SandboxGroupBuilder.simpleGroupSubgroup() {
        addSubgroup(
            "Simple Transaction Group",
            ::addSimpleGroupSubgroup,
        )
    }
    /**
     * Registers the FanCash screen subgroup. The displayed title text differs from the helper and
     * function names, but only the title string reaches the sandbox.
     */
    private fun SandboxGroupBuilder.fanCashSubgroup() {
        addSubgroup(
            "FanX Transaction Screen",
            ::addFanCashSubgroup,
        )
    }
    /**
     * Registers the withdraw status subgroup, whose scenarios all come from
     * TransactionWithdrawStatusInteractorMocks.
     */
    private fun SandboxGroupBuilder.withdrawStatusSubgroup() {
        addSubgroup(
            "Withdraw Requested Screen",
            ::addWithdrawStatusSubgroup,
        )
    }

    /**
     * The populating functions live in the companion and are private, so only this class can reach
     * them. They keep no state between calls, and each call builds fresh view data objects.
     */
    companion object {
        // Adds a scenario labelled with the simple name of the item's type
        private inline fun <reified T : Any> SubgroupBuilder.item(item: T, title: String) {
            // Because T is reified, T::class is the static type inferred at the call site, not the
            // runtime class. The Casino Transaction scenario is therefore labelled
            // "DetailedTransactionViewData". When simpleName is null, as for anonymous types, the
            // label falls back to an empty string. Scenarios are appended to the builder's items
            // in call order.
            items.add(SandboxItem(item, title, T::class.simpleName ?: ""))
        }

        /**
         * The expression body returns the result of run, which is the Unit returned by the last
         * item call. The first five scenarios reuse prebuilt values from
         * TransactionDetailsInteractorMocks. The last four build DetailedTransactionViewData
         * inline and all take the shared footer.
         */
        private fun addDetailedSubgroup(builder: SubgroupBuilder, data: TransactionItemFooterViewData) = builder.run {
            // These five mock values cover the withdraw details in the error, loading and loaded
            // states, with failed, pending and completed steps. Their titles follow that order.
            item(
                item = TransactionDetailsInteractorMocks.errorDetailViewData,
                title = "Withdraw Loading Steps Error",
            )

            item(
                item = TransactionDetailsInteractorMocks.loadingDetailsViewData,
                title = "Withdraw Loading Steps",
            )

            item(
                item = TransactionDetailsInteractorMocks.loadedDetailsWithFailureSteps,
                title = "Withdraw Loaded Steps Failure",
            )

            item(
                item = TransactionDetailsInteractorMocks.loadedDetailsWithPendingSteps,
                title = "Withdraw Loaded Steps Pending",
            )

            item(
                item = TransactionDetailsInteractorMocks.loadedDetailsWithCompletedSteps,
                title = "Withdraw Loaded Steps Completed",
            )

            // This is the only inline scenario with sub-transactions. The balance rows agree with
            // the amount: $510.00 previous + $25.00 = $535.00 after. Ledger ids restart at 0
            // inside each sub-transaction, so ids are unique only within one list. The two
            // sub-transactions differ in date, time and transactionId, one empty and one
            // "#5465464". The empty rightText on "View Game Result" leaves that row with only its
            // action.
            item(
                item = DetailedTransactionViewData(
                    detailViewData = DetailedTransactionItemViewData(
                        id = 110,
                        externalId = "100",
                        title = "Casino Result",
                        amount = "+$25.00",
                        ledgerTitle = "Fanatics Blackjack",
                        ledgerItems = listOf(
                            TransactionLedgerItemViewData(
                                id = 1,
                                rightText = "Completed",
                                leftText = "Status",
                                icon = TransactionLedgerStatusIcon.COMPLETED
                            ),
                            TransactionLedgerItemViewData(id = 2, rightText = "#540672602867204BHJG", leftText = "Session ID"),
                            TransactionLedgerItemViewData(id = 3, rightText = "$510.00", leftText = "Previous Balance"),
                            TransactionLedgerItemViewData(id = 4, rightText = "$535.00", leftText = "Balance After"),
                            TransactionLedgerItemViewData(id = 5, rightText = "$5.00", leftText = "Fancash Earned"),
                        ),
                        subTransactionsViewData = SubTransactionsViewData.Available(
                            subTransactionsTitle = "Details",
                            subTransactions = listOf(
                                SubTransactionItemViewData(
                                    ledgerItems = listOf(
                                        TransactionLedgerItemViewData(
                                            id = 0,
                                            rightText = "ID #537801857",
                                            leftText = "3/17/2023"
                                        ),
                                        TransactionLedgerItemViewData(
                                            id = 1,
                                            rightText = "05:56:32PM EST",
                                            leftText = "Time"
                                        ),
                                        TransactionLedgerItemViewData(
                                            id = 2,
                                            rightText = "$5.00",
                                            leftText = "Result"
                                        ),
                                        TransactionLedgerItemViewData(
                                            id = 3,
                                            rightText = "",
                                            leftText = "View Game Result",
                                            actionInput = TransactionDetailActionInput.GamePlaySummaryClick(
                                                CasinoGameHistoryParams(
                                                    gameId = 1,
                                                    roundId = "roundId",
                                                    transactionId = "",
                                                    walletBalance = "$100.00",
                                                    jurisdictionCode = "TN",
                                                )
                                            ),
                                        ),
                                    )
                                ),
                                SubTransactionItemViewData(
                                    ledgerItems = listOf(
                                        TransactionLedgerItemViewData(
                                            id = 0,
                                            rightText = "ID #537801857",
                                            leftText = "3/16/2023"
                                        ),
                                        TransactionLedgerItemViewData(
                                            id = 1,
                                            rightText = "03:56:32PM EST",
                                            leftText = "Time"
                                        ),
                                        TransactionLedgerItemViewData(
                                            id = 2,
                                            rightText = "$5.00",
                                            leftText = "Result"
                                        ),
                                        TransactionLedgerItemViewData(
                                            id = 3,
                                            rightText = "",
                                            leftText = "View Game Result",
                                            actionInput = TransactionDetailActionInput.GamePlaySummaryClick(
                                                CasinoGameHistoryParams(
                                                    gameId = 1,
                                                    roundId = "roundId",
                                                    transactionId = "#5465464",
                                                    walletBalance = "$100.00",
                                                    jurisdictionCode = "TN",
                                                )
                                            ),
                                        ),
                                    )
                                )
                            ),
                        ),
                        footer = data
                    ),
                ),
                title = "Casino Transaction"
            )

            // A deposit with a cancel button and the Cancel action. Its id 110 and externalId
            // "100" repeat across all four inline scenarios, so nothing here relies on them being
            // unique. Ledger ids run 1 to 4.
            item(
                item = DetailedTransactionViewData(
                    detailViewData = DetailedTransactionItemViewData(
                        id = 110,
                        externalId = "100",
                        title = "Deposit",
                        amount = "+$100",
                        ledgerItems = listOf(
                            TransactionLedgerItemViewData(
                                id = 1,
                                rightText = "Completed",
                                leftText = "Status",
                                icon = TransactionLedgerStatusIcon.COMPLETED
                            ),
                            TransactionLedgerItemViewData(id = 2, rightText = "$150.00", leftText = "Previous Balance"),
                            TransactionLedgerItemViewData(id = 3, rightText = "$260.00", leftText = "Balance After"),
                            TransactionLedgerItemViewData(id = 4, rightText = "Checking 34", leftText = "Payment Method"),
                        ),
                        button = CircularButtonViewData(title = "Cancel the Payment"),
                        buttonAction = TransactionButtonAction.Cancel,
                        footer = data,
                    ),
                ),
                title = "Deposit"
            )

            // This scenario is the Deposit scenario with a "Bonus Earned" row inserted at id 2,
            // which moves the later rows to ids 3 to 5. The numbers add up: $150.00 previous +
            // $100 deposit + $10.00 bonus = $260.00 after.
            item(
                item = DetailedTransactionViewData(
                    detailViewData = DetailedTransactionItemViewData(
                        id = 110,
                        externalId = "100",
                        title = "Deposit",
                        amount = "+$100",
                        ledgerItems = listOf(
                            TransactionLedgerItemViewData(
                                id = 1,
                                rightText = "Completed",
                                leftText = "Status",
                                icon = TransactionLedgerStatusIcon.COMPLETED
                            ),
                            TransactionLedgerItemViewData(id = 2, rightText = "$10.00", leftText = "Bonus Earned"),
                            TransactionLedgerItemViewData(id = 3, rightText = "$150.00", leftText = "Previous Balance"),
                            TransactionLedgerItemViewData(id = 4, rightText = "$260.00", leftText = "Balance After"),
                            TransactionLedgerItemViewData(id = 5, rightText = "Checking 34", leftText = "Payment Method"),
                        ),
                        button = CircularButtonViewData(title = "Cancel the Payment"),
                        buttonAction = TransactionButtonAction.Cancel,
                        footer = data,
                    ),
                ),
                title = "Deposit /w Bonus"
            )

            // The status row reads "Canceled" and uses the FAILED icon. The balance after is
            // $250.00, which is $150.00 + $100. The button and Cancel action are the same as in
            // the other deposit scenarios.
            item(
                item = DetailedTransactionViewData(
                    detailViewData = DetailedTransactionItemViewData(
                        id = 110,
                        externalId = "100",
                        title = "Deposit",
                        amount = "+$100",
                        ledgerItems = listOf(
                            TransactionLedgerItemViewData(
                                id = 1,
                                rightText = "Canceled",
                                leftText = "Status",
                                icon = TransactionLedgerStatusIcon.FAILED
                            ),
                            TransactionLedgerItemViewData(id = 2, rightText = "$150.00", leftText = "Previous Balance"),
                            TransactionLedgerItemViewData(id = 3, rightText = "$250.00", leftText = "Balance After"),
                            TransactionLedgerItemViewData(id = 4, rightText = "Checking 34", leftText = "Payment Method"),
                        ),
                        button = CircularButtonViewData(title = "Cancel the Payment"),
                        buttonAction = TransactionButtonAction.Cancel,
                        footer = data,
                    ),
                ),
                title = "Deposit Voided"
            )
        }


        /**
         * Registers five scenarios, all prebuilt in TransactionWithdrawStatusInteractorMocks:
         * completed, pending and failed steps, then the error and plain loading states. The
         * expression body returns the last item call's Unit.
         */
        private fun addWithdrawStatusSubgroup(builder: SubgroupBuilder) = builder.run {
            item(
                item = TransactionWithdrawStatusInteractorMocks.completedStepsWithdrawStatusScreen,
                title = "Completed Steps"
            )

            item(
                item = TransactionWithdrawStatusInteractorMocks.pendingStepsWithdrawStatusScreen,
                title = "Pending Steps"
            )

            item(
                item = TransactionWithdrawStatusInteractorMocks.failedStepsWithdrawStatusScreen,
                title = "Failed Steps"
            )

            item(
                item = TransactionWithdrawStatusInteractorMocks.loadingStepsFailedWithdrawStatusScreen,
                title = "Loading Steps Error"
            )

            item(
                item = TransactionWithdrawStatusInteractorMocks.loadingStepsWithdrawStatusScreen,
                title = "Loading Steps"
            )
        }

        /**
         * Adds a single "Standard" scenario. buttonText is passed with its %s placeholder
         * unfilled. Rows are newest first, and each detailSubTitle is a running balance: $25.00
         * after the oldest +$25.00, then $25.00 − $10.00 = $15.00, then $15.00 − $5.00 = $10.00.
         */
        private fun addFanCashSubgroup(builder: SubgroupBuilder) {
            builder.run {
                item(
                    item = run {
                        FanCashTransactionScreenData(
                            buttonText = "Convert to %s Bets",
                            items = listOf(
                                SimpleTransactionItemViewData(
                                    id = 104,
                                    title = "Fancash earned",
                                    subTitle = "7/2/2022 · Betting",
                                    detailTitle = "-$5.00",
                                    detailSubTitle = "$10.00",
                                ),
                                SimpleTransactionItemViewData(
                                    id = 100,
                                    title = "Fancash converted",
                                    subTitle = "07/1/2022 · Bonus Bets",
                                    detailTitle = "-$10.00",
                                    detailSubTitle = "$15.00",
                                ),
                                SimpleTransactionItemViewData(
                                    id = 101, title = "Fancash earned",
                                    subTitle = "06/30/2022 · Betting",
                                    detailTitle = "+$25.00",
                                    detailSubTitle = "$25.00",
                                ),
                            )
                        )
                    },
                    title = "Standard"
                )
            }
        }


        /**
         * Uses the same three amounts and running balances as the FanCash rows ($25.00, $15.00,
         * $10.00 newest last), but labels them as a wager, a withdraw and a deposit. Row ids 104,
         * 100 and 101 are not in display order.
         */
        private fun addSimpleGroupSubgroup(builder: SubgroupBuilder) {
            builder.run {
                item(
                    item = run {
                        TransactionGroupViewData(
                            items = listOf(
                                SimpleTransactionItemViewData(
                                    id = 104,
                                    title = "Wager",
                                    subTitle = "7/2/2022 - Checking 34",
                                    detailTitle = "-$5.00",
                                    detailSubTitle = "$10.00",
                                ),
                                SimpleTransactionItemViewData(
                                    id = 100,
                                    title = "Withdraw",
                                    subTitle = "07/1/2022 - Checking 34",
                                    detailTitle = "-$10.00",
                                    detailSubTitle = "$15.00",
                                ),
                                SimpleTransactionItemViewData(
                                    id = 101, title = "Deposit",
                                    subTitle = "06/30/2022 - Checking 34",
                                    detailTitle = "+$25.00",
                                    detailSubTitle = "$25.00",
                                ),
                            )
                        )
                    },
                    title = "Group of Simple Transactions"
                )
            }
        }


        /**
         * Adds five standalone SimpleTransactionItemViewData scenarios with ids 100 to 104. Each
         * gets the type label "SimpleTransactionItemViewData", so the titles passed here are what
         * tell the scenarios apart.
         */
        private fun addSimpleTransactionsSubgroup(builder: SubgroupBuilder) {
            builder.run {
                item(
                    item = SimpleTransactionItemViewData(
                        id = 100,
                        title = "Withdraw",
                        subTitle = "06/30/2022 - Checking 34",
                        detailTitle = "-$235.00",
                        detailSubTitle = "$166.22",
                    ),
                    title = "Withdraw"
                )

                // Shares the subtitle, amount and balance text of the Withdraw row above, and
                // differs only in id and title.
                item(
                    item = SimpleTransactionItemViewData(
                        id = 101,
                        title = "Deposit",
                        subTitle = "06/30/2022 - Checking 34",
                        detailTitle = "-$235.00",
                        detailSubTitle = "$166.22",
                    ),
                    title = "Deposit"
                )

                // The only simple row that sets detailSubTitleIcon. Here detailSubTitle carries
                // the word "Pending" in place of a balance, paired with the PENDING icon. It also
                // uses a different account suffix, "Checking 66".
                item(
                    item = SimpleTransactionItemViewData(
                        id = 102,
                        title = "Withdraw",
                        subTitle = "06/30/2022 - Checking 66",
                        detailTitle = "-$100.00",
                        detailSubTitle = "Pending",
                        detailSubTitleIcon = SimpleTransactionDetailTitleIcon.PENDING
                    ),
                    title = "Pending Withdraw"
                )

                // A wager row of −$50.00 that shows the same $166.22 balance text as the other
                // rows.
                item(
                    item = SimpleTransactionItemViewData(
                        id = 103,
                        title = "Wager",
                        subTitle = "06/30/2022 - Checking 34",
                        detailTitle = "-$50.00",
                        detailSubTitle = "$166.22",
                    ),
                    title = "Wager"
                )

                // Reuses the −$235.00 amount and $166.22 balance text of the first two rows, with
                // only the id and titles changed.
                item(
                    item = SimpleTransactionItemViewData(
                        id = 104,
                        title = "Winning",
                        subTitle = "06/30/2022 - Checking 34",
                        detailTitle = "-$235.00",
                        detailSubTitle = "$166.22",
                    ),
                    title = "Winning"
                )
            }
        }
    }
}

/**
 * Sample step lists, one per withdrawal outcome. All three keep the same four steps in the same
 * order and differ only in status. Title holds the step name and subTitle holds the text shown
 * beside it.
 */
val failedWithdrawSteps: List<TransactionStepViewData> = listOf(
    TransactionStepViewData(title = "Withdrawal requested", subTitle = "06/13/2022", status = TransactionStepStatus.COMPLETED),
    TransactionStepViewData(title = "Reviewing", subTitle = "Failed", status = TransactionStepStatus.FAILED),
    TransactionStepViewData(title = "Withdrawal sent", subTitle = "06/16/2022", status = TransactionStepStatus.PENDING),
    TransactionStepViewData(title = "Withdrawal completed", subTitle = "06/17/2022", status = TransactionStepStatus.PENDING),
)

/**
 * Only the first step is COMPLETED. Reviewing and every later step stay PENDING, and Reviewing
 * shows "Pending" as its subTitle.
 */
val pendingWithdrawSteps: List<TransactionStepViewData> = listOf(
    TransactionStepViewData(title = "Withdrawal requested", subTitle = "06/13/2022", status = TransactionStepStatus.COMPLETED),
    TransactionStepViewData(title = "Reviewing", subTitle = "Pending", status = TransactionStepStatus.PENDING),
    TransactionStepViewData(title = "Withdrawal sent", subTitle = "06/16/2022", status = TransactionStepStatus.PENDING),
    TransactionStepViewData(title = "Withdrawal completed", subTitle = "06/17/2022", status = TransactionStepStatus.PENDING),
)

/**
 * All four steps are COMPLETED. These lists are top-level public values, so any code in the module
 * can reuse them as fixed sample data.
 */
val completedWithdrawSteps: List<TransactionStepViewData> = listOf(
    TransactionStepViewData(title = "Withdrawal requested", subTitle = "06/13/2022", status = TransactionStepStatus.COMPLETED),
    TransactionStepViewData(title = "Reviewing", subTitle = "Pending", status = TransactionStepStatus.COMPLETED),
    TransactionStepViewData(title = "Withdrawal sent", subTitle = "06/16/2022", status = TransactionStepStatus.COMPLETED),
    TransactionStepViewData(title = "Withdrawal completed", subTitle = "06/17/2022", status = TransactionStepStatus.COMPLETED),
)
