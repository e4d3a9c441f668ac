/*
 * A single shared builder callback that, when invoked, leaves the API URL builder context
 * completely unchanged.
 */
package com.welbezo.shared.api.ats

import com.welbezo.shared.core.api.ApiUrlBuilder

public object OptInToBonusNoOpBuilder: (ApiUrlBuilder.ApiBuilderContext) -> Unit {
    public override fun invoke(context: ApiUrlBuilder.ApiBuilderContext): Unit {
    }
}
