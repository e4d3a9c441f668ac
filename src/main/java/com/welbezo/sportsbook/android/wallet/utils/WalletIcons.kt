/*
 * Maps three payment-method enums (deposit methods, deposit selections and withdrawal items) to
 * drawable resource ids, and a method gets the same drawable in every mapping where it appears.
 * Each function is a single when with an else branch, so a constant added to any of the enums
 * compiles without change here and shows the bank icon until it is listed.
 */
package com.welbezo.sportsbook.android.wallet.utils

import com.welbezo.shared.depositlimits.model.DepositMethodIcon
import com.welbezo.shared.wallet.deposit.model.DepositSelectionIcon
import com.welbezo.shared.wallet.withdrawal.WithdrawalItemIcon
import com.welbezo.sportsbook.android.R

/**
 * Any method not listed falls back to the bank icon.
 */
fun depositMethodIconRes(type: DepositMethodIcon): Int = when (type) {
    // This enum gets only the generic card icon; the selection and withdrawal mappings also give
    // Visa, Mastercard and Discover cards their own drawables.
    DepositMethodIcon.DEBIT_CARD -> R.drawable.ic_card_icon
    DepositMethodIcon.WIRE_TRANSFER -> R.drawable.ic_wire_transfer
    DepositMethodIcon.PAYPAL -> R.drawable.ic_paypal
    DepositMethodIcon.VENMO -> R.drawable.ic_venmo
    DepositMethodIcon.PAYSAFE_CASH -> R.drawable.ic_paysafe
    DepositMethodIcon.SKRILL -> R.drawable.ic_skrill
    DepositMethodIcon.CASH_AT_RETAIL -> R.drawable.ic_cash_at_retail
    DepositMethodIcon.TRUSTLY -> R.drawable.ic_trustly
    else -> R.drawable.ic_bank
}

/**
 * null and unlisted values fall back to the bank icon.
 */
fun depositSelectionIconRes(icon: DepositSelectionIcon?): Int = when (icon) {
    DepositSelectionIcon.DEBIT_CARD_VISA -> R.drawable.ic_visa
    DepositSelectionIcon.DEBIT_CARD_MASTERCARD -> R.drawable.ic_mastercard
    DepositSelectionIcon.DEBIT_CARD_DISCOVER -> R.drawable.ic_discover
    // The unbranded card gets the same generic icon as DEBIT_CARD in depositMethodIconRes.
    DepositSelectionIcon.DEBIT_CARD -> R.drawable.ic_card_icon
    DepositSelectionIcon.VENMO -> R.drawable.ic_venmo
    DepositSelectionIcon.PAYPAL -> R.drawable.ic_paypal
    DepositSelectionIcon.PAYSAFE_CASH -> R.drawable.ic_paysafe
    DepositSelectionIcon.WIRE_TRANSFER -> R.drawable.ic_wire_transfer
    DepositSelectionIcon.SKRILL -> R.drawable.ic_skrill
    DepositSelectionIcon.CASH_AT_RETAIL -> R.drawable.ic_cash_at_retail
    DepositSelectionIcon.TRUSTLY -> R.drawable.ic_trustly
    else -> R.drawable.ic_bank
}

/**
 * This list includes CHECK (paper checks), which the deposit mappings lack. null and unlisted values give
 * the bank icon.
 */
fun withdrawalItemIconRes(icon: WithdrawalItemIcon?): Int = when (icon) {
    // Branches match by enum constant, so their order does not change the result; this list
    // repeats depositSelectionIconRes and adds CHECK.
    WithdrawalItemIcon.DEBIT_CARD_VISA -> R.drawable.ic_visa
    WithdrawalItemIcon.DEBIT_CARD_MASTERCARD -> R.drawable.ic_mastercard
    WithdrawalItemIcon.DEBIT_CARD_DISCOVER -> R.drawable.ic_discover
    WithdrawalItemIcon.DEBIT_CARD -> R.drawable.ic_card_icon
    WithdrawalItemIcon.VENMO -> R.drawable.ic_venmo
    WithdrawalItemIcon.PAYPAL -> R.drawable.ic_paypal
    WithdrawalItemIcon.PAYSAFE_CASH -> R.drawable.ic_paysafe
    WithdrawalItemIcon.WIRE_TRANSFER -> R.drawable.ic_wire_transfer
    WithdrawalItemIcon.SKRILL -> R.drawable.ic_skrill
    // ic_paper_check2 appears in no other mapping here.
    WithdrawalItemIcon.CHECK -> R.drawable.ic_paper_check2
    WithdrawalItemIcon.CASH_AT_RETAIL -> R.drawable.ic_cash_at_retail
    WithdrawalItemIcon.TRUSTLY -> R.drawable.ic_trustly
    else -> R.drawable.ic_bank
}
