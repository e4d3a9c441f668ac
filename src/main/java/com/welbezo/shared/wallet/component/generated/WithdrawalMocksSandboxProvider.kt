/*
 * Assembles a sandbox group of withdrawal mock scenarios. provide creates the top-level group and
 * adds eight named subgroups, each filled by a companion function that appends SandboxItem entries
 * to the builder's scenarios list. Each item pairs a mock object from WithdrawalMocks with a
 * display label and the qualified class name of the view-data type it stands for. The companion
 * functions keep no state, so any of them can fill a subgroup on its own, as IndexedFunction case
 * 0 does with the amount mocks.
 */
package com.welbezo.shared.wallet.component.generated

import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.wallet.mocks.WithdrawalMocks
import com.welbezo.shared.wallet.withdrawal.PaymentMethodListViewData
import com.welbezo.shared.wallet.withdrawal.SelectedWithdrawalItemViewData
import com.welbezo.shared.wallet.withdrawal.WithdrawalItemViewData
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenData
import com.welbezo.shared.wallet.withdrawalstatus.WithdrawalStatusScreenData
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.createSandboxGroup
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem

class WithdrawalMocksSandboxProvider {
    fun provide(): SandboxGroup {

        // Inside each addSubgroup lambda, this must be a SubgroupBuilder for the calls to
        // type-check, so it refers to the subgroup being built, not to the provider. Subgroups are
        // added in the order written here.
        return createSandboxGroup(WITHDRAWAL_MOCKS) {
            addSubgroup(WITHDRAWAL_STATUS_MOCKS) { addWithdrawalStatusMocks(this) }
            addSubgroup(SELECTED_WITHDRAWAL_ITEM_MOCKS) { addSelectedWithdrawalItemMocks(this) }
            addSubgroup(WITHDRAWAL_ITEM_MOCKS) { addWithdrawalItemMocks(this) }
            addSubgroup(WITHDRAWAL_MODAL_MOCK) { addWithdrawalModalMock(this) }
            addSubgroup(WITHDRAWAL_METHOD_LIST_MOCKS) { addWithdrawalMethodListMocks(this) }
            addSubgroup(WITHDRAWAL_SCREEN_MOCKS) { addWithdrawalScreenMocks(this) }
            addSubgroup(PAPER_CHECK_REVIEW_SCREEN_MOCK) { addPaperCheckReviewScreenMock(this) }
            addSubgroup(WITHDRAWAL_AMOUNT_MOCKS) { addWithdrawalAmountMocks(this) }
        }
    }

