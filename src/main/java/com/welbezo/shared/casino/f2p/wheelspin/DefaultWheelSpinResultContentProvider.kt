/*
 * Turns the prize won on the wheel into the content of the result dialog, choosing one of three
 * layouts. A Loss gets its wheel image and an EXIT button only. A FreeSpins prize, or a
 * CasinoCredit whose freeSpinExtGameId is set, gets the SpecificGame layout with the game's hero
 * image, a prize pill and a play button placed before EXIT when a gameId exists. Every other prize
 * gets the Default layout with its wheel item image, prize pill, sub text and EXIT.
 */
package com.welbezo.shared.casino.f2p.wheelspin

import com.welbezo.shared.casino.f2p.domain.model.GameDomainData
import com.welbezo.shared.casino.f2p.wheelspin.ext.toWheelItemImage
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinDialogViewData
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme
import com.welbezo.shared.casino.f2p.wheelspin.utils.createPrizePillViewData

class DefaultWheelSpinResultContentProvider : WheelSpinResultContentProvider {
    override suspend fun invoke(
        theme: WheelSpinTheme,
        winningPrize: GameDomainData.Prize,
    ): WheelSpinDialogViewData.ResultContent {
        // Loss is tested first, so a losing result never gets a title, prize pill or sub text.
        return if (winningPrize is GameDomainData.Prize.Loss) {
            WheelSpinDialogViewData.ResultContent.Loss(
                image = winningPrize.image.toWheelItemImage(),
                buttons = listOf(
                    WheelSpinDialogViewData.DialogButton(
                        text = "EXIT",
                        action = WheelSpinActionInput.Dialog.Result.ExitClick,
                        isPrimary = false,
                    ),
                ),
            )
        } else {
            // FreeSpins always takes the SpecificGame layout whether or not it has a gameId;
            // unlike the CasinoCredit branch it passes no subText.
            if (winningPrize is GameDomainData.Prize.FreeSpins) {
                WheelSpinDialogViewData.ResultContent.Win.SpecificGame(
                    titleStyleable = theme.result.title,
                    imageUrl = winningPrize.casinoGameImages?.hero,
                    prizePillViewData = createPrizePillViewData(winningPrize, theme),
                    buttons = buildList {
                        // `isEmpty()` runs before `add`, so it is true here and the play button
                        // is always the primary one. Without a `gameId` the dialog offers EXIT only.
                        winningPrize.gameId?.let { gameId ->
                            add(
                                WheelSpinDialogViewData.DialogButton(
                                    text = "PLAY THIS GAME",
                                    action = WheelSpinActionInput.Dialog.Result.PlayGameClick(
                                        gameId = gameId,
                                    ),
                                    isPrimary = isEmpty(),
                                ),
                            )
                        }

                        // EXIT is added last and is never primary, so a prize with a gameId yields
                        // [PLAY THIS GAME (primary), EXIT] and one without yields [EXIT].
                        add(
                            WheelSpinDialogViewData.DialogButton(
                                text = "EXIT",
                                action = WheelSpinActionInput.Dialog.Result.ExitClick,
                                isPrimary = false,
                            ),
                        )
                    },
                )
            } else if (
                winningPrize is GameDomainData.Prize.CasinoCredit &&
                !winningPrize.freeSpinExtGameId.isNullOrEmpty()
            ) {
                // Reached only by a CasinoCredit whose freeSpinExtGameId is neither null nor
                // empty; a credit without one falls through to the Default layout. Unlike
                // FreeSpins, this layout also carries the prize sub text.
                WheelSpinDialogViewData.ResultContent.Win.SpecificGame(
                    titleStyleable = theme.result.title,
                    imageUrl = winningPrize.casinoGameImages?.hero,
                    prizePillViewData = createPrizePillViewData(winningPrize, theme),
                    subText = prizeSubText(winningPrize),
                    buttons = buildList {
                        // The play button depends on gameId, not on the freeSpinExtGameId checked
                        // above, so a credit that passed that check but has a null gameId still
                        // shows EXIT alone.
                        winningPrize.gameId?.let { gameId ->
                            add(
                                WheelSpinDialogViewData.DialogButton(
                                    text = "PLAY THIS GAME",
                                    action = WheelSpinActionInput.Dialog.Result.PlayGameClick(
                                        gameId = gameId,
                                    ),
                                    isPrimary = isEmpty(),
                                ),
                            )
                        }

                        add(
                            WheelSpinDialogViewData.DialogButton(
                                text = "EXIT",
                                action = WheelSpinActionInput.Dialog.Result.ExitClick,
                                isPrimary = false,
                            ),
                        )
                    },
                )
            } else {
                // Catches every remaining prize, including plain CasinoCredit; it shows the wheel
                // item image rather than a hero URL and never offers a play button.
                WheelSpinDialogViewData.ResultContent.Win.Default(
                    titleStyleable = theme.result.title,
                    image = winningPrize.image.toWheelItemImage(),
                    prizePillViewData = createPrizePillViewData(winningPrize, theme),
                    subText = prizeSubText(winningPrize),
                    buttons = listOf(
                        WheelSpinDialogViewData.DialogButton(
                            text = "EXIT",
                            action = WheelSpinActionInput.Dialog.Result.ExitClick,
                            isPrimary = false,
                        ),
                    ),
                )
            }
        }
    }
}
