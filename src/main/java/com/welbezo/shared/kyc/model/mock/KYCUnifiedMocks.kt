/*
 * Provides three related states of the unified KYC screen: a fully filled form, the same form with
 * every field blank, and a variant whose home address is cut down to one empty field plus an HTML
 * manual-entry link. Only completed is built from scratch. expanded copies completed and clears
 * its values, and collapsed copies expanded and swaps in its own sections and expand link. Any
 * change to completed's title, subtitle, terms, buttons or offer therefore carries into both of
 * the others. The name, date of birth, SSN, phone and address values match those in the
 * review-page mock, but here they are grouped into five titled sections.
 */
package com.welbezo.shared.kyc.model.mock

import com.welbezo.shared.commonpromotionui.mocks.PromoCardUiMocks
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.model.InputAlertIcon
import com.welbezo.shared.commonui.model.InputFieldType
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.kyc.handler.KYCUnifiedInputAction
import com.welbezo.shared.kyc.model.KYCSectionViewData
import com.welbezo.shared.kyc.model.KYCUnifiedViewData
import com.welbezo.shared.kyc.model.KYCVerifyStringConstants

/**
 * Declared internal, so these mocks are visible only inside this module. The vals are initialized
 * in declaration order when the object is first accessed, and each later val reads the one above
 * it, so completed, expanded and collapsed must keep this order.
 */
internal object KYCUnifiedMocks {
    /**
     * Both subtitle strings, HTML and markdown, leave the Privacy Policy link target as a %s
     * placeholder rather than a URL. Sections appear in this order: name, date of birth, SSN,
     * phone, address. The unnamed emptyList() after sections and the null after terms are
     * positional, so they bind by parameter position, and moving those parameters would silently
     * shift them. Only the markdown expand text is set here. The support button is a text-only
     * chat button with a 16.0 icon that emits ContactSupportClicked. Each promo action is wrapped
     * in KYCUnifiedInputAction.PromoClicked, so promo taps arrive as unified KYC actions.
     */
    val completed = KYCUnifiedViewData(
        title = "Review your information",
        subTitle = LinkedTextViewData(
            """This information is required by state gaming legislation and will be used to verify your identity, to provide tax documents if applicable, and as otherwise described in the Example Betting "<a href='%s'>Privacy Policy</a>"""",
            """This information is required by state gaming legislation and will be used to verify your identity, to provide tax documents if applicable, and as otherwise described in the Example Betting [Privacy Policy](%s)""",
        ),
        sections = listOf(
            KYCSectionViewData(
                title = "Full legal name".asTextItemViewData(
                    typography = Typography.P2_SemiBold,
                    lineLimit = 1
                ),
                fields = listOf(
                    InputFieldViewData(
                        id = "first_name",
                        title = "First Name",
                        type = InputFieldType.ALPHANUMERIC,
                        value = "First",
                        null,
                        true,
                        InputAlertIcon.NONE,
                    ),
                    InputFieldViewData(
                        id = "last_name",
                        title = "Last Name",
                        type = InputFieldType.ALPHANUMERIC,
                        value = "Last",
                        null,
                        true,
                        InputAlertIcon.NONE,
                    )
                )
            ),
            KYCSectionViewData(
                title = "Date of birth".asTextItemViewData(
                    typography = Typography.P2_SemiBold,
                    lineLimit = 1
                ),
                fields = listOf(
                    InputFieldViewData(
                        id = "dob",
                        title = "Date of Birth",
                        type = InputFieldType.NUMERIC,
                        value = "05012000",
                        null,
                        true,
                        InputAlertIcon.NONE,
                    ),
                )
            ),
            KYCSectionViewData(
                title = "Social Security number".asTextItemViewData(
                    typography = Typography.P2_SemiBold,
                    lineLimit = 1
                ),
                fields = listOf(
                    InputFieldViewData(
                        id = "ssn",
                        title = "Last 4 of SSN",
                        type = InputFieldType.NUMERIC,
                        value = "1234",
                        null,
                        true,
                        InputAlertIcon.NONE,
                    ),
                )
            ),
            KYCSectionViewData(
                title = "Phone number".asTextItemViewData(
                    typography = Typography.P2_SemiBold,
                    lineLimit = 1
                ),
                fields = listOf(
                    InputFieldViewData(
                        id = "phone_number",
                        title = "Phone Number",
                        type = InputFieldType.NUMERIC,
                        value = "1112223333",
                        null,
                        true,
                        InputAlertIcon.NONE,
                    ),
                )
            ),
            KYCSectionViewData(
                title = "Home address".asTextItemViewData(
                    typography = Typography.P2_SemiBold,
                    lineLimit = 1
                ),
                fields = listOf(
                    InputFieldViewData(
                        id = "address_line_1",
                        title = "Address 1",
                        type = InputFieldType.ALPHANUMERIC,
                        value = "1234 Test Street",
                        null,
                        true,
                        InputAlertIcon.NONE,
                    ),
                    InputFieldViewData(
                        id = "address_line_2",
                        title = "Apt / Unit # (optional)",
                        type = InputFieldType.ALPHANUMERIC,
                        value = "",
                        null,
                        true,
                        InputAlertIcon.NONE,
                    ),
                    InputFieldViewData(
                        id = "city",
                        title = "City",
                        type = InputFieldType.ALPHANUMERIC,
                        value = "Los Angeles",
                        null,
                        true,
                        InputAlertIcon.NONE,
                    ),
                    InputFieldViewData(
                        id = "state",
                        title = "State",
                        type = InputFieldType.ALPHA,
                        value = "California",
                        null,
                        true,
                        InputAlertIcon.NONE,
                    ),
                    InputFieldViewData(
                        id = "zip",
                        title = "Zip Code",
                        type = InputFieldType.NUMERIC,
                        value = "12345",
                        null,
                        true,
                        InputAlertIcon.NONE,
                    ),
                )
            ),
        ),
        emptyList(),
        addressExpandButtonHtml = null,
        addressExpandButtonMd = KYCVerifyStringConstants.MANUAL_ADDRESS_ENTRY_LONG_MD,
        terms = terms(),
        null,
        submitButton = ButtonWithAction(confirmButton, KYCUnifiedInputAction.Review.ConfirmClicked),
        supportButton = ButtonTemplates("").textOnlyActive(
            text = "Chat with us",
            typography = Typography.P3,
            iconViewData = IconViewData.Local(
                icon = CommonIcon.CHAT,
                dimensions = IconDimensions(16.0),
            ),
            layoutInfo = ButtonLayout.EXTRA_SMALL_ZERO_PADDING,
        ).withAction(KYCUnifiedInputAction.ContactSupportClicked),
        offerViewData = PromoCardUiMocks.MultipleAcquisitionOffersMock.standard(
            actionWrapper = { action -> KYCUnifiedInputAction.PromoClicked(action) }
        ),
    )

