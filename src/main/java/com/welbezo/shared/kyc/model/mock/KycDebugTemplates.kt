/*
 * Supplies debug data for a terms-and-conditions page: four HTML agreement items and a page that
 * lists them under a title with a confirm button.
 */
package com.welbezo.shared.kyc.model.mock

import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.kyc.model.terms.TermsAndConditionsPageViewData
import com.welbezo.shared.kyc.model.terms.TermsAndConditionsViewData

/**
 * Takes no constructor arguments; each instance builds its own terms list and page.
 */
class KycDebugTemplates() {

    /**
     * The ids are the strings 0 through 3 in display order. Each textHtml is raw HTML wrapped in
     * paragraph tags, and only the first item contains a link.
     */
    val terms = listOf(
        TermsAndConditionsViewData(
            id = "0",
            textHtml = """<p>I agree to the <a href="https://www.google.com/">Terms of Use and Privacy Policy</a>.</p>""",
        ),
        TermsAndConditionsViewData(
            id = "1",
            textHtml = """<p>I confirm that the provided registration information is accurate.<p>""",
        ),
        TermsAndConditionsViewData(
            id = "2",
            textHtml = """<p>I am not prohibited from wagering at any casino, casino website or simulcasting facility in the State of New York. I am not a prohibited sports betting participant or otherwise prohibited from engaging in sports wagering.</p>""",
        ),
        TermsAndConditionsViewData(
            id = "3",
            textHtml = """<p>I confirm that I am 21+ years old. I acknowledge that I may not allow any other person to use or access my account.</p>""",
        ),
    )

    /**
     * Reads terms, so it must stay declared below it, and it holds that same list instance.
     * subtitle is null and the button is created with isActive false.
     */
    val termsPage = TermsAndConditionsPageViewData(
        title = "Terms And Conditions",
        subtitle = null,
        terms = terms,
        button = ButtonViewData(
            id = "accept_terms_button",
            primary = "Confirm",
            isActive = false,
        )
    )
}
