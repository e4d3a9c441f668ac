/*
 * Names each kind of account transaction the app tells apart, from deposits and withdrawals
 * through bets, bonuses, fees and corrections, and sorts some of them into groups with four
 * checks. Each check is a fixed membership test on the receiver. Two use a when with an else
 * branch, and two build a list and search it. All four return false for any value they don't name,
 * so a new constant joins a group only when it is added to that group's list.
 */
package com.welbezo.shared.transactions.domain.data.source.model

/**
 * Values named by none of the checks below, such as PLACE_BET, SETTLEMENT or CASHOUT, answer false
 * to all four.
 */
enum class TransactionType {
    /**
     * WITHDRAW has no WITHDRAWAL_ prefix, yet isWithdrawalTransaction lists it explicitly.
     */
    WITHDRAW,
    /**
     * UNKNOWN appears in no group, so every check returns false for it.
     */
    UNKNOWN,
    AMEND_BET,
    BONUS,
    BONUS_DEPOSIT,
    BONUS_EXPIRY,
    BONUS_CANCELLED,
    BONUS_EXECUTED,
    BONUS_TRANSFER,
    CHIPS_BUY,
    CHIPS_BUY_REVERT,
    CHIPS_SELL,
    CHIPS_SELL_REVERT,
    DEPOSIT,
    DEPOSIT_ABANDONED,
    DEPOSIT_BONUS,
    DEPOSIT_FAILED,
    DEPOSIT_FEE,
    DEPOSIT_PENDING,
    DEPOSIT_REVERT,
    DEPOSIT_CANCELLED,
    DEPOSIT_SUCCESS,
    DEPOSIT_EXPIRED,
    DEPOSIT_OVERPAID,
    DEPOSIT_SUBMITTED,
    DEPOSIT_RESERVE,
    DEPOSIT_STATUS_CHECKING,
    DEPOSIT_ATTENTION_REQUIRED,
    FUNDS_TRANSFER_DEST,
    FUNDS_TRANSFER_SRC,
    PAYOUT,
    PLACE_BET,
    REFUND,
    REFUND_FAILED,
    REFUND_PENDING,
    REFUND_SUBMITTED,
    REFUND_SUCCESS,
    REFUND_TAX_ON_STAKE,
    REFUND_TAX_ON_WINNINGS,
    REFUND_DEPOSIT_PENDING,
    REFUND_DEPOSIT_SUBMITTED,
    REFUND_DEPOSIT_SUCCESS,
    REFUND_DEPOSIT_FAILED,
    REGULATOR_CONFIRMATION,
    RELEASE_BONUS,
    RESETTLEMENT,
    ROLLED_UP_BALANCE,
    SETTLE_BET,
    SETTLEMENT,
    SETTLEMENT_PENDING,
    SETTLEMENT_PAID,
    SETTLEMENT_BLOCKED,
    STAKE,
    TAX_ON_STAKE,
    TAX_ON_WINNINGS,
    UNSETTLE_BET,
    UNSETTLEMENT,
    VOID_BET,
    VOID_BET_WITHOUT_REFUND,
    VOID_SETTLED_BET,
    WINNINGS_BONUS,
    WINNINGS_EXPIRED,
    WITHDRAWAL_APPROVED,
    WITHDRAWAL_PRE_APPROVED,
    WITHDRAWAL_CANCELLED,
    WITHDRAWAL_COMPLETED,
    WITHDRAWAL_FAILURE,
    WITHDRAWAL_PENDING,
    WITHDRAWAL_REJECTED,
    WITHDRAWAL_SUBMITTED,
    WITHDRAWAL_IN_REVIEW,
    WITHDRAWAL_SUBMITTING,
    WITHDRAWAL_STATUS_CHECKING,
    WITHDRAWAL_APPROVAL_REQUIRED,
    WITHDRAWAL_ATTENTION_REQUIRED,
    WITHDRAWAL_FAILED,
    WITHDRAWAL_EXPIRED,
    WITHDRAWAL_REFUND,
    REWARD_GRANTED,
    REWARD_SPENT,
    ODDS_BOOST_BONUS_WINNINGS,
    COMBO_BOOST_BONUS_WINNINGS,
    DEALER_TIP,
    DEALER_TIP_CANCELLED,
    AFFILIATE_PROGRAM,
    BONUS_MARKETING,
    GOODWILL,
    CORRECTION,
    FINANCE_CORRECTION_DEPOSIT,
    FINANCE_CORRECTION_WITHDRAWAL,
    INTERNATIONAL_WITHDRAWAL,
    INTERNATIONAL_WITHDRAWAL_FEE,
    PAYMENT_FEE,
    CREDIT_CORRECTION,
    WINNINGS_BONUS_PAID,
    ADMINISTRATION_FEE,
    OFFSET,

