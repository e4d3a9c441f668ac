package com.welbezo.shared.commonui.model

/**
 * Represents the status of an individual step in money management transaction
 */
enum class TransactionStepStatus {
    /**
     * FAILED comes from the domain status alone. COMPLETED or PENDING depends on completionDate.
     */
    FAILED, COMPLETED, PENDING
}
