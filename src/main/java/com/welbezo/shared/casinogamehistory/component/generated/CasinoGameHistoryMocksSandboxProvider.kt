/*
 * Builds the sandbox catalogue of casino game history mocks, grouped into page, transaction and
 * game tile subgroups. provide() creates two empty lists, hands both to a SandboxGroupBuilder and
 * runs addSandboxGroups on it. Each subgroup's lambda runs a SubgroupBuilder extension that
 * appends SandboxItems. Each item pairs a mock from CasinoGameHistoryMocks with a label and a type
 * tag. The group's content is then chosen from whichever list ended up filled.
 */
package com.welbezo.shared.casinogamehistory.component.generated

import com.welbezo.shared.casinogamehistory.model.CasinoGameHistoryPageViewData
import com.welbezo.shared.casinogamehistory.model.CasinoTransactionViewData
import com.welbezo.shared.casinogamehistory.model.GameTileViewData
import com.welbezo.shared.casinogamehistory.model.mock.CasinoGameHistoryMocks
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

/**
 * Generated sandbox provider for all game history mocks.
 * Organizes mocks into page, transaction and game tile subgroups.
 */
class CasinoGameHistoryMocksSandboxProvider {
    /**
     * Each call builds a new group from fresh lists, so nothing is shared between calls.
     */
    fun provide(): SandboxGroup {
        val items = mutableListOf<SandboxItem>()
        val subgroups = mutableListOf<SandboxSubgroup>()
        // The builder fills the two lists passed in, and both are read only after this call
        // returns.
        SandboxGroupBuilder(subgroups, items).addSandboxGroups()
        // Subgroups take precedence; plain scenarios are used only when no subgroup was added
        return SandboxGroup(
            "Casino Game History Mocks",
            if (subgroups.isNotEmpty()) SubgroupContent(subgroups) else ScenarioContent(items)
        )
    }

    /**
     * Subgroups are added in this order: page, transactions, game tile.
     */
    private fun SandboxGroupBuilder.addSandboxGroups() {
        addSubgroup(
            "Casino Game History Page"
        ) { addPageSubgroup() }
        addSubgroup(
            "Transactions"
        ) { addTransactionsSubgroup() }
        addSubgroup(
            "Mock Game Tile View Data"
        ) { addGameTileSubgroup() }
    }

    /**
     * Each SandboxItem takes the mock, its display label and the view data class's simple name as
     * a type tag. orEmpty() turns a null simpleName, as for anonymous classes, into an empty
     * string.
     */
    private fun SubgroupBuilder.addTransactionsSubgroup() {
        scenarios.add(
            SandboxItem(
                CasinoGameHistoryMocks.Transactions.standardTransaction,
                "Standard Transaction",
                CasinoTransactionViewData.StandardTransactionViewData::class.simpleName.orEmpty()
            )
        )
        scenarios.add(
            SandboxItem(
                CasinoGameHistoryMocks.Transactions.webTransaction,
                "Web Transaction",
                CasinoTransactionViewData.WebTransactionViewData::class.simpleName.orEmpty()
            )
        )
    }

    /**
     * Both tiles carry the same GameTileViewData tag, so only their labels tell them apart.
     */
    private fun SubgroupBuilder.addGameTileSubgroup() {
        scenarios.add(
            SandboxItem(
                CasinoGameHistoryMocks.MockGameTileViewData.blackjack,
                "Blackjack",
                GameTileViewData::class.simpleName.orEmpty()
            )
        )
        scenarios.add(
            SandboxItem(
                CasinoGameHistoryMocks.MockGameTileViewData.poker,
                "Poker",
                GameTileViewData::class.simpleName.orEmpty()
            )
        )
    }

    /**
     * Both page mocks share the CasinoGameHistoryPageViewData tag and differ only by label.
     */
    private fun SubgroupBuilder.addPageSubgroup() {
        scenarios.add(
            SandboxItem(
                CasinoGameHistoryMocks.CasinoGameHistoryPage.standardList,
                "Standard List",
                CasinoGameHistoryPageViewData::class.simpleName.orEmpty()
            )
        )
        scenarios.add(
            SandboxItem(
                CasinoGameHistoryMocks.CasinoGameHistoryPage.webList,
                "Web List",
                CasinoGameHistoryPageViewData::class.simpleName.orEmpty()
            )
        )
    }
}
