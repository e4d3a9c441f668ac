/*
 * Holds one shared page key constant for educator prompts.
 */
package com.welbezo.shared.educatorprompt.domain

object EducatorPromptConstants {
    const val GLOBAL_PAGE_KEY = "global"
}
