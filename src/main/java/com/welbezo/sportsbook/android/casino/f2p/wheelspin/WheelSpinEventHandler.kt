/*
 * Turns one WheelSpinActionEvent into one action: opening the app's Play Store page, closing the
 * game, reporting an internal error to the casino screen view model, opening an external URL,
 * navigating to another game, giving haptic feedback or playing a sound. Closing and navigation
 * are delegated to the caller's callbacks, and any other event type is ignored.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.HapticFeedbackConstants
import android.view.View
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinActionEvent
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinInteractor
import com.welbezo.shared.casinogameruntime.ext.toGameInfo
import com.welbezo.shared.casinogameruntime.model.CasinoGameViewData
import com.welbezo.shared.casinogameruntime.model.GameError
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinViewModel
import com.welbezo.sportsbook.android.casino.ui.CasinoGameScreenViewModel
import timber.log.Timber

internal suspend fun WheelSpinEventHandler(
    event: WheelSpinActionEvent,
    context: Context,
    gameClosed: () -> Unit,
    casinoGameScreenViewModel: CasinoGameScreenViewModel,
    casinoGameViewData: CasinoGameViewData.Native,
    interactor: WheelSpinInteractor,
    navigateToCasinoGame: (String) -> Unit,
    view: View,
    viewModel: WheelSpinViewModel?
) {
    when (event) {
        is WheelSpinActionEvent.OpenAppStore -> {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "https://play.google.com/store/apps/details?id=com.example.sportsbook"
                    )
                )
            )
        }

        is WheelSpinActionEvent.Exit -> {
            gameClosed()
        }

        is WheelSpinActionEvent.Error -> {
            // The error is built only from the game's view data; nothing is read from the event.
            casinoGameScreenViewModel.gameError(
                GameError.InternalError(
                    gameInfo = casinoGameViewData.toGameInfo()
                )
            )
        }

        is WheelSpinActionEvent.OpenExternalUrl -> {
            // A failed launch, for example when no app handles the URL, is logged and then
            // reported as an InternalError that carries the exception.
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
            } catch (e: Throwable) {
                Timber.e(e)
                casinoGameScreenViewModel.gameError(
                    GameError.InternalError(
                        gameInfo = casinoGameViewData.toGameInfo(),
                        exception = e,
                    )
                )
            }
        }

        is WheelSpinActionEvent.LaunchGame -> {
            navigateToCasinoGame(event.gameId)
        }

        is WheelSpinActionEvent.Vibrate -> {
            // Uses the virtual-key feedback constant; the Boolean result is ignored.
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }

        is WheelSpinActionEvent.PlaySound -> {
            // Does nothing when the view model is null.
            viewModel?.soundPlayer?.playSound(event.sound)
        }

        else -> {
            // No action
        }
    }
}
