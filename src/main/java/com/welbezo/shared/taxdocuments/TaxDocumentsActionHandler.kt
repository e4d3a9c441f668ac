/*
 * Fixes the generic handler contract to this screen's output and input action types.
 */
package com.welbezo.shared.taxdocuments

import com.welbezo.shared.core.InteractorActionHandler

interface TaxDocumentsActionHandler :
    InteractorActionHandler<TaxDocumentsScreenActions, TaxDocumentsScreenInputActions>
