package com.welbezo.shared.kyc.domain.model

import kotlinx.serialization.Serializable

/**
 * Enum representing the various Know Your Customer (KYC) variant types.
 *
 * This enum is used to specify the supported flows for the Know Your Customer (KYC) process.
 *
 * @property MULTI_PAGE Represents the multi-page KYC flow.
 * @property SINGLE_PAGE Represents the single-page KYC flow.
 * @property ID_UPLOAD Represents the ID-upload-only KYC flow.
 */
@Serializable
enum class KycVariant(val value: String) {
    /**
     * Serialization writes the constant name; value is a separate lowercase key for each flow.
     */
    MULTI_PAGE("multi_page"), SINGLE_PAGE("single_page"), ID_UPLOAD("id_upload")
}
