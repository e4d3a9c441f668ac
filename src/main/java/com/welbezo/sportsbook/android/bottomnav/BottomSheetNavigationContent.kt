/*
 * Renders the bottom sheet navigation destination. It reads a bottom_sheet_id argument from the
 * back stack entry, asks the Koin-injected BottomNavSheetsService for matching view data and picks
 * one of three sheet composables by the data's type. Every sheet button shares one action handler
 * built from the controller and the two callbacks. When the service returns no data or the type is
 * UNKNOWN, the destination removes itself by popping the back stack.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.welbezo.android.betslip.ScreenActionHandler
import com.welbezo.shared.bottomnavsheets.BottomNavSheetsService
import com.welbezo.shared.bottomnavsheets.BottomNavButtonAction
import com.welbezo.shared.commonui.components.BottomNavSheetType
import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.ui.components.bottomsheets.CommonBottomSheetView
import com.welbezo.shared.ui.components.bottomsheets.LoyaltyTierIntroBottomSheet
import com.welbezo.shared.ui.components.bottomsheets.LoyaltyTierPromotionBottomSheet
import org.koin.compose.koinInject

/**
 * Content of the bottom sheet destination: shows the sheet matching the requested id,
 * or pops the back stack when there is nothing to show.
 */
class BottomSheetNavigationContent(
    val navController: NavHostController,
    val onPrimaryAction: (Any?) -> Unit,
    val onSecondaryAction: (Any?) -> Unit
) {
    @Composable
    operator fun invoke(
        bottomSheet: ColumnScope,
        entry: NavBackStackEntry
    ) {
        // The service is resolved from Koin on each composition, but the lookup below is cached
        // and runs again only when the entry's arguments object changes.
        val bottomNavSheetsService: BottomNavSheetsService = koinInject()
        val arguments = entry.arguments

        val sheetViewData: BottomSheetViewData<BottomNavButtonAction, out BottomNavButtonAction>? = remember(arguments) {
            // A missing argument bundle or a missing id falls back to an empty id instead of
            // throwing.
            val bottomSheetId = entry.arguments?.getString("bottom_sheet_id") ?: ""
            BottomNavSheet(bottomSheetId)
            bottomNavSheetsService.getBottomSheetData(bottomSheetId)
        }

        if (sheetViewData != null) {
            // Rebuilt whenever the controller or either callback changes, so a stale callback is
            // never invoked.
            // Pops the sheet, then: GoToKyc opens KYC, GoToContactSupport calls onPrimaryAction,
            // LoyaltyLearnMore calls onSecondaryAction with its path; Dismiss only pops.
            val actionInputHandler = remember(navController, onPrimaryAction, onSecondaryAction) {
                @Suppress("UNCHECKED_CAST")
                ScreenActionHandler(navController, 25, onPrimaryAction, onSecondaryAction) as (BottomNavButtonAction) -> Unit
            }

            // KYC wires the same handler to both buttons, so the action value, not the button that
            // was pressed, decides the outcome.
            when (sheetViewData.type) {
                BottomNavSheetType.KYC -> {
                    CommonBottomSheetView(
                        data = sheetViewData,
                        onPrimaryAction = actionInputHandler,
                        onSecondaryAction = actionInputHandler
                    )
                }

                BottomNavSheetType.LOYALTY_TIER_INTRO -> {
                    LoyaltyTierIntroBottomSheet(
                        onAction = actionInputHandler,
                        bottomSheetViewData = sheetViewData
                    )
                }

                BottomNavSheetType.LOYALTY_TIER_PROMOTION -> {
                    LoyaltyTierPromotionBottomSheet(
                        onAction = actionInputHandler,
                        bottomSheetViewData = sheetViewData
                    )
                }

                BottomNavSheetType.UNKNOWN -> {
                    // Keying the effect on entry runs the pop once per entry rather than on every
                    // recomposition, so only this sheet is removed.
                    LaunchedEffect(entry) { navController.popBackStack() }
                }
            }
        } else {
            // Runs the same single pop when the service has no data for the id.
            LaunchedEffect(entry) {
                navController.popBackStack()
            }
        }
    }
}
