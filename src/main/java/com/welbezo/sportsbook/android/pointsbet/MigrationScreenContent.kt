package com.welbezo.sportsbook.android.pointsbet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.work.impl.u

import com.welbezo.shared.cards.creator.publisherValue
import com.welbezo.shared.pbmigration.PointsBetMigrationInteractor
import com.welbezo.shared.pbmigration.PointsBetMigrationScreenAction
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen

class MigrationScreenContent(private val onClose: () -> Unit) {

    @Composable
    operator fun invoke(interactor: PointsBetMigrationInteractor) {

        // Screen actions from the interactor: Close calls onClose, and None is left without
        // effect.
        u.N(interactor) { action ->
            when (action) {
                PointsBetMigrationScreenAction.Close -> onClose.invoke()
                PointsBetMigrationScreenAction.None -> {
                    // do nothing
                }
            }
        }

        // remember keeps one view-data source across recompositions, so getScreenViewData is not
        // called again on each one.
        val screenViewData = remember { interactor.getScreenViewData() }.publisherValue()
        CommonViewStateScreen(viewState = screenViewData,
            content = { viewData ->
                MigrationScreenInput(
                    inGreenRow = viewData,
                    onItemSelected = MigrationItemSelectedReference(interactor)
                )
            })

        // Back presses are routed to interactor.backPressed.
        androidx.versionedparcelable.a.b(onBack = interactor::backPressed)
    }
}