    companion object {
        /**
         * The private labels below are used only by provide: one for the group title and one per
         * subgroup title.
         */
        private const val WITHDRAWAL_MOCKS = "Withdrawal Mocks"

        private const val WITHDRAWAL_STATUS_MOCKS = "Withdrawal Status Mocks"
        private const val SELECTED_WITHDRAWAL_ITEM_MOCKS = "Selected Withdrawal Item Mocks"
        private const val WITHDRAWAL_ITEM_MOCKS = "Withdrawal Item Mocks"
        private const val WITHDRAWAL_MODAL_MOCK = "Withdrawal Modal Mock"
        private const val WITHDRAWAL_METHOD_LIST_MOCKS = "Withdrawal Method List Mocks"
        private const val WITHDRAWAL_SCREEN_MOCKS = "Withdrawal Screen Mocks"
        private const val PAPER_CHECK_REVIEW_SCREEN_MOCK = "Paper Check Review Screen Mock"
        private const val WITHDRAWAL_AMOUNT_MOCKS = "Withdrawal Amount Mocks"

        fun addWithdrawalStatusMocks(builder: SubgroupBuilder) {
            val mocks = WithdrawalMocks.WithdrawalStatusMocks
            // KClass.qualifiedName is nullable (null for local or anonymous classes), so the elvis
            // operator keeps the third argument a non-null String. Items are appended to the list
            // in call order.
            builder.scenarios.add(SandboxItem(mocks.success, "Success", WithdrawalStatusScreenData::class.qualifiedName ?: ""))
            builder.scenarios.add(SandboxItem(mocks.processing, "Processing", WithdrawalStatusScreenData::class.qualifiedName ?: ""))
        }

        fun addSelectedWithdrawalItemMocks(builder: SubgroupBuilder) {
            // A single debit scenario is registered, typed as SelectedWithdrawalItemViewData
            // rather than the WithdrawalItemViewData used in the next function.
            val debit = WithdrawalMocks.SelectedWithdrawalItemMocks.debit
            builder.scenarios.add(SandboxItem(debit, "Debit", SelectedWithdrawalItemViewData::class.qualifiedName ?: ""))
        }

        fun addWithdrawalItemMocks(builder: SubgroupBuilder) {
            val mocks = WithdrawalMocks.WithdrawalItemMocks
            // All nine payment-method items share one type and differ only in mock and label.
            // Adding a method means adding a mock to WithdrawalMocks.WithdrawalItemMocks and a
            // line here.
            builder.scenarios.add(SandboxItem(mocks.debit, "Debit", WithdrawalItemViewData::class.qualifiedName ?: ""))
            builder.scenarios.add(SandboxItem(mocks.paperCheck, "Paper Check", WithdrawalItemViewData::class.qualifiedName ?: ""))
            builder.scenarios.add(SandboxItem(mocks.cashAtCage, "Cash At Cage", WithdrawalItemViewData::class.qualifiedName ?: ""))
            builder.scenarios.add(SandboxItem(mocks.wireTransfer, "Wire Transfer", WithdrawalItemViewData::class.qualifiedName ?: ""))
            builder.scenarios.add(SandboxItem(mocks.paypal, "Paypal", WithdrawalItemViewData::class.qualifiedName ?: ""))
            builder.scenarios.add(SandboxItem(mocks.venmo, "Venmo", WithdrawalItemViewData::class.qualifiedName ?: ""))
            builder.scenarios.add(SandboxItem(mocks.paysafe, "Paysafe", WithdrawalItemViewData::class.qualifiedName ?: ""))
            builder.scenarios.add(SandboxItem(mocks.skrill, "Skrill", WithdrawalItemViewData::class.qualifiedName ?: ""))
            builder.scenarios.add(SandboxItem(mocks.trustly, "Trustly", WithdrawalItemViewData::class.qualifiedName ?: ""))
        }

        fun addWithdrawalModalMock(builder: SubgroupBuilder) {
            val modal = WithdrawalMocks.WithdrawalModalMock.modal
            // ModalViewData comes from the shared common UI components, so this scenario is typed
            // outside the withdrawal packages.
            builder.scenarios.add(SandboxItem(modal, "Modal", ModalViewData::class.qualifiedName ?: ""))
        }

        fun addWithdrawalMethodListMocks(builder: SubgroupBuilder) {
            val mocks = WithdrawalMocks.WithdrawalMethodListMocks
            // Both lists are typed as PaymentMethodListViewData; only the mock and label
            // distinguish saved methods from available ones.
            builder.scenarios.add(SandboxItem(mocks.standardSavedMethods, "Standard Saved Methods", PaymentMethodListViewData::class.qualifiedName ?: ""))
            builder.scenarios.add(SandboxItem(mocks.standardAvailableMethods, "Standard Available Methods", PaymentMethodListViewData::class.qualifiedName ?: ""))
        }

        fun addWithdrawalScreenMocks(builder: SubgroupBuilder) {
            val mocks = WithdrawalMocks.WithdrawalScreenMocks
            // The type name is that of the nested WithdrawalSelectorViewData, so it includes the
            // outer class, as in WithdrawalScreenData.WithdrawalSelectorViewData. The five states
            // here all share it.
            builder.scenarios.add(SandboxItem(mocks.noSavedMethods, "No Saved Methods", WithdrawalScreenData.WithdrawalSelectorViewData::class.qualifiedName ?: ""))
            builder.scenarios.add(SandboxItem(mocks.errorState, "Error State", WithdrawalScreenData.WithdrawalSelectorViewData::class.qualifiedName ?: ""))
            builder.scenarios.add(SandboxItem(mocks.withSavedMethods, "With Saved Methods", WithdrawalScreenData.WithdrawalSelectorViewData::class.qualifiedName ?: ""))
            builder.scenarios.add(SandboxItem(mocks.withNotificationsAndSubtitles, "With Notifications And Subtitles", WithdrawalScreenData.WithdrawalSelectorViewData::class.qualifiedName ?: ""))
            builder.scenarios.add(SandboxItem(mocks.withRefunds, "With Refunds", WithdrawalScreenData.WithdrawalSelectorViewData::class.qualifiedName ?: ""))
        }

        fun addPaperCheckReviewScreenMock(builder: SubgroupBuilder) {
            val paperCheckScreen = WithdrawalMocks.PaperCheckReviewScreenMock.paperCheckScreen
            // Uses the nested PaperCheckViewData type, distinct from the selector and amount types
            // in the same outer class.
            builder.scenarios.add(SandboxItem(paperCheckScreen, "Paper Check Screen", WithdrawalScreenData.PaperCheckViewData::class.qualifiedName ?: ""))
        }

        fun addWithdrawalAmountMocks(builder: SubgroupBuilder) {
            val mocks = WithdrawalMocks.WithdrawalAmountMocks
            // This function is also reached through IndexedFunction index 0, so adding or removing
            // scenarios here changes both entry points.
            builder.scenarios.add(SandboxItem(mocks.standardAmountScreen, "Standard Amount Screen", WithdrawalScreenData.WithdrawalAmountViewData::class.qualifiedName ?: ""))
            builder.scenarios.add(SandboxItem(mocks.amountWithError, "Amount With Error", WithdrawalScreenData.WithdrawalAmountViewData::class.qualifiedName ?: ""))
            builder.scenarios.add(SandboxItem(mocks.amountActive, "Amount Active", WithdrawalScreenData.WithdrawalAmountViewData::class.qualifiedName ?: ""))
        }
    }
}
