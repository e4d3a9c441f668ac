package com.welbezo.shared.accountdetails.domain.actions

/**
 * Declaration order sets ordinal values, so reordering changes ordinal and compareTo results.
 */
enum class KycBannerType {

    // Basic Information banner
    BASIC_INFO,

    // Upload Document View banner
    DOCUMENT_UPLOAD,

    // Customer Support banner
    CUSTOMER_SUPPORT
}
