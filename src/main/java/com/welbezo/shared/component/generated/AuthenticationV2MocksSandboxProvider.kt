/*
 * Builds a sandbox group of prepared login, registration and welcome screen view data that can be
 * picked as items. provide creates two empty lists, passes them to a SandboxGroupBuilder, runs
 * addScreenGroups on it, then wraps one of the lists as the group's content. addScreenGroups
 * registers three named subgroups. Each subgroup is filled by a SubgroupBuilder extension that
 * appends four SandboxItem entries from one nested object of AuthenticationV2Mocks. Each item
 * pairs a mock value with a display label and the simple class name of its view-data type.
 */
package com.welbezo.shared.component.generated

import com.welbezo.shared.authenticationV2.login.model.LoginScreenViewData
import com.welbezo.shared.authenticationV2.login.model.mock.AuthenticationV2Mocks
import com.welbezo.shared.authenticationV2.registration.model.RegistrationScreenViewData
import com.welbezo.shared.authenticationV2.welcome.model.WelcomeScreenViewData
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

class AuthenticationV2MocksSandboxProvider {
    fun provide(): SandboxGroup {
        val subgroups = ArrayList<SandboxSubgroup>()
        val scenarios = ArrayList<SandboxItem>()
        // The builder gets the same list instances that are read just below. The call returns
        // nothing, so its effect shows up only in what ends up in subgroups and scenarios.
        SandboxGroupBuilder(subgroups, scenarios).addScreenGroups()
        // Subgroups take precedence; otherwise the group lists its scenarios directly
        val content: SandboxContent = if (subgroups.isNotEmpty()) {
            SubgroupContent(subgroups)
        } else {
            // This branch is reached only when no subgroup was recorded, and the scenario list
            // used here may itself be empty.
            ScenarioContent(scenarios)
        }
        return SandboxGroup("Authentication V2 mocks", content)
    }

    /**
     * Each lambda runs with a SubgroupBuilder receiver, which lets the private SubgroupBuilder
     * extensions below be called unqualified. The calls run in the order Login, Registration,
     * Welcome.
     */
    private fun SandboxGroupBuilder.addScreenGroups() {
        addSubgroup("Login Screen Mocks") { addLoginSubgroup() }
        addSubgroup("Registration Screen Mocks") { addRegistrationSubgroup() }
        addSubgroup("Welcome Screen Mocks") { addWelcomeSubgroup() }
    }

    /**
     * Appends four items in the written order: standard, error, single offer, multiple offers.
     * LoginScreenViewData::class.simpleName yields "LoginScreenViewData" for every item. The ?: ""
     * fallback applies only when simpleName is null, as it is for anonymous or local classes.
     */
    private fun SubgroupBuilder.addLoginSubgroup() {
        val mocks = AuthenticationV2Mocks.LoginScreenMocks
        items += SandboxItem(
            value = mocks.standardViewData,
            displayName = "Standard View Data",
            itemType = LoginScreenViewData::class.simpleName ?: ""
        )
        items += SandboxItem(
            value = mocks.viewDataWithError,
            displayName = "View Data With Error",
            itemType = LoginScreenViewData::class.simpleName ?: ""
        )
        items += SandboxItem(
            value = mocks.viewDataWithSingleOffer,
            displayName = "View Data With Single Offer",
            itemType = LoginScreenViewData::class.simpleName ?: ""
        )
        items += SandboxItem(
            value = mocks.viewDataWithMultipleOffers,
            displayName = "View Data With Multiple Offers",
            itemType = LoginScreenViewData::class.simpleName ?: ""
        )
    }

    /**
     * Follows the same four-item pattern as addLoginSubgroup, but takes its values from
     * RegistrationScreenMocks and sets itemType to "RegistrationScreenViewData".
     */
    private fun SubgroupBuilder.addRegistrationSubgroup() {
        val mocks = AuthenticationV2Mocks.RegistrationScreenMocks
        items += SandboxItem(
            value = mocks.standardViewData,
            displayName = "Standard View Data",
            itemType = RegistrationScreenViewData::class.simpleName ?: ""
        )
        items += SandboxItem(
            value = mocks.viewDataWithError,
            displayName = "View Data With Error",
            itemType = RegistrationScreenViewData::class.simpleName ?: ""
        )
        items += SandboxItem(
            value = mocks.viewDataWithSingleOffer,
            displayName = "View Data With Single Offer",
            itemType = RegistrationScreenViewData::class.simpleName ?: ""
        )
        items += SandboxItem(
            value = mocks.viewDataWithMultipleeOffers,
            displayName = "View Data With Multiplee Offers",
            itemType = RegistrationScreenViewData::class.simpleName ?: ""
        )
    }

    /**
     * Differs from the other two screens: it adds banner and error variants and ends with both
     * combined, all typed "WelcomeScreenViewData".
     */
    private fun SubgroupBuilder.addWelcomeSubgroup() {
        val mocks = AuthenticationV2Mocks.WelcomeScreenMocks
        items += SandboxItem(
            value = mocks.standardViewData,
            displayName = "Standard View Data",
            itemType = WelcomeScreenViewData::class.simpleName ?: ""
        )
        items += SandboxItem(
            value = mocks.viewDataWithBanner,
            displayName = "View Data With Banner",
            itemType = WelcomeScreenViewData::class.simpleName ?: ""
        )
        items += SandboxItem(
            value = mocks.viewDataWithError,
            displayName = "View Data With Error",
            itemType = WelcomeScreenViewData::class.simpleName ?: ""
        )
        items += SandboxItem(
            value = mocks.viewDataWithBannerAndError,
            displayName = "View Data With Banner And Error",
            itemType = WelcomeScreenViewData::class.simpleName ?: ""
        )
    }
}
