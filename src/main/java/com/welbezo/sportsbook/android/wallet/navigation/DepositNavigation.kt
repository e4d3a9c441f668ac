/*
 * Starts a deposit from any NavController, choosing the next screen by asking
 * ResponsibleGamingService whether its gate applies before deposits.
 */
package com.welbezo.sportsbook.android.wallet.navigation

import androidx.navigation.NavController
import com.welbezo.shared.responsiblegaming.domain.repository.RGGatePlacement
import com.welbezo.shared.responsiblegaming.service.FeatureRGGatePlacement
import com.welbezo.shared.responsiblegaming.service.ResponsibleGamingService
import com.welbezo.shared.wallet.model.DepositInitiation
import com.welbezo.sportsbook.android.navigation.DepositMethodSelectionScreen
import com.welbezo.sportsbook.android.navigation.ResponsibleGamingGateScreen

// Shows the responsible gaming gate first when it is required before a deposit.
fun NavController.navigateToDeposit(
    depositSource: DepositInitiation,
) {
    // Asked on every call, so the gate appears again whenever the service still requires it.
    if (ResponsibleGamingService.get()
            .shouldShowRgGate(FeatureRGGatePlacement.BEFORE_DEPOSIT)
    ) {
        // The gate route carries only the placement, so depositSource is not passed on along this
        // branch.
        navigate(ResponsibleGamingGateScreen(RGGatePlacement.BEFORE_DEPOSIT))
    } else {
        navigate(DepositMethodSelectionScreen(depositSource))
    }
}
