/*
 * Actions sent out to the screen, with None as the starting value.
 */
package com.welbezo.shared.pbmigration

sealed class PointsBetMigrationScreenAction {
    object Close : PointsBetMigrationScreenAction()
    object None: PointsBetMigrationScreenAction()
}
