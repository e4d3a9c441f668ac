package com.welbezo.shared.wallet.component.generated

import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenData
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionScreenData
import com.welbezo.shared.wallet.mocks.WalletMocks
import com.welbezo.shared.wallet.quickdeposit.model.QuickDepositScreenData
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.ListBackedStringSink
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SubgroupContent

class WalletMocksSandboxProvider {

    /**
     * Both collections go to the builder, which may fill either. The choice between subgroup and
     * flat content is made only after every subgroup below has been registered.
     */
    fun provide(): SandboxGroup {
        val subgroups = mutableListOf<SubgroupBuilder>()
        val list = mutableListOf<String>()
        addWalletSandboxGroups(SandboxGroupBuilder(subgroups, list))

        // Subgroups take precedence; otherwise the flat list is used
        return SandboxGroup(
            title = "Wallet Mocks",
            content = if (subgroups.isNotEmpty()) SubgroupContent(subgroups) else ListBackedStringSink(list)
        )
    }

    companion object {
        /**
         * Each fill is a reference to one of the private SubgroupBuilder extensions in this
         * companion. A new subgroup needs both an extension and a registration here.
         */
        private fun addWalletSandboxGroups(sandboxGroup: SandboxGroupBuilder) {
            sandboxGroup.addSubgroup(
                title = "Popular Deposit Method Mocks",
                fill = SubgroupBuilder::addPopularDepositSubgroup
            )
            sandboxGroup.addSubgroup(
                title = "Quick Deposit Mocks",
                fill = SubgroupBuilder::addQuickDepositSubgroup
            )
            sandboxGroup.addSubgroup(
                title = "Deposit Amount Mocks",
                fill = SubgroupBuilder::addDepositAmountSubgroup
            )
            sandboxGroup.addSubgroup(
                title = "Deposit Method Selection Mocks",
                fill = SubgroupBuilder::addDepositMethodSelectionSubgroup
            )
            sandboxGroup.addSubgroup(
                title = "Cast At Retail Sportsbook Mocks",
                fill = SubgroupBuilder::addCastAtRetailSubgroup
            )
        }

        private fun SubgroupBuilder.addPopularDepositSubgroup() {
            // List::class.simpleName yields just "List" because the element type is erased. This
            // dataType therefore does not say what the list holds.
            items.add(
                SandboxItem(
                    json = WalletMocks.PopularDepositMethodMocks.popularDepositMethods,
                    label = "Popular Deposit Methods",
                    dataType = List::class.simpleName ?: ""
                )
            )
        }

        private fun SubgroupBuilder.addQuickDepositSubgroup() {
            // For a nested class, simpleName omits the outer name. This records
            // "QuickDepositScreen", not "QuickDepositScreenData.QuickDepositScreen".
            items.add(
                SandboxItem(
                    json = WalletMocks.QuickDepositMocks.depositScreen,
                    label = "Deposit Screen",
                    dataType = QuickDepositScreenData.QuickDepositScreen::class.simpleName ?: ""
                )
            )
            // Items in one subgroup can carry different dataTypes. Entries here switch between
            // QuickDepositScreen and QuickDepositSelectionScreen, so each dataType follows its own
            // payload.
            items += SandboxItem(
                json = WalletMocks.QuickDepositMocks.selectionScreen,
                label = "Selection Screen",
                dataType = QuickDepositScreenData.QuickDepositSelectionScreen::class.simpleName ?: ""
            )
            items += SandboxItem(
                json = WalletMocks.QuickDepositMocks.selectionScreenWithNotification,
                label = "Selection Screen With Notification",
                dataType = QuickDepositScreenData.QuickDepositSelectionScreen::class.simpleName ?: ""
            )
            items += SandboxItem(
                json = WalletMocks.QuickDepositMocks.depositScreenWithError,
                label = "Deposit Screen With Error",
                dataType = QuickDepositScreenData.QuickDepositScreen::class.simpleName ?: ""
            )
            items += SandboxItem(
                json = WalletMocks.QuickDepositMocks.depositScreenWithPromos,
                label = "Deposit Screen With Promos",
                dataType = QuickDepositScreenData.QuickDepositScreen::class.simpleName ?: ""
            )
        }

        private fun SubgroupBuilder.addDepositAmountSubgroup() {
            // All four deposit amount payloads share DepositAmountScreenData. They differ only in
            // the mock JSON chosen from WalletMocks.DepositAmountMocks.
            items.add(
                SandboxItem(
                    json = WalletMocks.DepositAmountMocks.paypalWithError,
                    label = "Paypal With Error",
                    dataType = DepositAmountScreenData::class.simpleName ?: ""
                )
            )
            items += SandboxItem(
                json = WalletMocks.DepositAmountMocks.debitCard,
                label = "Debit Card",
                dataType = DepositAmountScreenData::class.simpleName ?: ""
            )
            items += SandboxItem(
                json = WalletMocks.DepositAmountMocks.newDebitCard,
                label = "New Debit Card",
                dataType = DepositAmountScreenData::class.simpleName ?: ""
            )
            items += SandboxItem(
                json = WalletMocks.DepositAmountMocks.withPromos,
                label = "With Promos",
                dataType = DepositAmountScreenData::class.simpleName ?: ""
            )
        }

        private fun SubgroupBuilder.addDepositMethodSelectionSubgroup() {
            items.add(
                SandboxItem(
                    json = WalletMocks.DepositMethodSelectionMocks.savedMethods,
                    label = "Saved Methods",
                    dataType = DepositMethodSelectionScreenData::class.simpleName ?: ""
                )
            )
            items += SandboxItem(
                json = WalletMocks.DepositMethodSelectionMocks.newMethodsWithNewBadging,
                label = "New Methods With New Badging",
                dataType = DepositMethodSelectionScreenData::class.simpleName ?: ""
            )
            items += SandboxItem(
                json = WalletMocks.DepositMethodSelectionMocks.additionalInfo,
                label = "Additional Info",
                dataType = DepositMethodSelectionScreenData::class.simpleName ?: ""
            )
            items += SandboxItem(
                json = WalletMocks.DepositMethodSelectionMocks.withPromos,
                label = "With Promos",
                dataType = DepositMethodSelectionScreenData::class.simpleName ?: ""
            )
            items += SandboxItem(
                json = WalletMocks.DepositMethodSelectionMocks.withNewPromos,
                label = "With New Promos",
                dataType = DepositMethodSelectionScreenData::class.simpleName ?: ""
            )
            // This last entry holds a notification box payload. It is typed
            // ColoredNotificationBoxViewData, not the screen data used by the rest of this
            // subgroup.
            items += SandboxItem(
                json = WalletMocks.DepositMethodSelectionMocks.coloredNotificationBoxViewData,
                label = "Colored Notification Box View Data",
                dataType = ColoredNotificationBoxViewData::class.simpleName ?: ""
            )
        }

        // Registers no items
        private fun SubgroupBuilder.addCastAtRetailSubgroup() {
        }
    }
}
