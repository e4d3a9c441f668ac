/*
 * Outputs of the action handler: a modal dialog to display, or nothing.
 */
package com.welbezo.shared.realitycheck

import com.welbezo.shared.commonui.components.modal.ModalViewData

sealed class EditRealityCheckAction {
  data class DisplayDialog(val modalViewData: ModalViewData) : EditRealityCheckAction()
  object NoAction : EditRealityCheckAction()
}
