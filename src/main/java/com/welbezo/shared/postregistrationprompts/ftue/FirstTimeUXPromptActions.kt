/*
 * Outward actions: NoAction is the interactor's starting action, and the handler emits Close.
 */
package com.welbezo.shared.postregistrationprompts.ftue

sealed class FirstTimeUXPromptActions  {
    object Close : FirstTimeUXPromptActions()
    object NoAction : FirstTimeUXPromptActions()
}
