/*
 * Closed set of migration-screen actions: close, continue pressed, or none.
 */
package com.welbezo.shared.pbmigration

sealed class PointsBetMigrationInputScreenAction {
  object Close : PointsBetMigrationInputScreenAction()
  object ContinueButtonPressed : PointsBetMigrationInputScreenAction()
  object None : PointsBetMigrationInputScreenAction()
}
