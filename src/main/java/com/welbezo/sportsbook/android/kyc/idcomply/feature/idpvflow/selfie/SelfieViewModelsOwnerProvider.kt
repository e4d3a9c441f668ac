/*
 * Always returns the fragment it was built with.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selfie

import androidx.fragment.app.Fragment

class SelfieViewModelsOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
