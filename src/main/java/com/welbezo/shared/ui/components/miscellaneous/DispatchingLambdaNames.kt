package com.welbezo.shared.ui.components.miscellaneous

// The merged callback class [DispatchingLambda] under the other names its callers give it (one
// class of the compiled app, named apart where its callers were recovered): 12 fills the
// autocomplete rows, 14 clears focus before a betslip offer action, 23 sends an account
// notification's action.
typealias MiscellaneousComponentLambda = DispatchingLambda
typealias FocusAwareAction = DispatchingLambda
typealias ComponentAction = DispatchingLambda
