/*
 * Postal address value in which only the second street line may be left out.
 */
package com.welbezo.shared.wallet.domain.model

data class Address(
    val address1: String,
    val address2: String? = null,
    val city: String,
    val state: String,
    val zip: String,
    val country: String
)
