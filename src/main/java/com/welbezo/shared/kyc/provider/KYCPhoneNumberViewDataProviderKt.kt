/*
 * Declares a file-private length constant, placed in a Java facade class named
 * KYCPhoneNumberViewDataProviderKt.
 */
@file:JvmName("KYCPhoneNumberViewDataProviderKt")

package com.welbezo.shared.kyc.provider

private const val VALID_PHONE_LENGTH = 10
