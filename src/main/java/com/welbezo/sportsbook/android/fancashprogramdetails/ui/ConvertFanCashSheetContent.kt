/*
 * Fills a fixed-height box in a bottom sheet with content chosen from the conversion screen, a
 * loading flag, a visibility flag and the details UI state. It reads these MutableState values
 * during composition, so any change to them recomposes the box and picks the content again. On the
 * input screen it shows a spinner, a success-state view or the shared conversion section. On the
 * details screen it shows that same section, and any other screen gets a message-driven view with
 * navigation.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.E0
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.C
import androidx.compose.ui.unit.dp
import androidx.navigation.L
import com.airbnb.lottie.compose.z
import com.welbezo.domain.betslipv2.repo.ConvertFanCashSection
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator
import com.welbezo.sportsbook.android.auth.AuthNavigationAction
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashViewModel
import com.welbezo.sportsbook.android.fancash.convertfancash.ViewModelStringCallback
import com.welbezo.sportsbook.android.fancash.convertfancash.data.models.ConvertFanCashScreen
import com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashDetailsSuccess
import com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashDetailsViewModel
import com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashProgramDetailsMarker
import kotlinx.coroutines.CoroutineScope

// Bottom sheet content that switches on the current conversion screen.
class ConvertFanCashSheetContent(
    private val basePadding: Int,
    private val conversionState: MutableState<ConvertFanCashScreen>,
    private val viewModel: FanCashDetailsViewModel,
    private val onDismiss: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val snackbarHostState: E0,
    private val messageState: MutableState<String>,
    private val navController: L,
    private val isLoadingState: MutableState<Boolean>,
    private val isVisibleState: MutableState<Boolean>,
    private val uiState: MutableState<FanCashProgramDetailsMarker>,
    private val convertFanCashActions: ConvertFanCashViewModel,
    private val focusManager: C,
    private val amountState: MutableState<String>,
    private val inputState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val lottieComposition: z
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The height is basePadding plus 24 dp, so a basePadding of 16 gives a 40 dp box, and the
        // width fills the sheet.
        Box(
            modifier =
            Modifier
                .fillMaxWidth()
                .height((basePadding + 24).dp)
        ) {
            // Reading conversionState.value here subscribes this content to screen changes, so
            // writing a new screen value switches the branch.
            when (conversionState.value) {
                ConvertFanCashScreen.CONVERSION_INPUT -> {
                    // Loading takes priority over every other input-screen case, so the success
                    // view and the section appear only once this flag is false.
                    if (isLoadingState.value) {
                        LoadingIndicator()
                    } else {
                        when {
                            // Both conditions must hold. A visible sheet with a non-success state,
                            // or a hidden sheet, falls through to the conversion section.
                            isVisibleState.value && uiState.value is FanCashDetailsSuccess -> {
                                // Inside this branch the value is a FanCashDetailsSuccess, because
                                // the branch condition has just checked it.
                                val conversionSlider = uiState.value
                                // Kept across recompositions and rebuilt only when the scope or
                                // snackbar host changes. conversionState is not a key because the
                                // state holder itself is passed, not its current value.
                                val onConvert =
                                    remember(
                                        coroutineScope,
                                        snackbarHostState
                                    ) {
                                        ConvertFanCashAction(
                                            coroutineScope,
                                            snackbarHostState,
                                            conversionState,
                                            1
                                        )
                                    }
                                // Receives the success state, the details view model, the dismiss
                                // callback and the remembered convert action; the last argument is
                                // null.
                                coil3.network.g.c(
                                    conversionSlider,
                                    viewModel,
                                    onDismiss,
                                    onConvert,
                                    null
                                )
                            }
                            else -> {
                                // Identical to the call in the details branch, so editing one call
                                // without the other makes the two screens behave differently.
                                ConvertFanCashSection(
                                    convertFanCashActions = convertFanCashActions,
                                    message = messageState,
                                    focusManager = focusManager,
                                    amountState = amountState,
                                    openMessageDialog = inputState,
                                    coroutineScope = coroutineScope,
                                    snackbarHostState = snackbarHostState,
                                    isErrorState = errorState,
                                    lottieComposition = lottieComposition,
                                    conversionState = conversionState
                                )
                            }
                        }
                    }
                }

                // Shows the conversion section with no loading or visibility check, unlike the
                // input screen.
                ConvertFanCashScreen.CONVERSION_DETAILS -> {
                    ConvertFanCashSection(
                        convertFanCashActions = convertFanCashActions,
                        message = messageState,
                        focusManager = focusManager,
                        amountState = amountState,
                        openMessageDialog = inputState,
                        coroutineScope = coroutineScope,
                        snackbarHostState = snackbarHostState,
                        isErrorState = errorState,
                        lottieComposition = lottieComposition,
                        conversionState = conversionState
                    )
                }

                else -> {
                    // Reading messageState.value here recomposes this branch whenever the message
                    // changes.
                    val dialogState = messageState.value
                    // Remembered per view model, so the callback is recreated only when a
                    // different view model instance arrives.
                    val onValueChange =
                        remember(viewModel) {
                            ViewModelStringCallback(viewModel, 1)
                        }
                    // Rebuilt only when the nav controller instance changes.
                    val onNavigate =
                        remember(navController) {
                            AuthNavigationAction(navController, 17)
                        }
                    // This branch handles every screen value other than conversion input and
                    // conversion details.
                    androidx.camera.core.impl.utils.r.b(
                        dialogState,
                        viewModel,
                        onValueChange,
                        onDismiss,
                        onNavigate
                    )
                }
            }
        }
    }
}
