package com.welbezo.sportsbook.android.settings.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welbezo.shared.accountpreferences.LinesChangeAcceptanceViewType
import com.welbezo.shared.accountpreferences.OddsChangeAcceptanceViewType
import com.welbezo.shared.accountpreferences.OddsDisplayViewType
import com.welbezo.shared.accountpreferences.domain.LinesChangeAcceptanceType
import com.welbezo.shared.accountpreferences.domain.OddsChangeAcceptanceType
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.toolbar.ToolbarInteractor
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.settings.viewmodel.AccountPreferencesViewModel
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.core.ui.toaster.rememberToaster
import kotlinx.coroutines.launch

// The bet and odds settings screen and the pieces its content (SettingsScreenContent) draws (this file is the
// SettingsComposablesKt that the lowered Java callers name). None of them is declared elsewhere in the tree: the screen is kotlin.reflect.J.e (SettingsRowWrapper.java
// holds its call; no app file can be declared in a kotlin.* package), its body follows the lowered
// SettingsScreenBody (top bar, then SettingsContent); the rest is written from the calls in
// SettingsScreenContent and ChangeAcceptanceSection.

/**
 * The bet and odds settings screen (InstantBlackjackRoute): the top bar with back, then the
 * settings content. [lineChangeSettingsEnabled] adds the line changes section,
 * [instantBlackjackEnabled] the instant blackjack settings, and [isV2Enabled] (betslip V2) makes
 * the betslip drawer toggle the half sheet one.
 */
@Composable
fun BetAndOddsSettingsScreen(
    settingsViewModel: AccountPreferencesViewModel,
    lineChangeSettingsEnabled: Boolean,
    instantBlackjackEnabled: Boolean,
    navController: NavController,
    isV2Enabled: Boolean,
) {
    Column(Modifier.fillMaxSize()) {
        CommonTopBar(
            startContent = { Title(stringResource(R.string.betting_odds), leading = { Back({ navController.popBackStack() }) }) },
        )
        SettingsContent(settingsViewModel, lineChangeSettingsEnabled, instantBlackjackEnabled, isV2Enabled)
    }
}

/**
 * The settings list: the states SettingsScreenContent reads (the account header of the toolbar,
 * the betslip drawer setting, the saved odds and line change choices) and the list itself.
 */
@Composable
fun SettingsContent(
    viewModel: AccountPreferencesViewModel,
    showSecondaryToggle: Boolean,
    showInstantBlackjack: Boolean,
    halfSheetMode: Boolean,
) {
    val toolbar = remember { ToolbarInteractor.get().screenViewData }.collectAsState()
    val modalState = remember { mutableStateOf<ModalViewData?>(null) }
    val isSelfExclusionPromptShown = remember { mutableStateOf(false) }
    val betslipDrawerEnabled = remember(halfSheetMode) {
        mutableStateOf(
            if (halfSheetMode) viewModel.interactor.isHalfSheetEnabled() else !viewModel.interactor.isQuickBetDisabled(),
        )
    }
    val oddsChange = viewModel.oddsChangeFlow.collectAsState()
    val linesChange = viewModel.linesChangeFlow.collectAsState()
    val toaster = rememberToaster()
    val errorMessage = stringResource(R.string.settings_save_failed)
    val content = SettingsScreenContent(
        showInstantBlackjack,
        halfSheetMode,
        viewModel,
        toolbar.value.accountHeaderData,
        showSecondaryToggle,
        modalState,
        isSelfExclusionPromptShown,
        betslipDrawerEnabled,
        {},
        oddsChange,
        toaster,
        errorMessage,
        linesChange,
    )
    LazyColumn(Modifier.fillMaxSize()) { content(this) }
}

/** A divider below a gap of [topSpacerHeight], between two settings sections. */
@Composable
fun SettingsDivider(topSpacerHeight: Dp) {
    Spacer(Modifier.height(topSpacerHeight))
    Divider(Modifier.padding(horizontal = 16.dp))
}

/** One settings section: its [content] in a full-width column with the list's side margins. */
@Composable
fun SettingsSectionContainer(content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) { content() }
}

