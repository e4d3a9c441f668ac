/*
 * Builds the sandbox group titled "Wallet Mocks" from the deposit-related mock values in
 * WalletMocks. provide hands two fresh lists to a SandboxGroupBuilder, and addWalletSandboxGroups
 * registers five named subgroups on it in a fixed order. Each subgroup's lambda calls one of the
 * companion's SubgroupBuilder extensions, which append SandboxItem entries pairing a mock value
 * with a display name and a type label. The result uses subgroup content whenever any subgroup was
 * collected, and the flat list otherwise.
 */
package com.welbezo.shared.wallet.component.generated

import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenData
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionScreenData
import com.welbezo.shared.wallet.mocks.WalletMocks
import com.welbezo.shared.wallet.quickdeposit.model.QuickDepositScreenData
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

class WalletMocksSandboxProvider {

    /**
     * The lists are created on each call, so each returned group is independent and earlier calls
     * leave nothing behind.
     */
    fun provide(): SandboxGroup {
        val subgroups = mutableListOf<SandboxSubgroup>()
        val list = mutableListOf<SandboxItem>()
        addWalletSandboxGroups(SandboxGroupBuilder(subgroups, list))

        // Subgroups take precedence; otherwise the flat list is used
        return SandboxGroup(
            title = "Wallet Mocks",
            content = if (subgroups.isNotEmpty()) SubgroupContent(subgroups) else ScenarioContent(list)
        )
    }