    /**
     * Derives a blank form from completed by rebuilding each section with every field's value set
     * to an empty string. Ids, titles, types, section titles and the three positional field
     * arguments stay the same, and map keeps both section and field order. The copy has to happen
     * at both levels because the outer copy only replaces the sections list. Example: city goes
     * from Los Angeles to an empty string, while address_line_2, which is already empty, stays as
     * it is. Every other property, including the null addressExpandButtonHtml, comes from
     * completed.
     */
    val expanded = completed.copy(
        sections = completed.sections.map { section ->
            section.copy(
                fields = section.fields.map { field ->
                    field.copy(value = "")
                }
            )
        }
    )

    /**
     * Only the non-section properties come from expanded, because sections is replaced as a whole.
     * The name, date of birth, SSN and phone sections are rebuilt with the same filled values as
     * completed, not the blanks from expanded. The home address section shrinks to one empty field
     * with id address_line_1_single. That means the ids address_line_1, address_line_2, city,
     * state and zip are absent in this state. addressExpandButtonHtml gets an HTML link whose href
     * is enter_manually. addressExpandButtonMd keeps the long markdown constant inherited from
     * completed, so both expand texts are set here.
     */
    val collapsed = expanded.copy(
        sections = listOf(
            KYCSectionViewData(
                title = "Full legal name".asTextItemViewData(
                    typography = Typography.P2_SemiBold,
                    lineLimit = 1
                ),
                fields = listOf(
                    InputFieldViewData(
                        id = "first_name",
                        title = "First Name",
                        type = InputFieldType.ALPHANUMERIC,
                        value = "First",
                        null,
                        true,
                        InputAlertIcon.NONE,
                    ),
                    InputFieldViewData(
                        id = "last_name",
                        title = "Last Name",
                        type = InputFieldType.ALPHANUMERIC,
                        value = "Last",
                        null,
                        true,
                        InputAlertIcon.NONE,
                    )
                )
            ),
            KYCSectionViewData(
                title = "Date of birth".asTextItemViewData(
                    typography = Typography.P2_SemiBold,
                    lineLimit = 1
                ),
                fields = listOf(
                    InputFieldViewData(
                        id = "dob",
                        title = "Date of Birth",
                        type = InputFieldType.NUMERIC,
                        value = "05012000",
                        null,
                        true,
                        InputAlertIcon.NONE,
                    ),
                )
            ),
            KYCSectionViewData(
                title = "Social Security number".asTextItemViewData(
                    typography = Typography.P2_SemiBold,
                    lineLimit = 1
                ),
                fields = listOf(
                    InputFieldViewData(
                        id = "ssn",
                        title = "Last 4 of SSN",
                        type = InputFieldType.NUMERIC,
                        value = "1234",
                        null,
                        true,
                        InputAlertIcon.NONE,
                    ),
                )
            ),
            KYCSectionViewData(
                title = "Phone number".asTextItemViewData(
                    typography = Typography.P2_SemiBold,
                    lineLimit = 1
                ),
                fields = listOf(
                    InputFieldViewData(
                        id = "phone_number",
                        title = "Phone Number",
                        type = InputFieldType.NUMERIC,
                        value = "1112223333",
                        null,
                        true,
                        InputAlertIcon.NONE,
                    ),
                )
            ),
            KYCSectionViewData(
                title = "Home address".asTextItemViewData(
                    typography = Typography.P2_SemiBold,
                    lineLimit = 1
                ),
                fields = listOf(
                    InputFieldViewData(
                        id = "address_line_1_single",
                        title = "Address 1",
                        type = InputFieldType.ALPHANUMERIC,
                        value = "",
                        null,
                        true,
                        InputAlertIcon.NONE,
                    ),
                )
            ),
        ),
        addressExpandButtonHtml = "Can't find your address? <b><a href=enter_manually>Enter manually</a></b>",
    )
}
