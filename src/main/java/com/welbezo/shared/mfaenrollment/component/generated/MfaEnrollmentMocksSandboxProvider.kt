package com.welbezo.shared.mfaenrollment.component.generated

import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentContentViewData
import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentScreenViewData
import com.welbezo.shared.mfaenrollment.model.MFAOptionViewData
import com.welbezo.shared.mfaenrollment.model.mock.MfaEnrollmentMocks
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.ScenarioListContent
import com.welbezo.templates.domain.models.SubgroupContent
import com.welbezo.templates.domain.models.SubgroupListContent

/**
 * Groups the MFA enrollment mocks into subgroups by level: full screens, screen content, and
 * single options.
 */
class MfaEnrollmentMocksSandboxProvider {
    fun provide(): Any {
        return buildSandboxGroup()
    }

    fun buildSandboxGroup(): SandboxGroup {
        // Both the subgroup list and the scenario list start empty. The addSubgroup calls below
        // fill them.
        val builder = SandboxGroupBuilder(ArrayList(), ArrayList())
        // Each targetTypeName is the class simpleName, or an empty string when Kotlin has no
        // simple name for the class.
        builder.addSubgroup("Mfa Enrollment Page") {
            items.add(
                SandboxItem(
                    data = MfaEnrollmentMocks.MfaEnrollmentPage.enrollmentPage,
                    name = "Enrollment Page",
                    targetTypeName = MFAEnrollmentScreenViewData.MFAEnrollmentScreen::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    data = MfaEnrollmentMocks.MfaEnrollmentPage.enrollmentPageWithError,
                    name = "Enrollment Page With Error",
                    targetTypeName = MFAEnrollmentScreenViewData.MFAEnrollmentScreen::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    data = MfaEnrollmentMocks.MfaEnrollmentPage.codeEntryPage,
                    name = "Code Entry Page",
                    targetTypeName = MFAEnrollmentScreenViewData.MFAEnrollmentScreen::class.simpleName.orEmpty()
                )
            )
            // Unlike the three pages above, this one targets MFASuccessScreen and not
            // MFAEnrollmentScreen.
            items.add(
                SandboxItem(
                    data = MfaEnrollmentMocks.MfaEnrollmentPage.successScreen,
                    name = "Success Screen",
                    targetTypeName = MFAEnrollmentScreenViewData.MFASuccessScreen::class.simpleName.orEmpty()
                )
            )
        }
        builder.addSubgroup("Mfa Content") {
            items.add(
                SandboxItem(
                    data = MfaEnrollmentMocks.MfaContent.options,
                    name = "Options",
                    targetTypeName = MFAEnrollmentContentViewData.MFAEnrollmentOptions::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    data = MfaEnrollmentMocks.MfaContent.optionsWithError,
                    name = "Options With Error",
                    targetTypeName = MFAEnrollmentContentViewData.MFAEnrollmentOptions::class.simpleName.orEmpty()
                )
            )
            // Code entry targets MFAEnrollmentCodeEntry, while both option mocks target
            // MFAEnrollmentOptions.
            items.add(
                SandboxItem(
                    data = MfaEnrollmentMocks.MfaContent.codeEntry,
                    name = "Code Entry",
                    targetTypeName = MFAEnrollmentContentViewData.MFAEnrollmentCodeEntry::class.simpleName.orEmpty()
                )
            )
        }
        // Text message and email share the single MFAOptionViewData target type.
        builder.addSubgroup("Mfa Options") {
            items.add(
                SandboxItem(
                    data = MfaEnrollmentMocks.MfaOptions.textMessage,
                    name = "Text Message",
                    targetTypeName = MFAOptionViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    data = MfaEnrollmentMocks.MfaOptions.email,
                    name = "Email",
                    targetTypeName = MFAOptionViewData::class.simpleName.orEmpty()
                )
            )
        }
        // Subgroups take precedence; otherwise the group holds its flat scenario list
        val content: SubgroupContent = if (builder.subgroups.isNotEmpty()) {
            SubgroupListContent(builder.subgroups)
        } else {
            ScenarioListContent(builder.scenarios)
        }
        // The group title differs from the subgroup names, which label each level inside it.
        return SandboxGroup("Mfa Enrollment Mocks", content)
    }
}
