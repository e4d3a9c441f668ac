/*
 * Returns serializers, default values and no-op actions from static members of transaction and UI
 * classes through a single Kotlin Function0. An integer chosen at construction selects which
 * member invoke calls. Each call goes straight to that member and nothing is cached here, so
 * repeated invokes repeat the underlying call. Ids 0 to 28 map to fixed entries, and any other
 * value returns the data-viz default.
 */
package com.welbezo.shared.transactionhistory;

import com.welbezo.shared.transactions.domain.data.source.model.SortDirection;
import com.welbezo.shared.transactions.domain.data.source.model.TransactionCategory;
import com.welbezo.shared.transactions.domain.data.source.usecase.CancelWithdrawalButtonState;
import com.welbezo.shared.transactions.model.SimpleTransactionItemViewData;
import com.welbezo.shared.transactions.model.SubTransactionsViewData;
import com.welbezo.shared.transactions.model.TransactionButtonAction;
import com.welbezo.shared.transactions.model.TransactionDetailActionInput;
import com.welbezo.shared.transactions.model.TransactionLedgerStatusIcon;
import com.welbezo.shared.transactions.model.WithdrawRequestedScreenViewData;
import com.welbezo.shared.ui.components.bottombar.BottomNavBarStateKt;
import com.welbezo.shared.ui.components.miscellaneous.CheckboxIcon;
import com.welbezo.shared.ui.components.miscellaneous.ShowDeviceAndTimeInformationKt;
import com.welbezo.shared.ui.components.modal.CommonModalComponentKt;
import com.welbezo.shared.ui.components.text.CommonMarkdownViewKt;
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreenKt;
import com.welbezo.shared.ui.dataviz.CommonDataVizKt;

import kotlin.jvm.functions.Function0;

public final class TransactionHistoryDefaultsSupplier implements Function0 {
    /**
     * Fixed at construction and read only by invoke. The switch does no bounds check, so an
     * unknown value silently yields the last branch rather than failing.
     */
    public final int classId;

    public TransactionHistoryDefaultsSupplier(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            // Ids 0 to 6 cover the filter action and input types, with a separate id for each
            // nested input variant. A caller that needs the serializer of one variant must pass
            // that variant's id, not the parent's id of 1.
            case 0:
                return TransactionHistoryFilterClientAction.buildSerializer();
            case 1:
                return TransactionHistoryFilterClientInput.serializer();
            case 2:
                return TransactionHistoryFilterClientInput.ApplyFilters.serializer();
            case 3:
                return TransactionHistoryFilterClientInput.BottomSheetClosed.serializer();
            case 4:
                return TransactionHistoryFilterClientInput.ClearFilters.serializer();
            case 5:
                return TransactionHistoryFilterClientInput.LoadFilterData.serializer();
            case 6:
                return TransactionHistoryFilterClientInput.None.serializer();
            // Ids 7 to 19 reach serializers and drawer actions in the transactions model and
            // domain packages. invoke returns Object for every branch, so the caller casts the
            // result to the type its id implies.
            case 7:
                return SortDirection.serializer();
            case 8:
                return TransactionCategory.serializer();
            case 9:
                return CancelWithdrawalButtonState.serializer();
            case 10:
                return SimpleTransactionItemViewData.showDrawerAction();
            case 11:
                return SimpleTransactionItemViewData.showDrawerFallbackAction();
            case 12:
                return SubTransactionsViewData.buildSerializer();
            case 13:
                return SubTransactionsViewData.Empty.buildSerializer();
            case 14:
                return TransactionButtonAction.buildSerializer();
            case 15:
                return TransactionButtonAction.Cancel.buildSerializer();
            case 16:
                return TransactionButtonAction.ContactSupport.buildSerializer();
            case 17:
                return TransactionDetailActionInput.buildSerializer();
            case 18:
                return com.welbezo.shared.transactions.model.TransactionDetailActionInput.None.buildSerializer();
            case 19:
                return TransactionLedgerStatusIcon.buildSerializer();
            // Ids 20 and 21 return two navigation values from WithdrawRequestedScreenViewData, and
            // 22 onward return UI component defaults and no-op actions.
            case 20:
                return WithdrawRequestedScreenViewData.getDismissNavigation();
            case 21:
                return WithdrawRequestedScreenViewData.getDefaultNavigation();
            case 22:
                return BottomNavBarStateKt.getDefaultBottomNavBarState();
            case 23:
                return CheckboxIcon.checkedIcon();
            case 24:
                return CheckboxIcon.uncheckedIcon();
            case 25:
                return ShowDeviceAndTimeInformationKt.getDefaultFooterInfo();
            case 26:
                return CommonModalComponentKt.doNothing();
            case 27:
                return CommonMarkdownViewKt.getDefaultMarkdownView();
            case 28:
                return CommonViewStateScreenKt.unitAction();
            // Id 29 and every unlisted id, such as 30 or -1, land here, so a mistyped id returns
            // the data-viz default instead of throwing.
            default:
                return CommonDataVizKt.getDefaultDataViz();
        }
    }
}
