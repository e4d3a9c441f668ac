package com.welbezo.shared.featureflags.model

/**
 * Defines types of paysafe environments that we can interact with.
 */
enum class PaysafeConfig{
    /**
     * Only these two paysafe environments exist; any `when` over them must handle both.
     */
    TEST,
    LIVE
}
