/*
 * Lists the statuses a transaction step can have, each pairing a value string with a
 * human-readable description.
 */
package com.welbezo.shared.models.domain.transactions

enum class TransactionStepStatusDomainData(
    val value: String,
    val description: String
) {
    WITHDRAW_FAILED("Withdrawal Failed", "Withdrawal failed"),
    WITHDRAW_COMPLETED("Withdrawal Completed", "Withdrawal completed"),
    WITHDRAW_PENDING("Withdrawal Pending", "Withdrawal pending"),
    WITHDRAW_REVIEWED("Withdrawal Reviewed", "Withdrawal reviewed"),
    WITHDRAW_REJECTED("Withdrawal Rejected", "Withdrawal rejected"),
    WITHDRAW_CANCELED("Withdrawal Canceled", "Withdrawal canceled"),
    WITHDRAW_EXPIRED("Withdrawal Expired", "Withdrawal expired"),
    /**
     * From here the values switch to lower-case wording, and the next two values end in a space,
     * so exact string matches must copy them verbatim.
     */
    WITHDRAW_UNSUCCESSFUL("Withdrawal unsuccessful", "Withdrawal unsuccessful"),
    WITHDRAW_REQUESTED("Withdrawal requested ", "Withdrawal requested"),
    WITHDRAW_APPROVED("Withdrawal approved ", "Withdrawal approved"),
    CASH_PICKED_UP("Cash picked up", "Cash picked up"),
    /**
     * The refund statuses use the constant name itself as the value, unlike the withdrawal
     * entries, whose value is readable text.
     */
    REFUND_DEPOSIT_PENDING("REFUND_DEPOSIT_PENDING", "Refund pending"),
    REFUND_DEPOSIT_SUBMITTED("REFUND_DEPOSIT_SUBMITTED", "Refund submitted"),
    REFUND_DEPOSIT_SUCCESS("REFUND_DEPOSIT_SUCCESS", "Refund completed"),
    REFUND_DEPOSIT_FAILED("REFUND_DEPOSIT_FAILED", "Refund failed"),
    UNKNOWN("", "")
}
