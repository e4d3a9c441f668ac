/*
 * Builds a fixed sandbox catalog of the MFA enrollment mock data. SandboxGroupBuilder fills three
 * named subgroups: whole screens, inner content blocks and single options. Each entry pairs a mock
 * value with a display name and the simple name of its view-data class as item type. The builder's
 * subgroups, or else its scenarios, then become the group's content under one title.
 */
package com.welbezo.shared.mfaenrollment.component.generated

import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentContentViewData
import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentScreenViewData
import com.welbezo.shared.mfaenrollment.model.MFAOptionViewData
import com.welbezo.shared.mfaenrollment.model.mock.MfaEnrollmentMocks
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.ScenarioListContent
import com.welbezo.templates.domain.models.SubgroupListContent

class MfaEnrollmentMocksSandboxProvider {
    /**
     * Returns the same group as buildSandboxGroup, typed as Any, and builds a new group on each
     * call.
     */
    fun provide(): Any {
        return buildSandboxGroup()
    }

    fun buildSandboxGroup(): SandboxGroup {
        // Both lists start empty, and only addSubgroup is called afterwards.
        val builder = SandboxGroupBuilder(ArrayList(), ArrayList())
        // Inside each addSubgroup lambda, items are appended in the order they are written here.
        builder.addSubgroup("Mfa Enrollment Page") {
            // itemType is the class's simple name. orEmpty covers the null that simpleName returns
            // for anonymous or local classes.
            items.add(
                SandboxItem(
                    value = MfaEnrollmentMocks.MfaEnrollmentPage.enrollmentPage,
                    displayName = "Enrollment Page",
                    itemType = MFAEnrollmentScreenViewData.MFAEnrollmentScreen::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    value = MfaEnrollmentMocks.MfaEnrollmentPage.enrollmentPageWithError,
                    displayName = "Enrollment Page With Error",
                    itemType = MFAEnrollmentScreenViewData.MFAEnrollmentScreen::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    value = MfaEnrollmentMocks.MfaEnrollmentPage.codeEntryPage,
                    displayName = "Code Entry Page",
                    itemType = MFAEnrollmentScreenViewData.MFAEnrollmentScreen::class.simpleName.orEmpty()
                )
            )
            // Unlike the three entries above, the success mock is tagged with MFASuccessScreen,
            // the other screen variant, rather than MFAEnrollmentScreen.
            items.add(
                SandboxItem(
                    value = MfaEnrollmentMocks.MfaEnrollmentPage.successScreen,
                    displayName = "Success Screen",
                    itemType = MFAEnrollmentScreenViewData.MFASuccessScreen::class.simpleName.orEmpty()
                )
            )
        }
        // Content-level mocks: the normal and error variants share the MFAEnrollmentOptions type,
        // while code entry uses MFAEnrollmentCodeEntry.
        builder.addSubgroup("Mfa Content") {
            items.add(
                SandboxItem(
                    value = MfaEnrollmentMocks.MfaContent.options,
                    displayName = "Options",
                    itemType = MFAEnrollmentContentViewData.MFAEnrollmentOptions::class.simpleName.orEmpty()
                )
            )
            // This entry has the same type as the one above, so the two differ only by displayName
            // and value.
            items.add(
                SandboxItem(
                    value = MfaEnrollmentMocks.MfaContent.optionsWithError,
                    displayName = "Options With Error",
                    itemType = MFAEnrollmentContentViewData.MFAEnrollmentOptions::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    value = MfaEnrollmentMocks.MfaContent.codeEntry,
                    displayName = "Code Entry",
                    itemType = MFAEnrollmentContentViewData.MFAEnrollmentCodeEntry::class.simpleName.orEmpty()
                )
            )
        }
        // Single-option mocks, all tagged with MFAOptionViewData.
        builder.addSubgroup("Mfa Options") {
            items.add(
                SandboxItem(
                    value = MfaEnrollmentMocks.MfaOptions.textMessage,
                    displayName = "Text Message",
                    itemType = MFAOptionViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    value = MfaEnrollmentMocks.MfaOptions.email,
                    displayName = "Email",
                    itemType = MFAOptionViewData::class.simpleName.orEmpty()
                )
            )
        }
        // Subgroups take precedence; otherwise the group holds its flat scenario list
        val content: SandboxContent = if (builder.subgroups.isNotEmpty()) {
            SubgroupListContent(builder.subgroups)
        } else {
            ScenarioListContent(builder.scenarios)
        }
        // The group title is fixed, and the subgroup titles above are separate labels inside it.
        return SandboxGroup("Mfa Enrollment Mocks", content)
    }
}
