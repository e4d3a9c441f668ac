/*
 * Exposes one shared string key through a Java facade class named KYCAddressViewDataProviderKt.
 */
@file:JvmName("KYCAddressViewDataProviderKt")

package com.welbezo.shared.kyc.provider

const val KYC_ADDRESS_SHOW_ALL_FIELDS = "kyc_address_show_all_fields"
