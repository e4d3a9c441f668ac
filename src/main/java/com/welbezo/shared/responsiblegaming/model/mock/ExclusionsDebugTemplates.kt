/*
 * Builds two fixed sample self-exclusion forms for debug and sandbox screens: one variant that
 * sends the user elsewhere through a link button, and one in-app variant with acknowledgement
 * groups, duration choices and an SSN notice. Each property is a val filled by a run block.
 * Property initializers run in declaration order, so constructing an instance builds externalForm
 * first and then internalForm, and every new instance rebuilds both. The two blocks share no
 * state. Each one makes its own ButtonTemplates and its own "See all activity" text button, so
 * changing one form's button never affects the other.
 */
package com.welbezo.shared.responsiblegaming.model.mock

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionAcknowledgementGroupViewData
import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionButtonViewData
import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionDurationViewData
import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionFormViewData

/**
 * Takes no constructor arguments and exposes only the two built forms. In internalForm the
 * durations carry amountYears 1, 5 and 1000. Any consumer that picks the largest amountYears lands
 * on the "Lifetime" option, because 1000 > 5 > 1.
 */
class ExclusionsDebugTemplates {
    /**
     * External variant: the app shows only explanatory copy, and the button hands off through
     * its link. No form fields are built.
     */
    val externalForm = run {

        // The link is the same relative path as the anchor inside htmlContent below. Both the
        // button and the in-text link therefore lead to one destination, and changing one without
        // the other would make them disagree.
        val formButton = SelfExclusionButtonViewData(
            text = "Self-Exclude in Virginia",
            link = "/some_link_to_external_site",
        )

        // This ButtonTemplates lives only inside this run block. internalForm creates a separate
        // one at its limitsHistoryTextButton argument, so neither form holds a reference to the
        // other's factory.
        val buttons = ButtonTemplates()

        // textOnlyActive receives only the label. The button it returns becomes
        // limitsHistoryTextButton on the external form.
        val activityButton = buttons.textOnlyActive("See all activity")

        // htmlContent is HTML. trimIndent drops the shared indentation and the leading and
        // trailing blank lines, so the markup starts at column zero. Links inside it are relative
        // deeplink paths.
        SelfExclusionFormViewData.SelfExclusionExternalViewData(
            title = "Self-Exclusion",
            subTitle = "Virginia",
            htmlContent = """
                <p>If you need additional help managing your gambling habits, we offer Self-exclusion.  During a 1 year, 5 year, or lifetime self-exclusion period, you will be prevented from accessing sports betting products in the state of Virginia and across all Acmebet platforms.</p>
                 
                <p>For more information on self-excluding in Virginia, visit the <a href="/some_link_to_external_site">Virginia Lottery Voluntary Exclusion Program</a> site.</p>

                <p>Once your self-exclusion is active, your wallet will automatically be cashed out.</p>

                <p>&nbsp;</p>

                <p>Wanting a less lengthy break? Consider setting a <a href="/deeplink_timeout">Timeout</a> for 3 to 365 days instead.</p>

                <p>Questions? <a href="/deeplink_contact_support">Contact our Support Team.</a></p>
            """.trimIndent(),
            button = formButton,
            limitsHistoryTextButton = activityButton,
        )
    }

