/*
 * Turns the betslip's domain tabs into navigation view data, with one tappable card per tab. Each
 * card is a row holding the tab name and a circular badge with the tab's bet count. invoke maps
 * the tabs in their given order through createTabCardViewData. That method chooses selected or
 * unselected styling and delegates layout and the tap action to createTabContent.
 */
package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.commonui.BaseViewData
import com.welbezo.shared.commonui.components.ContainerViewData
import com.welbezo.shared.commonui.components.RowComponentWithActionViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.circularTextViewDataBuilder
import com.welbezo.shared.commonui.components.rowComponentWithActionViewDataBuilder
import com.welbezo.shared.commonui.components.textItemViewDataBuilder
import com.welbezo.shared.feature.betslip.core.actionhandlers.ActionAnalyticInput
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.models.BetslipNavigationViewData
import com.welbezo.shared.feature.betslip.core.models.BetslipTabCardViewData
import com.welbezo.shared.betslip.core.domain.models.DomainBetslipTab

class DefaultBetslipCardNavigationProvider : BetslipCardNavigationProvider {

    /**
     * Selected and unselected tabs differ only in title typography and in the title, count and
     * circle colours. The selected tab keeps the default circle colour.
     */
    private fun createTabCardViewData(domainBetslipTab: DomainBetslipTab): BetslipTabCardViewData {
        val tabContent =
            if (domainBetslipTab.tab.selected) {
                createTabContent(
                    domainBetslipTab = domainBetslipTab,
                    titleTypography = Typography.P2_SemiBold,
                    titleColor = "#FFFFFF",
                    countColor = "#000000",
                )
            } else {
                createTabContent(
                    domainBetslipTab = domainBetslipTab,
                    titleTypography = Typography.P2,
                    titleColor = "#A6A6A6",
                    countColor = "#D9D9D9",
                    circleColor = "#26FFFFFF",
                )
            }

        // A missing tab id becomes an empty string, so a tab without an id gets the same id as the
        // empty selectedTabId.
        return BetslipTabCardViewData(
            id = domainBetslipTab.tab.id.orEmpty(),
            content = tabContent,
            tabSelected = domainBetslipTab.tab.selected,
        )
    }

    /**
     * Lays out the title text and the count badge in a row with 4.0 spacing inside a 12.0, 12.0
     * container. The row's action carries both the tab and the analytics event.
     */
    private fun createTabContent(
        domainBetslipTab: DomainBetslipTab,
        titleTypography: Typography,
        titleColor: String,
        countColor: String,
        circleColor: String = "#FFFFFF",
    ): RowComponentWithActionViewData<BetslipActionInput> {
        val tabItems = listOf<BaseViewData>(
            textItemViewDataBuilder {
                text = domainBetslipTab.tab.name
                typography = titleTypography
                this.textColor = titleColor
            },
            circularTextViewDataBuilder {
                text = textItemViewDataBuilder {
                    // The count is the raw number of bets on the tab, converted to text without
                    // formatting.
                    text = domainBetslipTab.numberOfBetsOnTab.toString()
                    typography = Typography.P4_Strong
                    this.textColor = countColor
                }
                backgroundColor = circleColor
                radius = 16.0
            },
        )
        return rowComponentWithActionViewDataBuilder {
            items(*tabItems.toTypedArray())
            spacing(4.0)
            // Tapping a card sends the full tab object, together with a tab-tapped analytics event
            // that includes the tab name and its all-bets count data.
            action = BetslipActionInput.FullScreenTabSelected(
                tab = domainBetslipTab.tab,
                actionAnalytics = ActionAnalyticInput.BetslipTabTapped(
                    tabName = domainBetslipTab.tab.name,
                    allBetsCountData = domainBetslipTab.allBetsCountData,
                ),
            )
            container(ContainerViewData(12.0, 12.0))
        }
    }

    /**
     * The tab order is preserved. If several tabs are marked selected, all of them get selected
     * styling.
     */
    override operator fun invoke(tabs: List<DomainBetslipTab>): BetslipNavigationViewData {
        // selectedTabId is the id of the first selected tab, or an empty string when no tab is
        // selected.
        return BetslipNavigationViewData(
            tabs = tabs.map { tab ->
                createTabCardViewData(domainBetslipTab = tab)
            },
            selectedTabId = tabs.find { it.tab.selected }?.tab?.id.orEmpty(),
        )
    }
}
