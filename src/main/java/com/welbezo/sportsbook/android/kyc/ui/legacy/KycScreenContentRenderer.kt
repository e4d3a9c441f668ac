/*
 * Chooses one of three Compose screens from screenKind and draws it with the untyped content.
 * Kinds 0 and 1 hand the data and both callbacks to screen functions. Any other kind treats
 * content as a CashAtRetailSportsbookInteractor, shows its view state through the barcode
 * component and keeps a local modal state. Actions arriving through handleAction either fill that
 * modal state or go to onNavigate, and a choice made in the modal clears it before going to
 * onSelect.
 */
package com.welbezo.sportsbook.android.kyc.ui.legacy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.work.impl.u

import com.welbezo.shared.cards.creator.collectViewState
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.kyc.model.DuplicateAccountScreenData
import com.welbezo.shared.kyc.model.terms.TermsAndConditionsPageViewData
import com.welbezo.shared.ui.components.modal.CommonModalComponent
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.wallet.CashAtRetailSportsbookInteractor
import com.welbezo.sportsbook.android.terms.components.TermsAndConditionsScreen
import com.welbezo.sportsbook.android.wallet.ui.CashAtRetailBarcodeComponent
import org.chromium.support_lib_boundary.util.UtilityHelpers

class KycScreenContentRenderer(
    val onNavigate: (Any?) -> Unit,
    val onSelect: (Any?) -> Unit,
    val screenKind: Int,
) {
    // Renders one of the screens; [screenKind] picks which and [content] is its data or interactor.
    @Composable
    operator fun invoke(content: Any?) {
        when (screenKind) {
             0 -> {
                UtilityHelpers.duplicateAccountContent(content as DuplicateAccountScreenData, onNavigate, onSelect)
            }
             1 -> {
                TermsAndConditionsScreen(content as TermsAndConditionsPageViewData, onNavigate, onSelect)
            }
             else -> {
                val interactor = content as CashAtRetailSportsbookInteractor

                // remember without keys keeps the first result across recompositions, so a
                // different interactor passed later is not queried again.
                val screenViewData = remember {
                    interactor.getScreenViewData()
                }

                val viewState = collectViewState(screenViewData)
                CommonViewStateScreen(viewState = viewState) {
                    CashAtRetailBarcodeComponent(viewData = it, interactor = interactor)
                }

                // null means no modal is shown; assigning a value triggers recomposition and draws
                // CommonModalComponent.
                var modalViewData by remember { mutableStateOf<ModalViewData?>(null) }
                // Copied to a local val so the null check can smart-cast, which a delegated
                // property does not allow.
                val dialogViewData = modalViewData
                if (dialogViewData != null) {
                    // The select handler clears the modal and then forwards the action, and it is
                    // rebuilt when onSelect changes; dismissing only clears the modal.
                    CommonModalComponent(
                        dialogViewData,
                        remember(onSelect) { { action: Any? -> modalViewData = null; onSelect(action) } },
                        onDismiss = remember { { modalViewData = null } }
                    )
                }

                // Actions from the interactor either open a modal or are passed on for navigation.
                val handleAction: suspend (Any?) -> Unit = remember(onNavigate) {
                    { action ->
                        if (action is ModalViewData) modalViewData = action else onNavigate(action)
                    }
                }
                u.N(interactor, handleAction)
            }
        }
    }
}
