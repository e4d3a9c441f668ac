/*
 * Lists seven API environments, named and ordered exactly as AppConfigEnvironment.
 */
package com.welbezo.shared.core.config

// MARK: - API Environment

enum class ApiEnvironment {
    DEV,
    TEST,
    CERT,
    DGE,
    PROD,
    INF_DEV,
    PREVIEW
}
