/*
 * Prompt formats, sent lowercased as w9_prompt_type, so TOAST becomes "toast".
 */
package com.welbezo.shared.w9collection.domain.analytics

enum class W9NotificationType {
    TOAST,
    DRAWER,
}
