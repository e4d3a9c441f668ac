/*
 * Bundles deposit and withdrawal method lists, billing details as one string, profile data and a
 * nullable debit merchant account id.
 */
package com.welbezo.shared.wallet.domain.model

data class WalletDomainData(
    val depositMethods: List<AvailablePaymentMethod.AvailableDepositMethod>,
    val withdrawalMethods: List<AvailablePaymentMethod.AvailableWithdrawalMethod>,
    val billingDetails: String,
    val profileData: WebViewProfileData,
    val debitMerchantAccountId: String?
)
