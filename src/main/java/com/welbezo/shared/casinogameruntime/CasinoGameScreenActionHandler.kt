/*
 * Ties the interactor action handler to casino game screen events and inputs.
 */
package com.welbezo.shared.casinogameruntime

import com.welbezo.shared.core.InteractorActionHandler

interface CasinoGameScreenActionHandler : InteractorActionHandler<CasinoGameScreenActionEvent, CasinoGameScreenActionInput>