/**
 * The betslip drawer toggle (the merged MixedContextFunction's index 4, whose other branches
 * can't be built): the state takes the new value first, then the preference it drives, the half
 * sheet in half sheet mode, else quick bet (stored inverted: checked means not disabled).
 */
class BetslipDrawerToggleAction(
    private val halfSheetMode: Boolean,
    private val viewModel: AccountPreferencesViewModel,
    private val state: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        state.value = checked
        if (halfSheetMode) {
            viewModel.interactor.setHalfSheetEnabled(checked)
        } else {
            viewModel.interactor.setQuickBetDisabled(!checked)
        }
    }
}

/**
 * Saves the quick bet increments being edited (KycActionCallback kind 6): the keyboard is hidden,
 * then the increments, read as numbers (an entry that is no number is left out), are stored
 * through the account preferences.
 */
fun saveQuickBetIncrements(
    keyboard: SoftwareKeyboardController?,
    viewModel: AccountPreferencesViewModel,
    increments: SnapshotStateList<*>,
) {
    keyboard?.hide()
    viewModel.interactor.setQuickBetIncrements(increments.mapNotNull { it?.toString()?.toFloatOrNull() })
}

/** The quick bet section: the preset stake amounts quick bet offers. */
@Composable
fun QuickBetSettings(viewModel: AccountPreferencesViewModel) {
    val presets = remember(viewModel) { viewModel.interactor.getQuickBetPresets() }
    SettingsSectionContainer {
        Text(stringResource(R.string.quick_bet_amounts), style = AppTypography.titleMediumStyle)
        Text(presets.joinToString("   ") { "$" + it.toBigDecimal().stripTrailingZeros().toPlainString() }, style = AppTypography.captionStyle)
    }
}

object SettingsComponents {
    /**
     * The odds format section: the three formats as a radio group; a pick is saved at once.
     * [onLinkClick] is the screen's link callback, passed through from its caller; this section
     * draws no link of its own (no link target is in the tree).
     */
    @Composable
    fun SettingsSection(viewModel: AccountPreferencesViewModel, onLinkClick: () -> Unit) {
        val selected = remember(viewModel) { mutableStateOf(viewModel.interactor.getOddsDisplay()) }
        val formats = OddsDisplayViewType.entries
        val labels = listOf(
            stringResource(R.string.odds_display_decimal),
            stringResource(R.string.odds_display_fractional),
            stringResource(R.string.odds_display_american),
        )
        NotificationGroupHeader(Modifier, stringResource(R.string.betting_odds), null)
        RadioGroup(labels, formats.indexOf(selected.value)) { index ->
            selected.value = formats[index]
            viewModel.interactor.setOddsDisplay(formats[index])
        }
    }
}

/** The odds change choices; a pick is saved through [onSelect] (its domain and view types). */
@Composable
fun OddsChangeAcceptanceOptions(
    selected: OddsChangeAcceptanceViewType,
    onSelect: (OddsChangeAcceptanceType, OddsChangeAcceptanceViewType) -> Unit,
) {
    val options = OddsChangeAcceptanceViewType.entries
    NotificationGroupHeader(Modifier, stringResource(R.string.odds_change_acceptance_title), null)
    RadioGroup(
        listOf(
            stringResource(R.string.odds_change_always_ask),
            stringResource(R.string.odds_change_always_accept),
            stringResource(R.string.odds_change_always_accept_higher),
        ),
        options.indexOf(selected),
    ) { index -> onSelect(OddsChangeAcceptanceType.valueOf(options[index].name), options[index]) }
}

/** The line change choices; a pick is saved through [onSelect] (its domain and view types). */
@Composable
fun LinesChangeAcceptanceOptions(
    selected: LinesChangeAcceptanceViewType,
    onSelect: (LinesChangeAcceptanceType, LinesChangeAcceptanceViewType) -> Unit,
) {
    val options = LinesChangeAcceptanceViewType.entries
    NotificationGroupHeader(Modifier, stringResource(R.string.lines_change_acceptance_title), null)
    RadioGroup(
        listOf(
            stringResource(R.string.lines_change_all),
            stringResource(R.string.lines_change_in_favor),
            stringResource(R.string.lines_change_none),
        ),
        options.indexOf(selected),
    ) { index -> onSelect(LinesChangeAcceptanceType.valueOf(options[index].name), options[index]) }
}
