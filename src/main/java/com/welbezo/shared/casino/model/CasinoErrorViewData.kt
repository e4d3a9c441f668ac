/*
 * Models casino error states: a generic failure with overridable default texts, or maintenance
 * mode with only a title.
 */
package com.welbezo.shared.casino.model

private const val DEFAULT_CASINO_ERROR_TITLE = "Something went wrong"

private const val DEFAULT_CASINO_ERROR_SUBTITLE = "We couldn't load this content. Please try again in a few seconds."

private const val DEFAULT_CASINO_ERROR_BUTTON_TEXT = "Tap to try again"

sealed interface CasinoErrorViewData {
    /**
     * Any text not passed uses its default constant.
     */
    data class Generic(
        val title: String = DEFAULT_CASINO_ERROR_TITLE,
        val subtitle: String = DEFAULT_CASINO_ERROR_SUBTITLE,
        val buttonText: String = DEFAULT_CASINO_ERROR_BUTTON_TEXT,
    ) : CasinoErrorViewData

    /**
     * Title has no default, so callers must supply it.
     */
    data class MaintenanceMode(
        val title: String,
    ) : CasinoErrorViewData
}
