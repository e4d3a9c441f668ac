/*
 * Carries the optional masked email to the interactor, which passes it to the screen provider.
 */
package com.welbezo.shared.kyc

class DuplicateAccountScreenInput(val emailMasked: String?)
