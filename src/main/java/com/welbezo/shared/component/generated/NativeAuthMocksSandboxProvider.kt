/*
 * Assembles the sandbox group "Native Auth screens" from authentication mocks, split into three
 * subgroups: input fields, password strength bars and the MFA page. provide passes two fresh lists
 * to a SandboxGroupBuilder and runs addNativeAuthGroups. That function opens each subgroup and
 * fills it through a SubgroupBuilder extension that appends SandboxItem entries. The content
 * wrapper is chosen only after all subgroups are added, from whichever list is not empty.
 */
package com.welbezo.shared.component.generated

import com.welbezo.shared.authentication.model.mfa.MFAPageViewData
import com.welbezo.shared.authentication.model.mock.NativeAuthMocks
import com.welbezo.shared.authentication.model.registration.PasswordStrengthViewData
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxScenario
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

class NativeAuthMocksSandboxProvider {
    fun provide(): SandboxGroup {
        val subgroups = ArrayList<SandboxSubgroup>()
        val scenarios = ArrayList<SandboxScenario>()
        SandboxGroupBuilder(subgroups, scenarios).addNativeAuthGroups()
        // Subgroups win; scenarios are only used when no subgroup was added.
        val group: SandboxContent = if (subgroups.isNotEmpty()) {
            SubgroupContent(subgroups)
        } else {
            ScenarioContent(scenarios)
        }
        return SandboxGroup(
            title = "Native Auth screens",
            content = group
        )
    }

    /**
     * Subgroups are opened in call order here: Input Field, then Password Strength, then MFAPage.
     * The order in which their item functions are declared below does not affect this, so reorder
     * these calls to change the sequence.
     */
    private fun SandboxGroupBuilder.addNativeAuthGroups() {
        addSubgroup(name = "Input Field") {
            addInputFieldItems()
        }

        addSubgroup(name = "Password Strength") {
            addPasswordStrengthItems()
        }

        addSubgroup(name = "MFAPage") {
            addMfaPageItems()
        }
    }

    /**
     * This adds a single item, the submitPasscode mock, typed by MFAPageViewData's simple name.
     */
    private fun SubgroupBuilder.addMfaPageItems() {
        items += SandboxItem(
            value = NativeAuthMocks.MFAPage.submitPasscode,
            displayName = "Submit Passcode",
            itemType = MFAPageViewData::class.simpleName.orEmpty()
        )
    }

    /**
     * These five items step from none up to four bars, in that order. They all share the
     * PasswordStrengthViewData itemType, so only value and displayName tell them apart.
     */
    private fun SubgroupBuilder.addPasswordStrengthItems() {
        items += SandboxItem(
            value = NativeAuthMocks.PasswordStrength.none,
            displayName = "None",
            itemType = PasswordStrengthViewData::class.simpleName.orEmpty()
        )
        items += SandboxItem(
            value = NativeAuthMocks.PasswordStrength.oneBar,
            displayName = "One Bar",
            itemType = PasswordStrengthViewData::class.simpleName.orEmpty()
        )
        items += SandboxItem(
            value = NativeAuthMocks.PasswordStrength.twoBars,
            displayName = "Two Bars",
            itemType = PasswordStrengthViewData::class.simpleName.orEmpty()
        )
        items += SandboxItem(
            value = NativeAuthMocks.PasswordStrength.threeBars,
            displayName = "Three Bars",
            itemType = PasswordStrengthViewData::class.simpleName.orEmpty()
        )
        items += SandboxItem(
            value = NativeAuthMocks.PasswordStrength.fourBars,
            displayName = "Four Bars",
            itemType = PasswordStrengthViewData::class.simpleName.orEmpty()
        )
    }

    /**
     * These three InputFieldViewData mocks, email, password and error, are appended in that order.
     * Each displayName is the spaced, capitalised form of the mock property it points at.
     */
    private fun SubgroupBuilder.addInputFieldItems() {
        items += SandboxItem(
            value = NativeAuthMocks.InputField.email,
            displayName = "Email",
            itemType = InputFieldViewData::class.simpleName.orEmpty()
        )
        items += SandboxItem(
            value = NativeAuthMocks.InputField.password,
            displayName = "Password",
            itemType = InputFieldViewData::class.simpleName.orEmpty()
        )
        items += SandboxItem(
            value = NativeAuthMocks.InputField.error,
            displayName = "Error",
            itemType = InputFieldViewData::class.simpleName.orEmpty()
        )
    }
}
