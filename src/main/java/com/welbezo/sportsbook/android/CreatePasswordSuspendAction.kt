/*
 * Suspending action that takes a create-password interactor and immediately returns Unit.
 */
package com.welbezo.sportsbook.android

import com.welbezo.shared.authentication.CreatePasswordInteractor

internal suspend fun CreatePasswordSuspendAction(dynamicData: CreatePasswordInteractor) = Unit
