package com.welbezo.shared.postregistrationprompts.provider

/**
 * Destination taken once all prompts are completed, with the name reported to analytics.
 */
enum class PromptsCompletedDestination(val analyticName: String) {
    /**
     * The analytics name here is "discover", so it differs from the enum name.
     */
    NONE("discover"),
    DEPOSIT("deposit"),
}
