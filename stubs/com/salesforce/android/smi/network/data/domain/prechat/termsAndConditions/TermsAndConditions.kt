// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): the terms and conditions a
// deployment asks the user to accept before a conversation, a form field whose input is "true" once accepted.
package com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.URLSpan
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType

class TermsAndConditions(val active: Boolean, val acceptRequired: Boolean, text: String) : FormField {
    /** The terms' text, its links written as [title](url). */
    val label: String = text

    /** Whether the user must accept the terms to go on. */
    val isTermsAndConditionsRequired: Boolean get() = acceptRequired

    /** [label] as shown: each [title](url) becomes its title, linked to its url. */
    var spannableString: SpannableString? = linked(text)

    override var userInput: String = ""
    override var errorType: PreChatErrorType = PreChatErrorType.None
    override var isEditable: Boolean = true
    override var isHidden: Boolean = false

    override val isValid: Boolean get() = validate() == PreChatErrorType.None

    override fun validate(): PreChatErrorType =
        if (acceptRequired && userInput != "true") PreChatErrorType.RequiresTermsAccepted else PreChatErrorType.None

    private companion object {
        private val LINK = Regex("""\[([^\]]+)]\(([^)\s]+)\)""")

        fun linked(text: String): SpannableString {
            val builder = SpannableStringBuilder()
            var last = 0
            LINK.findAll(text).forEach { match ->
                builder.append(text, last, match.range.first)
                val start = builder.length
                builder.append(match.groupValues[1])
                builder.setSpan(URLSpan(match.groupValues[2]), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                last = match.range.last + 1
            }
            builder.append(text, last, text.length)
            return SpannableString(builder)
        }
    }
}
