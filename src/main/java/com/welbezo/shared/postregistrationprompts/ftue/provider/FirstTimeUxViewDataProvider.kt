/*
 * Holds the provider contract and the shared text it uses. The privacy policy templates carry a
 * "%s" placeholder for the configured URL, while the accessibility links are complete.
 */
package com.welbezo.shared.postregistrationprompts.ftue.provider

import com.welbezo.shared.postregistrationprompts.ftue.model.FirstTimeUXViewData

const val ACCESSIBILITY_STATEMENT_HTML = "<a href='https://sportsbook.example/legal/AccessibilityCommitment'>Accessibility Statement</a>"
const val ACCESSIBILITY_STATEMENT_MD = "[Accessibility Statement](https://sportsbook.example/legal/AccessibilityCommitment)"
const val CONTINUE_BUTTON_TEXT = "Continue"
const val PRIVACY_POLICY_HTML = "<a href='%s'>Privacy Policy</a>"
const val PRIVACY_POLICY_MD = "[Privacy Policy](%s)"

/**
 * As a fun interface it can be implemented by a lambda.
 */
fun interface FirstTimeUxViewDataProvider {
    operator fun invoke(): FirstTimeUXViewData
}
