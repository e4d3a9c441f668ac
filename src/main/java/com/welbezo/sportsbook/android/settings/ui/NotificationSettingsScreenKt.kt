/*
 * Renders the notification settings screen, which gets its view model from Koin and collects that
 * view model's state. While the state is loading it shows a centred spinner; otherwise it shows a
 * scrolling list of setting groups. Each group draws a header, one row per toggle switch and a
 * single-choice radio group. A tapped item is passed back up through callbacks, and the screen
 * launches a coroutine that hands the item and the view model to an action object.
 */
package com.welbezo.sportsbook.android.settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.settings.viewmodel.NotificationSettingGroup
import com.welbezo.sportsbook.android.settings.viewmodel.NotificationSettingsStateSuccess
import com.welbezo.sportsbook.android.settings.viewmodel.LoadingState
import com.welbezo.sportsbook.android.settings.viewmodel.NotificationSettingsViewModel
import com.welbezo.shared.notifications.model.NotificationSwitchViewData.RadioButton
import com.welbezo.shared.notifications.model.NotificationSwitchViewData.ToggleSwitch
import com.welbezo.shared.notifications.model.NotificationsSwitchState
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun EmailFrequencyList(
  modifier: Modifier,
  contentPadding: PaddingValues,
  list: List<NotificationSettingGroup>,
  onGroupClick: (ToggleSwitch) -> Unit,
  onToggle: (RadioButton) -> Unit
) {
  // Any group whose title contains the localised email frequency text is dropped. Both strings are
  // lower-cased first, so the match ignores case.
  val emailFreq = stringResource(R.string.email_frequency).lowercase()
  val filteredList = list.filter { !it.title.lowercase().contains(emailFreq) }

  val margin = dimensionResource(R.dimen.margin_medium)
  LazyColumn(
      modifier = modifier.fillMaxWidth().padding(paddingValues = contentPadding).padding(all = margin),
      verticalArrangement = Arrangement.spacedBy(margin)
  ) {
    // Only the final item of filteredList gets true for showRadioGroup, so the check must use the
    // filtered list rather than the input list. With three groups left after filtering, only index
    // 2 gets true.
    itemsIndexed(items = filteredList) { index, group ->
      NotificationSwitchGroup(
          group = group,
          showRadioGroup = index == filteredList.lastIndex,
          onToggle = onGroupClick,
          onRadioSelect = onToggle
      )
    }
  }
}

@Composable
fun NotificationSwitchGroup(
  group: NotificationSettingGroup,
  showRadioGroup: Boolean,
  onToggle: (ToggleSwitch) -> Unit,
  onRadioSelect: (RadioButton) -> Unit
) {
  NotificationGroupHeader(
      modifier = Modifier.fillMaxWidth(),
      title = group.title,
      description = group.subtitle
  )
  val horizontalPadding = dimensionResource(R.dimen.margin_medium)
  Spacer(modifier = Modifier.height(horizontalPadding))
  // Items in toggleItems that are not ToggleSwitch are skipped. A row shows as checked only for
  // ENABLED. Its callback ignores the new boolean and reports the toggle item itself, so the
  // action decides the new state.
  for (toggle in group.toggleItems.filterIsInstance<ToggleSwitch>()) {
    ToggleRow(
        name = toggle.name,
        checked = toggle.state == NotificationsSwitchState.ENABLED,
        onCheckedChange = { onToggle(toggle) }
    )
  }

  val radioButtons = group.radioButtonItems.filterIsInstance<RadioButton>()
  val optionNames = radioButtons.map { it.name }
  // The first ENABLED button is selected. If no button is enabled, or the list is empty, index 0
  // is used. For example, the states DISABLED, ENABLED, ENABLED give 1.
  val selectedIndex =
    radioButtons.indexOfFirst { it.state == NotificationsSwitchState.ENABLED }.takeIf { it >= 0 } ?: 0

  // The index from RadioGroup is looked up in radioButtons, which relies on optionNames
  // keeping the same order.
  RadioGroup(options = optionNames,
    selectedIndex = selectedIndex,
    onSelect = { onRadioSelect(radioButtons[it]) })

  // The last group in the list is drawn without a trailing divider
  if (!showRadioGroup) {
    Divider()
  }
}

@Composable
fun NotificationSettingsScreen(onBackPressed: () -> Unit) {
  val viewModel: NotificationSettingsViewModel = koinViewModel()
  // The screen recomposes whenever the view model's state flow emits.
  val loginState by viewModel.loginState.collectAsState()

  val isLoading = loginState is LoadingState
  // Any state that is neither loading nor success uses the default title and an empty group list.
  // The list then renders with no items.
  val success = loginState as? NotificationSettingsStateSuccess
  val title = success?.title ?: stringResource(R.string.notifications)
  val models = success?.groups.orEmpty()

  // Scopes from rememberCoroutineScope are tied to this composition, so any actions they launched
  // are cancelled when the screen leaves it.
  val toggleScope = rememberCoroutineScope()
  // Each tap launches its own coroutine, so actions from rapid taps can overlap.
  val onToggleChanged: (ToggleSwitch) -> Unit = { toggle ->
    toggleScope.launch(block = NotificationSwitchToggleAction(toggle, viewModel))
  }
  val radioScope = rememberCoroutineScope()
  val onRadioSelected: (RadioButton) -> Unit = { button ->
    radioScope.launch(block = NotificationRadioButtonAction(button, viewModel))
  }

  Scaffold(
      modifier = Modifier.fillMaxSize(),
      topBar = {
        NotificationSettingsTopBar(title, onBackPressed)
      }) { innerPadding ->
    if (isLoading) {
      Box(
          modifier = Modifier.fillMaxSize().padding(innerPadding),
          contentAlignment = Alignment.Center
      ) {
        CircularProgressIndicator()
      }
    } else {
      // The list applies innerPadding itself, which keeps its content clear of the top bar.
      EmailFrequencyList(
          modifier = Modifier,
          contentPadding = innerPadding,
          list = models,
          onGroupClick = onToggleChanged,
          onToggle = onRadioSelected
      )
    }
  }
}
