/*
 * Collects HTML and Markdown texts through chainable setters, then turns them into a FormattedText
 * on build.
 */
package com.welbezo.shared.commonui.components

class FormattedTextBuilder {
    var htmlText: String? = null
    var markdownText: String? = null

    fun htmlText(htmlText: String?): FormattedTextBuilder {
        this.htmlText = htmlText
        return this
    }

    fun markdownText(markdownText: String?): FormattedTextBuilder {
        this.markdownText = markdownText
        return this
    }

    /**
     * Any text left unset reaches FormattedText as null.
     */
    fun build(): FormattedText {
        return FormattedText(
            htmlText = htmlText,
            markdownText = markdownText
        )
    }
}
