/*
 * Builds a sandbox group that previews the cards feature's mock error screens. provide creates two
 * empty lists and wraps them in a SandboxGroupBuilder. addErrorScreensGroup then registers one
 * subgroup, and its lambda calls addErrorScreenItems to append seven SandboxItem entries taken
 * from CardsErrorScreenMocks.ErrorScreens. Once the builder has run, provide checks the same lists
 * it passed in to choose the group's content.
 */
package com.welbezo.shared.cards.component.generated

import com.welbezo.shared.cards.mocks.CardsErrorScreenMocks
import com.welbezo.shared.cards.models.CardScreenErrorViewData
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioListContent
import com.welbezo.templates.domain.models.SubgroupListContent

public class CardsErrorScreenMocksSandboxProvider {
  private fun addErrorScreenItems(subgroupBuilder: SubgroupBuilder): Unit {
    val screens = CardsErrorScreenMocks.ErrorScreens
    // Each item pairs a mock with a display title and the simple name of its view-data type. The
    // elvis fallback swaps a null simpleName for an empty string, so the third argument is never
    // null.
    subgroupBuilder.items.add(
        SandboxItem(
            screens.defaultErrorScreen,
            "Default Error Screen",
            CardScreenErrorViewData.GenericError::class.simpleName ?: ""))
    subgroupBuilder.items.add(
        SandboxItem(
            screens.discoverErrorScreen,
            "Discover Error Screen",
            CardScreenErrorViewData.GenericError::class.simpleName ?: ""))
    subgroupBuilder.items.add(
        SandboxItem(
            screens.sepErrorScreen,
            "Sep Error Screen",
            CardScreenErrorViewData.GenericError::class.simpleName ?: ""))
    subgroupBuilder.items.add(
        SandboxItem(
            screens.defaultNoButton,
            "Default No Button",
            CardScreenErrorViewData.GenericError::class.simpleName ?: ""))
    subgroupBuilder.items.add(
        SandboxItem(
            screens.defaultNoButtonAndSubtitle,
            "Default No Button And Subtitle",
            CardScreenErrorViewData.GenericError::class.simpleName ?: ""))
    // This is the only one of the seven entries labelled AppBlockingError; the other six use
    // GenericError.
    subgroupBuilder.items.add(
        SandboxItem(
            screens.appBlockingForCasinoMaintenanceMode,
            "App Blocking For Casino Maintenance Mode",
            CardScreenErrorViewData.AppBlockingError::class.simpleName ?: ""))
    subgroupBuilder.items.add(
        SandboxItem(
            screens.regularCasinoPageError,
            "Regular Casino Page Error",
            CardScreenErrorViewData.GenericError::class.simpleName ?: ""))
  }

  private fun addErrorScreensGroup(builder: SandboxGroupBuilder): Unit {
    // The lambda runs with a SubgroupBuilder receiver, which is why `this` can be handed straight
    // to addErrorScreenItems.
    builder.addSubgroup("Error Screens") {
      addErrorScreenItems(this)
    }
  }

  public fun provide(): SandboxGroup {
    // Both lists are created fresh on every call, so each provide call starts from empty lists and
    // builds its group from scratch.
    val subgroups = ArrayList<SandboxSubgroup>()
    val scenarios = ArrayList<SandboxItem>()
    addErrorScreensGroup(SandboxGroupBuilder(subgroups, scenarios))
    // Subgroups take precedence; only a group without any lists its scenarios.
    val content: SandboxContent =
        if (subgroups.isNotEmpty()) {
          SubgroupListContent(subgroups)
        } else {
          ScenarioListContent(scenarios)
        }
    // The group title is fixed, whichever content branch was taken.
    return SandboxGroup("Cards Error Screen Mocks", content)
  }
}
