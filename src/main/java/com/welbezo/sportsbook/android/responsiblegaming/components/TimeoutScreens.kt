/*
 * Builds the account-timeout screens in Compose. TimeoutRoute gets a LimitsTimeoutInteractor from
 * Use and wires it into TimeoutStateContent, which keeps a screen state that starts Idle and moves
 * to LoggingOut once a timeout is accepted. While Idle, TimeoutContent shows a top bar and
 * TimeoutForm. A submitted length goes straight to setTimeout, unless the interactor returns
 * state-exclusion sheet data for it; in that case the length waits for the sheet's confirm.
 * LoggingOut shows a screen with the computed return date.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.limits.LimitsTimeoutInteractor
import com.welbezo.shared.limits.model.AccountTimeoutSetViewData
import com.welbezo.shared.limits.model.LimitTimeoutViewData
import com.welbezo.shared.ui.components.icons.AlertIconTint
import com.welbezo.shared.ui.components.icons.AlertIconType
import com.welbezo.shared.ui.components.text.TextFieldMessage
import com.welbezo.shared.ui.components.bottomsheets.CommonBottomSheet
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitSubmitSection
import com.welbezo.sportsbook.android.onboarding.screens.ScreenContentLambda
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.viewmodels.Use
import com.welbezo.sportsbook.core.ui.toaster.rememberToaster

import java.util.Calendar

import kotlinx.coroutines.launch

/**
 * Inclusive bounds of 3 to 365 days; TimeoutLengthError builds its text from first and last, so
 * changing the range changes the message.
 */
val TimeoutDaysRange = 3..365

/**
 * With the current range the text reads "between 3 and 365 days", shown with a red caution icon.
 */
val TimeoutLengthError = TextFieldMessage(
    value = "Timeout length must be between ${TimeoutDaysRange.first} and ${TimeoutDaysRange.last} days",
    icon = AlertIconType.Caution,
    iconTint = AlertIconTint.Red
)

/**
 * Fixed sample texts for the timeout screen; the 3 and 365 in the body are literals and do not
 * follow TimeoutDaysRange.
 */
private val previewLimitTimeoutViewData = LimitTimeoutViewData(
    "Timeout",
    "If you need to take a break from playing for any reason, simply let us know how much time you need.<br/><br/>Set a time between 3 and 365 days to temporarily disable your account. You will be able to contact support if you wish to withdraw funds from your wallet.",
    "Timeout Length (days)",
    "Set Timeout",
    limitsHistoryTextButton = ButtonTemplates().textOnlyActive("See all activity"),
)

/**
 * Sample set-timeout texts; replace swaps the literal $ placeholder in the legend for a fixed date
 * string, the same placeholder TimeoutStateContent fills with a formatted return date.
 */
private val previewAccountTimeoutSetViewData = AccountTimeoutSetViewData(
    "Account Timeout",
    "Enjoy your break, you&rsquo;ll be able to log back in on <strong>\$</strong>".replace("\$", "Nov 1, 2022", false),
    "Contact support to withdraw funds",
)

/**
 * Stateless layout: a Scaffold with system-bar padding whose top bar and form receive the
 * callbacks unchanged, with the scaffold's inner padding handed to the form as its modifier.
 */
@Composable
fun TimeoutContent(
    viewData: LimitTimeoutViewData,
    onSetTimeout: (Int) -> Unit,
    onNavigateUp: () -> Unit,
    getStateExclusionViewData: (Int) -> BottomSheetViewData<Int, Unit>?,
    onSeeAllActivity: () -> Unit,
) {
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            TimeoutTopBar(
                viewData = viewData,
                onNavigateUp = onNavigateUp,
                onSeeAllActivity = onSeeAllActivity
            )
        },
        backgroundColor = MaterialTheme.colors.surface,
        content = { padding ->
            TimeoutForm(
                modifier = Modifier.padding(padding),
                onSetTimeout = onSetTimeout,
                viewData = viewData,
                getStateExclusionViewData = getStateExclusionViewData
            )
        }
    )
}

/**
 * Everything inside Use runs with the interactor as this, so getViewData, SetTimeoutAction and
 * StateExclusionViewDataFunction all share that one interactor.
 */
@Composable
fun TimeoutRoute(
    onNavigateUp: () -> Unit,
    onContactSupport: () -> Unit,
    onTimeoutSet: (Int) -> Unit,
    navigateToLimitsHistory: () -> Unit,
) {
    // Remembered outside Use and handed to SetTimeoutAction, which shows a toast through it when
    // setting the timeout fails.
    val toaster = rememberToaster()
    Use<LimitsTimeoutInteractor> {
        // onNavigateUp and onClose both get the same navigate-up callback; setTimeout is the
        // action's suspend invoke passed by reference.
        TimeoutStateContent(
            getViewData = { getViewData() },
            onContactSupport = onContactSupport,
            onNavigateUp = onNavigateUp,
            onClose = onNavigateUp,
            setTimeout = SetTimeoutAction(
                limitsTimeoutInteractor = this,
                timeoutSetCallback = onTimeoutSet,
                toaster = toaster
            )::invoke,
            getStateExclusionViewData = StateExclusionViewDataFunction(this),
            onSeeAllActivity = navigateToLimitsHistory
        )
    }
}

