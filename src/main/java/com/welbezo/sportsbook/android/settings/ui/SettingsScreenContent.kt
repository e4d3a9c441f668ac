/*
 * Builds the settings screen as a function applied to a LazyListScope, putting all content into
 * one list item that composes its sections in a fixed order. The order is the modal, a divider,
 * the optional Instant Blackjack block, the betslip drawer switch, quick bet settings, a content
 * section, and then the change-acceptance sections. The caller supplies shared Compose state
 * holders that these composables read, and the modal callbacks clear the prompt flag. Preferences
 * are loaded by a coroutine launched in the view model's scope while this item composes.
 */
package com.welbezo.sportsbook.android.settings.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import com.welbezo.shared.accountpreferences.LinesChangeAcceptanceViewType
import com.welbezo.shared.accountpreferences.OddsChangeAcceptanceViewType
import com.welbezo.sportsbook.android.composeable.settings.SwitchItem
import com.welbezo.sportsbook.android.composeable.settings.SwitchItemRow
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewModelScope
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.instantblackjack.settings.InstantBlackjackSettingsInteractor
import com.welbezo.shared.toolbar.AccountHeaderData
import com.welbezo.shared.ui.components.modal.CommonModalComponent
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.responsiblegaming.components.ContentLambda
import com.welbezo.sportsbook.android.settings.viewmodel.AccountPreferencesViewModel
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import com.welbezo.sportsbook.core.ui.toaster.Toaster
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.TypeQualifier

/**
 * Lazy-list body of the settings screen: hosts an optional modal, the optional Instant Blackjack
 * handler, and the settings sections, some of which are only shown to logged-in users.
 */
class SettingsScreenContent(
    private val showInstantBlackjack: Boolean,
    private val halfSheetMode: Boolean,
    private val settingsViewModel: AccountPreferencesViewModel,
    private val accountHeader: com.welbezo.shared.toolbar.AccountHeaderData,
    private val showSecondaryToggle: Boolean,
    private val modalState: MutableState<ModalViewData?>,
    private val isSelfExclusionPromptShown: MutableState<Boolean>,
    private val betslipDrawerEnabled: MutableState<Boolean>,
    private val onLinkClick: () -> Unit,
    private val primaryToggleState: State<OddsChangeAcceptanceViewType>,
    private val toaster: Toaster,
    private val errorMessage: String,
    private val secondaryToggleState: State<LinesChangeAcceptanceViewType>,
) : (LazyListScope) -> Unit {
    /**
     * Implementing the function type lets an instance be passed wherever a LazyListScope content
     * lambda is expected.
     */
    override fun invoke(scope: LazyListScope) {
        // Everything sits in one lazy item, so the sections are laid out as a single block rather
        // than as separate list entries.
        scope.item {
            // Modal is only shown while the prompt flag is set
            modalState.value?.let { modal ->
                if (isSelfExclusionPromptShown.value) {
                    // Dismissing and clicking only clear the prompt flag and leave modalState
                    // untouched, so setting the flag again shows the same modal data.
                    CommonModalComponent(
                        modalViewData = modal,
                        onDismissed = { isSelfExclusionPromptShown.value = false },
                        onClick = { isSelfExclusionPromptShown.value = false }
                    )
                }
            }
            SettingsDivider(topSpacerHeight = 24.dp)
            if (showInstantBlackjack) {
                // The Koin lookup uses the interactor's type as qualifier and returns a
                // star-projected SingleViewModel, hence the unchecked cast to the concrete
                // interactor type.
                @Suppress("UNCHECKED_CAST")
                val singleViewModel = koinViewModel<SingleViewModel<*>>(
                    qualifier = TypeQualifier(InstantBlackjackSettingsInteractor::class),
                ) as SingleViewModel<InstantBlackjackSettingsInteractor>
                val interactor = singleViewModel.interactor
                val lifecycle = LocalLifecycleOwner.current.lifecycle
                // Lets the interactor follow the screen's lifecycle while it is shown
                DisposableEffect(lifecycle) {
                    // The observer is registered only if the interactor implements
                    // LifecycleObserver; otherwise the effect adds and removes nothing.
                    val observer = interactor as? LifecycleObserver
                    observer?.let(lifecycle::addObserver)
                    // Removal runs when the lifecycle key changes or when this block leaves
                    // composition, for example when showInstantBlackjack becomes false.
                    onDispose { observer?.let(lifecycle::removeObserver) }
                }
                InstantBlackjackSettingsScreen(interactor)
            }
            // Betslip drawer toggle
            val title = if (halfSheetMode) {
                stringResource(R.string.half_sheet)
            } else {
                stringResource(R.string.quick_bet)
            }
            // The same halfSheetMode flag chooses both the title and the description, so the two
            // strings always belong to the same mode.
            val description = if (halfSheetMode) {
                stringResource(R.string.half_sheet_mode_desc)
            } else {
                stringResource(R.string.bet_faster_with_the_betslip_drawer)
            }
            // Reading through the delegate makes this item recompose whenever the drawer flag
            // changes.
            val drawerEnabled by betslipDrawerEnabled
            // The action is rebuilt only when halfSheetMode or the view model changes, and it
            // receives the same MutableState that the switch reads.
            val eventHandler = remember(halfSheetMode, settingsViewModel) {
                BetslipDrawerToggleAction(
                    halfSheetMode,
                    settingsViewModel,
                    betslipDrawerEnabled,
                )
            }
            SwitchItemRow(Modifier.padding(horizontal = 16.dp), SwitchItem(title, description, "betslip_drawer", drawerEnabled), eventHandler)
            SettingsDivider(topSpacerHeight = 40.dp)
            QuickBetSettings(settingsViewModel)
            SettingsDivider(topSpacerHeight = 40.dp)
            // ContentLambda is built with 2, the view model and the link callback, then invoked at
            // once inside the container's content slot.
            SettingsSectionContainer(
                content = { ContentLambda(
                    2,
                    settingsViewModel,
                    onLinkClick,
                )() },
            )
            // Because the launch runs in the view model's scope, loading keeps going even if this
            // item leaves composition.
            settingsViewModel.viewModelScope.launch {
                settingsViewModel.loadPreferences()
            }
            // Only a LoggedIn account header shows the acceptance sections; any other header type
            // hides both of them.
            val showAcceptanceSections = accountHeader is AccountHeaderData.LoggedIn
            if (showAcceptanceSections) {
                // This section gets the odds toggle state and 0; the lines section below gets the
                // lines toggle state and 1.
                SettingsSectionContainer(
                    content = { ChangeAcceptanceSection(
                        primaryToggleState,
                        settingsViewModel,
                        toaster,
                        errorMessage,
                        0,
                    )() },
                )
            }
            // The lines section needs both the flag and a logged-in header, so showSecondaryToggle
            // alone never shows it.
            if (showSecondaryToggle && showAcceptanceSections) {
                SettingsSectionContainer(
                    content = { ChangeAcceptanceSection(
                        secondaryToggleState,
                        settingsViewModel,
                        toaster,
                        errorMessage,
                        1,
                    )() },
                )
            }
        }
    }
}
