/*
 * Adapts a PointsBetMigrationInteractor into a function on screen input actions: invoking it
 * passes each action straight to the interactor's itemSelected.
 */
package com.welbezo.sportsbook.android.pointsbet

import com.welbezo.shared.pbmigration.PointsBetMigrationInputScreenAction
import com.welbezo.shared.pbmigration.PointsBetMigrationInteractor

class MigrationItemSelectedReference(
    private val interactor: PointsBetMigrationInteractor
) : (PointsBetMigrationInputScreenAction) -> Unit {
    override fun invoke(action: PointsBetMigrationInputScreenAction) {
        interactor.itemSelected(action)
    }
}
