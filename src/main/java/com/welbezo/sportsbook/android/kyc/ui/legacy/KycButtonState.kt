package com.welbezo.sportsbook.android.kyc.ui.legacy

/**
 * State of a KYC action button, as KycActionDispatcher case 1 reads it: a disabled button ignores
 * its click.
 */
class KycButtonState(val isDisabled: Boolean)
