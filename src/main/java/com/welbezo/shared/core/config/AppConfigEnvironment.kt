package com.welbezo.shared.core.config

// Environment enum - specific implementation
enum class AppConfigEnvironment {
    /**
     * Same names and order as ApiEnvironment, so ordinals line up only while both lists change
     * together.
     */
    DEV, TEST, CERT, DGE, PROD, INF_DEV, PREVIEW
}
