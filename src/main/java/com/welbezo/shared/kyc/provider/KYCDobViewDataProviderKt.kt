/*
 * Exposes one public length constant through a Java facade class named KYCDobViewDataProviderKt.
 */
@file:JvmName("KYCDobViewDataProviderKt")

package com.welbezo.shared.kyc.provider

const val DOB_VALID_LENGTH = 8