/**
 * setTimeout must return true only when the timeout was accepted, since that result alone decides
 * the switch to the logging-out screen.
 */
@Composable
fun TimeoutStateContent(
    getViewData: () -> LimitTimeoutViewData,
    onContactSupport: () -> Unit,
    onNavigateUp: () -> Unit,
    onClose: () -> Unit,
    setTimeout: suspend (Int) -> Boolean,
    getStateExclusionViewData: (Int) -> BottomSheetViewData<Int, Unit>?,
    onSeeAllActivity: () -> Unit,
) {
    // Kept in remember, so it survives recomposition but not leaving the composition; nothing in
    // this function sets it back to Idle once it becomes LoggingOut.
    val screenState = remember { mutableStateOf<ComponentState>(Idle.INSTANCE) }

    when (val state = screenState.value) {
        is Idle -> {
            // Fetched once when the Idle branch enters the composition and reused on later
            // recompositions.
            val viewData = remember { getViewData() }
            // Lets the plain onSetTimeout callback call the suspend setTimeout; launched calls are
            // cancelled if the Idle branch leaves the composition.
            val coroutineScope = rememberCoroutineScope()

            TimeoutContent(
                viewData = viewData,
                onSetTimeout = { days ->
                    coroutineScope.launch {
                        // Switch to the logging-out screen once the timeout is accepted
                        if (setTimeout(days)) {
                            // A false result leaves the state Idle, so the form stays up for
                            // another try.
                            screenState.value = LoggingOut(days)
                        }
                    }
                },
                onNavigateUp = onNavigateUp,
                getStateExclusionViewData = getStateExclusionViewData,
                onSeeAllActivity = onSeeAllActivity
            )
        }
        is LoggingOut -> {
            val title = stringResource(R.string.timeout_logout_title)
            val description = stringResource(R.string.timeout_logout_description)
            // Now plus the timeout in days on the device calendar, recomputed on each
            // recomposition; for example, 30 days from the 5th of a 31-day month lands on the 4th
            // of the next month.
            val returnDate = Calendar.getInstance().run {
                add(Calendar.DAY_OF_MONTH, state.days)
                time
            }
            val formattedDate = dateFormat.format(returnDate)
            // Every literal $ in the description is replaced with the formatted date, matched
            // case-sensitively.
            val legend = description.replace("\$", formattedDate, false)
            val footer = stringResource(R.string.timeout_logout_footer)

            // Gets only title, filled legend and footer; this branch passes it no callbacks.
            LoggingOutScreen(
                AccountTimeoutLogoutViewData(title, legend, footer)
            )
        }
    }
}

/**
 * The timeout screen's top bar: back, and the limits-history button when the view data has one.
 */
@Composable
private fun TimeoutTopBar(
    viewData: LimitTimeoutViewData,
    onNavigateUp: () -> Unit,
    onSeeAllActivity: () -> Unit,
) {
    CommonTopBar(
        startContent = { Back(onNavigateUp) },
        endContent = {
            viewData.limitsHistoryTextButton?.let { button ->
                CommonButtonViewDataComponent(button, onClick = onSeeAllActivity)
            }
        },
    )
}

/**
 * The timeout form (the days field and acknowledgement, ScreenContentLambda 13) in a submit
 * section. A length that needs a state-exclusion confirmation asks for it in a bottom sheet first;
 * the sheet's confirm carries the days on to onSetTimeout.
 */
@Composable
private fun TimeoutForm(
    modifier: Modifier,
    onSetTimeout: (Int) -> Unit,
    viewData: LimitTimeoutViewData,
    getStateExclusionViewData: (Int) -> BottomSheetViewData<Int, Unit>?,
) {
    // The sheet starts hidden, and sheetData stays null until a submitted length needs
    // confirmation.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val sheetData = remember { mutableStateOf<BottomSheetViewData<Int, Unit>?>(null) }
    val coroutineScope = rememberCoroutineScope()
    // Confirm launches the hide and calls onSetTimeout at once without waiting for it; dismiss
    // only hides the sheet and leaves sheetData as it was.
    CommonBottomSheet(
        modalBottomSheetState = sheetState,
        bottomSheetViewData = sheetData.value,
        onPrimaryAction = { days ->
            coroutineScope.launch { sheetState.hide() }
            onSetTimeout(days)
        },
        onSecondaryAction = { coroutineScope.launch { sheetState.hide() } },
    ) {
        // Text that is not an Int, such as an empty field or "12a", makes toIntOrNull return null,
        // and the submit then does nothing.
        LimitSubmitSection(
            submitButtonText = viewData.buttonText,
            onSubmit = { text ->
                val days = text.toIntOrNull()
                if (days != null) {
                    // Non-null data means this length needs confirmation; it is stored before the
                    // sheet is shown so the sheet renders it.
                    val exclusion = getStateExclusionViewData(days)
                    if (exclusion != null) {
                        sheetData.value = exclusion
                        sheetState.show()
                    } else {
                        // No confirmation is needed, so the timeout is requested straight away.
                        onSetTimeout(days)
                    }
                }
            },
            modifier = modifier,
        ) {
            // Builds the form body from the shared screen-content function and applies it to this
            // section's receiver.
            ScreenContentLambda(viewData, 13)(this)
        }
    }
}