    CASHOUT,
    CASHOUT_REJECTED,

    FREEBET_STAKE,

    BLOCK_BET,
    UNBLOCK_BET,

    CASINO_CREDIT_STAKE,
    CASINO_CREDIT_AWARDED,
    CASINO_CREDIT_CANCELLED,
    CASINO_CREDIT_EXPIRED,

    /**
     * RETAIL_CASH_AT_CAGE_IN counts as a deposit and RETAIL_CASH_AT_CAGE_OUT counts as a
     * withdrawal in the checks below, even though neither name carries those prefixes.
     */
    RETAIL_CASH_AT_CAGE_IN,
    STATE_DEBT_OFFSET,
    RETAIL_CASH_AT_CAGE_OUT;

    /**
     * Only the awarded, cancelled and expired values match. CASINO_CREDIT_STAKE reaches the else
     * branch and gives false.
     */
    val isCasinoCredit
        get() = when (this) {
            CASINO_CREDIT_CANCELLED,
            CASINO_CREDIT_EXPIRED,
            CASINO_CREDIT_AWARDED,
                -> true

            else -> false
        }

    /**
     * This covers every DEPOSIT_ value plus DEPOSIT and RETAIL_CASH_AT_CAGE_IN. The
     * REFUND_DEPOSIT_ values are absent and answer false here, so they have their own check below.
     */
    val isDeposit
        get() = when (this) {
            DEPOSIT,
            DEPOSIT_ABANDONED,
            DEPOSIT_BONUS,
            DEPOSIT_FAILED,
            DEPOSIT_FEE,
            DEPOSIT_PENDING,
            DEPOSIT_REVERT,
            DEPOSIT_CANCELLED,
            DEPOSIT_SUCCESS,
            DEPOSIT_EXPIRED,
            DEPOSIT_OVERPAID,
            DEPOSIT_SUBMITTED,
            DEPOSIT_RESERVE,
            DEPOSIT_STATUS_CHECKING,
            DEPOSIT_ATTENTION_REQUIRED,
            RETAIL_CASH_AT_CAGE_IN,
                -> true

            else -> false
        }

    /**
     * Each call builds a new four-element list and scans it. A REFUND_DEPOSIT_ value matches here
     * but not in isDeposit or isWithdrawalTransaction.
     */
    fun isDepositRefundTransaction(): Boolean {
        return listOf(
            REFUND_DEPOSIT_PENDING,
            REFUND_DEPOSIT_SUBMITTED,
            REFUND_DEPOSIT_SUCCESS,
            REFUND_DEPOSIT_FAILED,
        ).contains(this)
    }

    /**
     * This matches WITHDRAW, every WITHDRAWAL_ value and RETAIL_CASH_AT_CAGE_OUT.
     * INTERNATIONAL_WITHDRAWAL and FINANCE_CORRECTION_WITHDRAWAL are not in the list, so they
     * return false. None of these values appears in isDeposit, so no value counts as both.
     */
    fun isWithdrawalTransaction(): Boolean {
        return listOf(
            WITHDRAW,
            WITHDRAWAL_APPROVED,
            WITHDRAWAL_CANCELLED,
            WITHDRAWAL_COMPLETED,
            WITHDRAWAL_FAILURE,
            WITHDRAWAL_PENDING,
            WITHDRAWAL_REJECTED,
            WITHDRAWAL_SUBMITTED,
            WITHDRAWAL_IN_REVIEW,
            WITHDRAWAL_SUBMITTING,
            WITHDRAWAL_STATUS_CHECKING,
            WITHDRAWAL_APPROVAL_REQUIRED,
            WITHDRAWAL_ATTENTION_REQUIRED,
            WITHDRAWAL_PRE_APPROVED,
            WITHDRAWAL_FAILED,
            WITHDRAWAL_EXPIRED,
            WITHDRAWAL_REFUND,
            RETAIL_CASH_AT_CAGE_OUT,
        ).contains(this)
    }
}
