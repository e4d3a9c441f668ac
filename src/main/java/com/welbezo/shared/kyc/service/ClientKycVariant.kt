/*
 * Maps each KYC variant to the string passed to tracking calls.
 */
package com.welbezo.shared.kyc.service

enum class ClientKycVariant(val value: String) {
    MULTI_PAGE("multi_page"),

    SINGLE_PAGE("single_page")
}