    /**
     * In-app variant. htmlContent ends with the form heading, so it renders directly above the
     * fields, and htmlFooter follows them. Double-bracket tokens such as [[STATE]] are kept as
     * written; nothing here substitutes them.
     */
    val internalForm = run {

        // This group goes first in acknowledgmentGroups because the acknowledgement text refers back
        // to this waiver and release.
        val waiverItems = SelfExclusionAcknowledgementGroupViewData(
            title = "Waver and Release",
            acknowledgementsHtml = listOf(
                """
                    I hereby release and forever discharge the state of Virginia, the Division of Gaming Enforcement and its employees and agents, and all Virginia internet gaming licensed permit holders from any liability to me and my heirs, administrators, executors, and assigns, for any harm, monetary or otherwise, which may arise out of or by reason of any act or omission relating to this Request for Self-Exclusion from Internet Gaming Activities including 1.) its processing or enforcement; 2.) the failure of a New Jersey Internet gaming licensed permit holder to withhold gaming privileges from, or to restore gaming privileges to me; 3.) permitting me to engage in gaming activity on sites of internet gaming license permit holders while on the list of self-excluded persons; and 4.) disclosure of the information contained in the self-exclusion request or list, except for a willfully-unlawful disclosure of such information.
                """.trimIndent()
            )
        )

        // Declared ahead of the form constructor so the ssnDisclaimer box further down can take it
        // by name as its text. This is its only use. asTextItemViewData turns the plain string
        // into text item view data and applies the given color string and the P3 typography.
        // Changing either value changes how the disclaimer body renders, but not its title,
        // background or icon, which are set on the notification box itself.
        val federalNotice = "Federal regulations require us to verify your identity. Don’t worry, your data is always encrypted and secure.".asTextItemViewData(
            textColor = "#BFFFFFFF",
            typography = Typography.P3,
        )

        // List order is display order for interaction groups and duration options. Duration ids
        // "0" to "2" match each option's position, and amountYears holds the value exactly as listed.
        SelfExclusionFormViewData.SelfExclusionInternalFormViewData(
            title = "Self-Exclusion",
            htmlContent = """
                <p>If you need additional help managing your gambling habits, we offer Self-exclusion.  During a 1 year, 5 year, or lifetime self-exclusion period, you will be prevented from accessing sports betting products in the state of Virginia and across all Acmebet platforms. To request self-exclusion, fill and submit the completed form provided below.</p>
                 
                <p>&nbsp;</p>

                <p>Wanting a less lengthy break? Consider setting a <a href="/deeplink_timeout">Timeout</a> for 3 to 365 days instead.</p>

                <p>&nbsp;</p>

                <p>Questions? <a href="/deeplink_contact_support">Contact our Support Team.</a></p>

                <p>&nbsp;</p>

                <p>&nbsp;</p>

                <h3><strong>Self-Exclusion Form</strong></h3>
            """.trimIndent(),
            formTitle = "Self-Exclude in Virginia",
            formSubTitle = "By filling out this form you are requesting to self-exclude for the amount of time you choose.  Once submitted, you will be automatically logged out and unable to prematurely end your self-exclusion under any circumstances.",
            acknowledgmentGroups = listOf(
                waiverItems,
                SelfExclusionAcknowledgementGroupViewData(
                    title = "Acknowledgement",
                    acknowledgementsHtml = listOf(
                        """
                            I am voluntarily requesting exclusion from all Virginia Internet gaming. I certify that the information I have provided is true and accurate, and that I have read and understand and agree to the waiver and release included with this request for internet self-exclusion.  I am aware that my digital signature authorizes the Division of Gaming Enforcement to direct all Virginia casino licensees to restrict my internet gaming in accordance with this request and, unless I have requested in person to be excluded for life, until such time as the Division removes my name from the internet self-exclusion list in response to my request to terminate my voluntary Internet self-exclusion.  I cannot request the removal of my name from the internet Gaming Self-Exclusion List until one year or five years, respectively, have elapsed from the date I submitted your Request Form.  Additionally, I understand that my name will continue to remain on the Internet Self-Exclusion List until I request its removal.  A request for the removal of my name from the Internet Gaming Self-Exclusion List must be done in person at the Division Offices (only). I am aware and agree that during any period of Internet self-exclusion any money or thing of value seized from me, or owed to me by a casino licensee shall be subject to forfeiture.
                        """.trimIndent(),
                        """
                            You should be aware that casino companies might enact responsible gaming programs that are stricter than Virginia’s Self-Exclusion program for both land-based and internet gaming. By the way of example certain [[CITY]] casinos may enact a Responsible Gaming Program in which persons signing up for state self-exclusion lists are banned from the organization’s properties worldwide for the length of their state self-exclusion lists are banned from the organization’s properties worldwide for the length of their state self-exclusion terms. Such ban could include its gaming, hotel, and entertainment venues. ACCORDINGLY, YOU SHOULD BE AWARE THAT A CASINO, ONLINE OPERATOR OR SPORTSBOOK MAY, AS CONSEQUENCE OF YOUR SIGNING UP FOR INTERNET SELF-EXCLUSION, BAN YOU FROM ALL OF ITS LAND BASED PROPERTIES AS WELL AS ALL OF ITS ONLINE GAMING AND ONLINE SPORTSBOOKS, EVEN THOSE IN OTHER STATES. YOU COULD ALSO FORFEIT ANY REWARDS POINTS YOU MANY HAVE EARNED IN [[STATE]] OR ELSEWHERE.  The terms and existence of any such responsible gaming program could change, and the Division is not responsible for keeping you informed of such changes
                        """.trimIndent(),
                        """
                            I acknowledge that it may take up to 7 days in order for the self-exclusion to take effect on all state approved internet gaming permit holders sites
                        """.trimIndent(),
                    )
                )
            ),
            htmlFooter = """
                <p>NOTE: ONLY ONE REQUEST FORM FOR SELF-EXCLUSION IS REQUIRED TO SELF-EXCLUDE FROM ALL VIRGINIA INTERNET GAMING SITES.</p>

                <p>If duplicates are submitted, the division will accept the longest self-exclusion period.</p>

                <p>[[ADDITIONAL STATE RULES]]</p>
            """.trimIndent(),
            limitsHistoryTextButton = run {
                // A nested run keeps this second ButtonTemplates scoped to the one argument.
                // Nothing else in internalForm can reach it, which mirrors the separate instance
                // used in externalForm.
                val buttons = ButtonTemplates()
                // As the last expression of the run block, this button becomes the argument's
                // value. Its label matches externalForm's so both variants show the same history
                // link text.
                buttons.textOnlyActive("See all activity")
            },
            exclusionDurationsYears = listOf(
                SelfExclusionDurationViewData(
                    id = "0",
                    label = "1 Year",
                    amountYears = 1,
                ),
                SelfExclusionDurationViewData(
                    id = "1",
                    label = "5 Years",
                    amountYears = 5
                ),
                SelfExclusionDurationViewData(
                    id = "2",
                    label = "Lifetime",
                    amountYears = 1000
                )
            ),
            ssnDisclaimer = NotificationBoxViewData(
                title = "Why do we need your full SSN?",
                backgroundColor = "#474747",
                text = federalNotice,
                icon = NotificationIconViewData(
                    icon = CommonIcon.ORANGE_QUESTION,
                    dimensions = IconDimensions(16.0, 16.0)
                )
            )
        )
    }
}
