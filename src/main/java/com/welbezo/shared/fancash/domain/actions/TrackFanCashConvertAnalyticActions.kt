/*
 * Lists the analytics events raised on the FanCash conversion screen, one method per event, each
 * named in its doc comment. Callers pass amounts as strings and conversion types as nullable
 * strings. Calls are fire-and-forget with no return value, so tracking outcome is never seen by
 * callers. Some method names differ from their event names, so the doc comments are the reliable
 * mapping to the sent events.
 */
package com.welbezo.shared.fancash.domain.actions

interface TrackFanCashConvertAnalyticActions {
    /**
     * Tracks convert_fancash_initiated event
     */
    fun trackConvertScreenOpened(fromBetslip: Boolean)

    /**
     * Tracks fancash_converted_button_tapped event
     */
    fun trackFancashConvertedButtonTapped(
        fancashAmount: String,
        conversionAmount: String,
        conversionType: String?,
        conversionResult: String,
        buttonText: String,
    )

    /**
     * Tracks convert_fancash_bonus_selected event.
     */
    fun trackConvertFancashBonusSelected(
        fancashBalance: String,
        conversionType: String?,
    )

    /**
     * Tracks convert_fancash_confirmation_tapped event.
     */
    fun trackConvertFancashConfirmationTapped(
        buttonTapped: String,
        fancashAmount: String,
        conversionAmount: String,
        conversionType: String?,
    )

    /**
     * Tracks convert_fancash_field_focused event.
     */
    fun trackConvertFancashFieldFocused(
        amount: String,
        field: String,
        error: String?,
    )

    /**
     * Tracks convert_fancash_result event.
     */
    fun trackConvertFancashResult(
        fancashAmount: String,
        conversionAmount: String,
        conversionType: String?,
        conversionResult: String,
    )
}
