package com.welbezo.sportsbook.android.pointsbet

import androidx.compose.runtime.Composable
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.work.impl.N

import com.welbezo.shared.pbmigration.PointsBetMigrationInputScreenAction
import com.welbezo.shared.pbmigration.PointsBetMigrationInteractor
import com.welbezo.shared.pbmigration.PointsBetMigrationScreenAction
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen

class MigrationScreenContent(private val onClose: () -> Unit) {

    @Composable
    operator fun invoke(interactor: PointsBetMigrationInteractor) {

        // Screen actions from the interactor: Close calls onClose, and None is left without
        // effect.
        N(interactor) { action ->
            when (action) {
                PointsBetMigrationScreenAction.Close -> onClose.invoke()
                PointsBetMigrationScreenAction.None -> {
                    // do nothing
                }
            }
        }

        // remember keeps one view-data source across recompositions, so screenViewData is not
        // read again on each one.
        val screenViewData = remember { interactor.screenViewData }.collectAsState().value
        val onItemSelected = remember(interactor) { MigrationItemSelectedReference(interactor) }
        CommonViewStateScreen(viewState = screenViewData,
            onLoaded = { viewData ->
                PointsBetMigrationScreen(
                    viewData = viewData,
                    onAction = { onItemSelected(it as PointsBetMigrationInputScreenAction) }
                )
            })

        // Back presses close the screen, as the interactor's Close input.
        BackHandler { interactor.itemSelected(PointsBetMigrationInputScreenAction.Close) }
    }
}

/** The PointsBet migration route's content (PointsBetMigrationRoute): [MigrationScreenContent] for [interactor]. */
@Composable
fun PointsBetMigrationContent(interactor: PointsBetMigrationInteractor, onClose: () -> Unit) {
    remember(onClose) { MigrationScreenContent(onClose) }(interactor)
}
