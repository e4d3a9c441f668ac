/*
 * Builds the launch gate screen in Compose. LaunchGateContent wraps the LaunchGateInteractor in a
 * code validator and hands it to TopBarScaffold. TopBarScaffold keeps the saveable code text and
 * the keyboard and focus flags, then renders TopBarScaffoldContent inside the app theme.
 * ValidationCodeSection and SubmitButton both draw through ContentCard, which pairs the click
 * action with a coroutine task and a shared Boolean flag. rememberViewFocusState exposes a Boolean
 * that KeyboardInsetsEffect updates from a LaunchedEffect tied to the current view.
 */
package com.welbezo.sportsbook.android.launchgate

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import com.welbezo.shared.launchgate.LaunchGateInteractor
import com.welbezo.sportsbook.android.betslip.ui.LaunchCoroutineTask
import com.welbezo.sportsbook.android.betslip.ui.LaunchQuickBetAction
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsScreenLambda
import com.welbezo.sportsbook.android.featuredPromoCard.PromoCardContent
import com.welbezo.sportsbook.android.featuredPromoCard.PromoCardContentVariant
import com.welbezo.sportsbook.android.kyc.ui.legacy.KycActionDispatcher
import com.welbezo.sportsbook.android.theme.AppColors
import com.welbezo.sportsbook.android.theme.AppTheme
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun ValidationCodeSection(
    code: String?,
    onCodeValidated: () -> Unit,
    onCodeChange: (Boolean) -> Unit,
    action: LaunchQuickBetAction,
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // rememberSaveable keeps the typed code across configuration changes, and it starts as an
    // empty string.
    val validationFilter = rememberSaveable { mutableStateOf("") }
    // The code is only accepted once it has exactly six characters.
    val isCodeValid = validationFilter.value.length == 6
    // The fill color switches to the background color only once the code is valid, so the card
    // shows whether submitting is possible.
    val fillColor = if (isCodeValid) AppTheme.getBackgroundColor(MaterialTheme.colors) else AppTheme.getSurfaceColor(MaterialTheme.colors)
    val contentColor = AppTheme.getSurfaceColor(MaterialTheme.colors)
    val borderColor = AppColors.surfaceSecondary
    // The dispatcher is keyed on action and validationFilter, so it is rebuilt only when either of
    // them changes.
    val submitAction = remember(action, validationFilter) { KycActionDispatcher(2, action, validationFilter) }
    // A null action leaves the card without a click handler. For example, five typed characters
    // give no submit action, and six give submitAction.
    val activeAction = if (isCodeValid) submitAction else null
    // The arguments are positional: contentColor fills ContentCard's backgroundColor, and
    // borderColor fills its contentColor. The trailing lambda needs a software keyboard
    // controller, because the !! throws when LocalSoftwareKeyboardController is null.
    ContentCard(
        contentColor,
        borderColor,
        activeAction,
        { PromoCardContent(fillColor, PromoCardContentVariant.LAUNCH_REGISTRATION) },
        { LimitsScreenLambda(onCodeChange, code, keyboardController!!, focusManager, onCodeValidated, validationFilter)(this) },
    )
}

@Composable
internal fun ContentCard(
    backgroundColor: Color,
    contentColor: Color,
    onClick: (() -> Unit)?,
    leadingContent: @Composable RowScope.() -> Unit,
    trailingContent: @Composable ColumnScope.() -> Unit,
) {
    // LaunchCoroutineTask and LaunchGateColumnContent share this flag, and it is reset to false if
    // the card leaves composition.
    val restoreJob = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // A new task is created on every recomposition, so it always captures the current onClick and
    // coroutine scope.
    val restoreAction = LaunchCoroutineTask(coroutineScope, onClick, restoreJob, 2)
    val surfaceModifier = Modifier.fillMaxWidth()
    Surface(
        modifier = surfaceModifier,
        shape = RoundedCornerShape(8),
        color = Color.Transparent,
        content = { LaunchGateColumnContent(backgroundColor, onClick, restoreAction, contentColor, trailingContent, restoreJob, leadingContent) },
    )
}

@Composable
public fun TopBarScaffold(
    validateCode: (String, Any?) -> Unit,
    onCodeValidated: () -> Unit,
    onJoinWaitlist: () -> Unit,
    onLoginClick: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val keyboardVisible = remember { mutableStateOf(false) }
    // The flag is negated, so isFocused is true while the tracked view state is false.
    val isFocused = !rememberViewFocusState().value
    // This code state starts as null, unlike the empty string in ValidationCodeSection, and it
    // survives configuration changes.
    val validationFilter = rememberSaveable { mutableStateOf<String?>(null) }
    AppTheme.ThemeContent(false) {
        TopBarScaffoldContent(focusManager, isFocused, onLoginClick, validationFilter, onJoinWaitlist, keyboardVisible, validateCode, onCodeValidated)
    }
}

@Composable
public fun LaunchGateContent(onCodeValidated: () -> Unit, onJoinWaitlist: () -> Unit, onLoginClick: () -> Unit) {
    val interactor = LaunchGateInteractor.get()
    // The validator is rebuilt only when a different interactor instance is returned.
    val validateCode = remember(interactor) { ValidateCodeFunction(interactor) }
    TopBarScaffold(validateCode as (String, Any?) -> Unit, onCodeValidated, onJoinWaitlist, onLoginClick)
}

@Composable
internal fun SubmitButton(onClick: () -> Unit) {
    val buttonColor = AppTheme.getSurfaceColor(MaterialTheme.colors)
    val contentColor = AppColors.surfaceSecondary
    // The leading and trailing slots are fixed constants, so onClick is the only input that
    // differs from one caller to another.
    ContentCard(buttonColor, contentColor, onClick, LaunchGateContent.CARD_CONTENT, LaunchGateContent.TITLE_CONTENT)
}

@Composable
internal fun rememberViewFocusState(): MutableState<Boolean> {
    // The state starts false until the effect below first updates it.
    val focusState = remember { mutableStateOf(false) }
    val composeView = LocalView.current
    val focusEffect = remember(composeView) { KeyboardInsetsEffect(composeView, focusState) }
    // Keying on the view restarts the effect, and cancels the previous one, whenever the hosting
    // view changes.
    LaunchedEffect(composeView) { focusEffect(this) }
    return focusState
}