    companion object {
        /**
         * The subgroups are registered in the order of these calls. The display names passed here
         * are plain labels and need not match the helper function names.
         */
        private fun addWalletSandboxGroups(sandboxGroup: SandboxGroupBuilder) {
            sandboxGroup.addSubgroup(
                name = "Popular Deposit Method Mocks",
                builder = { addPopularDepositSubgroup() }
            )
            sandboxGroup.addSubgroup(
                name = "Quick Deposit Mocks",
                builder = { addQuickDepositSubgroup() }
            )
            sandboxGroup.addSubgroup(
                name = "Deposit Amount Mocks",
                builder = { addDepositAmountSubgroup() }
            )
            sandboxGroup.addSubgroup(
                name = "Deposit Method Selection Mocks",
                builder = { addDepositMethodSelectionSubgroup() }
            )
            // This subgroup is still registered under its name, even though its builder adds
            // nothing to items.
            sandboxGroup.addSubgroup(
                name = "Cast At Retail Sportsbook Mocks",
                builder = { addCastAtRetailSubgroup() }
            )
        }

        /**
         * The value is labeled "List" because List::class.simpleName is "List". The class
         * reference carries no element type, so the label says nothing about what the list holds.
         */
        private fun SubgroupBuilder.addPopularDepositSubgroup() {
            items.add(
                SandboxItem(
                    value = WalletMocks.PopularDepositMethodMocks.popularDepositMethods,
                    displayName = "Popular Deposit Methods",
                    itemType = List::class.simpleName ?: ""
                )
            )
        }

        /**
         * Items here use two type labels. A nested class reports only its own simple name, so
         * QuickDepositScreenData.QuickDepositScreen becomes "QuickDepositScreen" and the selection
         * variants become "QuickDepositSelectionScreen", without the enclosing
         * QuickDepositScreenData prefix.
         */
        private fun SubgroupBuilder.addQuickDepositSubgroup() {
            items.add(
                SandboxItem(
                    value = WalletMocks.QuickDepositMocks.depositScreen,
                    displayName = "Deposit Screen",
                    itemType = QuickDepositScreenData.QuickDepositScreen::class.simpleName ?: ""
                )
            )
            items += SandboxItem(
                value = WalletMocks.QuickDepositMocks.selectionScreen,
                displayName = "Selection Screen",
                itemType = QuickDepositScreenData.QuickDepositSelectionScreen::class.simpleName ?: ""
            )
            items += SandboxItem(
                value = WalletMocks.QuickDepositMocks.selectionScreenWithNotification,
                displayName = "Selection Screen With Notification",
                itemType = QuickDepositScreenData.QuickDepositSelectionScreen::class.simpleName ?: ""
            )
            // Items are not grouped by type: this QuickDepositScreen entry comes after two
            // selection-screen entries, because the appends run in the order written.
            items += SandboxItem(
                value = WalletMocks.QuickDepositMocks.depositScreenWithError,
                displayName = "Deposit Screen With Error",
                itemType = QuickDepositScreenData.QuickDepositScreen::class.simpleName ?: ""
            )
            items += SandboxItem(
                value = WalletMocks.QuickDepositMocks.depositScreenWithPromos,
                displayName = "Deposit Screen With Promos",
                itemType = QuickDepositScreenData.QuickDepositScreen::class.simpleName ?: ""
            )
        }

        /**
         * All four deposit-amount items share the "DepositAmountScreenData" label, so only their
         * values and display names tell them apart.
         */
        private fun SubgroupBuilder.addDepositAmountSubgroup() {
            items.add(
                SandboxItem(
                    value = WalletMocks.DepositAmountMocks.paypalWithError,
                    displayName = "Paypal With Error",
                    itemType = DepositAmountScreenData::class.simpleName ?: ""
                )
            )
            items += SandboxItem(
                value = WalletMocks.DepositAmountMocks.debitCard,
                displayName = "Debit Card",
                itemType = DepositAmountScreenData::class.simpleName ?: ""
            )
            items += SandboxItem(
                value = WalletMocks.DepositAmountMocks.newDebitCard,
                displayName = "New Debit Card",
                itemType = DepositAmountScreenData::class.simpleName ?: ""
            )
            items += SandboxItem(
                value = WalletMocks.DepositAmountMocks.withPromos,
                displayName = "With Promos",
                itemType = DepositAmountScreenData::class.simpleName ?: ""
            )
        }

        /**
         * The first five entries are labeled "DepositMethodSelectionScreenData", and the last one
         * is labeled "ColoredNotificationBoxViewData". An item's label follows the class named in
         * its own itemType expression, not the subgroup it sits in.
         */
        private fun SubgroupBuilder.addDepositMethodSelectionSubgroup() {
            items.add(
                SandboxItem(
                    value = WalletMocks.DepositMethodSelectionMocks.savedMethods,
                    displayName = "Saved Methods",
                    itemType = DepositMethodSelectionScreenData::class.simpleName ?: ""
                )
            )
            items += SandboxItem(
                value = WalletMocks.DepositMethodSelectionMocks.newMethodsWithNewBadging,
                displayName = "New Methods With New Badging",
                itemType = DepositMethodSelectionScreenData::class.simpleName ?: ""
            )
            items += SandboxItem(
                value = WalletMocks.DepositMethodSelectionMocks.additionalInfo,
                displayName = "Additional Info",
                itemType = DepositMethodSelectionScreenData::class.simpleName ?: ""
            )
            // The display name "With Promos" also appears in the deposit-amount subgroup. The two
            // entries differ by subgroup and by their source, since this value comes from
            // DepositMethodSelectionMocks rather than DepositAmountMocks.
            items += SandboxItem(
                value = WalletMocks.DepositMethodSelectionMocks.withPromos,
                displayName = "With Promos",
                itemType = DepositMethodSelectionScreenData::class.simpleName ?: ""
            )
            items += SandboxItem(
                value = WalletMocks.DepositMethodSelectionMocks.withNewPromos,
                displayName = "With New Promos",
                itemType = DepositMethodSelectionScreenData::class.simpleName ?: ""
            )
            items += SandboxItem(
                value = WalletMocks.DepositMethodSelectionMocks.coloredNotificationBoxViewData,
                displayName = "Colored Notification Box View Data",
                itemType = ColoredNotificationBoxViewData::class.simpleName ?: ""
            )
        }

        // Registers no items
        private fun SubgroupBuilder.addCastAtRetailSubgroup() {
        }
    }
}
