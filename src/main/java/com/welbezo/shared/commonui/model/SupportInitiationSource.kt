package com.welbezo.shared.commonui.model

import kotlinx.serialization.Serializable

/**
 * The source of how the user has landed on the support view
 *
 * @property source String value of the source
 */
@Serializable
enum class SupportInitiationSource(val source: String) {
    /**
     * kotlinx.serialization encodes these by constant name, not by source.
     */
    DOC_V("documentVerification"),
    GEO_ERROR("geoError"),
    KYC("kyc"),
    CONVERT_FANCASH("convertFanCash"),
    UNKNOWN("");
}
