package com.welbezo.shared.components

// The merged callback class [DispatchingCallback] under the other name a caller gives it (one
// class of the compiled app): kind 11 clears the shown modal and reports false on dismissal.
typealias ModalDismissHandler = DispatchingCallback
