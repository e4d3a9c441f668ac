/*
 * Holds a timeout screen's title, HTML body, input subtitle, button text, acknowledgement text and
 * an optional history text button; equals and hashCode use all six fields.
 */
package com.welbezo.shared.limits.model

import com.welbezo.shared.commonui.components.ButtonViewData

data class LimitTimeoutViewData(
    val title: String,
    val htmlContent: String,
    val inputSubtitle: String,
    val buttonText: String,
    val acknowledgement: String = "I understand that by setting this timeout, I will be restricted from placing any bets, depositing funds, and making changes to my account until the timeout period is over.",
    val limitsHistoryTextButton: ButtonViewData?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LimitTimeoutViewData) return false

        return title == other.title
                && htmlContent == other.htmlContent
                && inputSubtitle == other.inputSubtitle
                && buttonText == other.buttonText
                && acknowledgement == other.acknowledgement
                && limitsHistoryTextButton == other.limitsHistoryTextButton
    }

    /**
     * As in LimitScreenData, a null button adds 0.
     */
    override fun hashCode(): Int =
        ((((title.hashCode() * 31 + htmlContent.hashCode()) * 31 + inputSubtitle.hashCode()) * 31 + buttonText.hashCode()) * 31 + acknowledgement.hashCode()) * 31 + (limitsHistoryTextButton?.hashCode() ?: 0)
}
