/*
 * Either singleton NotAvailable, or AvailablePrompts wrapping a prompt list.
 */
package com.welbezo.shared.inapprating.domain.data

sealed class InAppRatingPrompts {
    object NotAvailable : InAppRatingPrompts()
    class AvailablePrompts(val prompts: List<InAppRatingPromptsData>) : InAppRatingPrompts()
}
