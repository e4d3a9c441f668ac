/*
 * Pairs one paragraph of splash-page text with a flag that marks it bold.
 */
package com.welbezo.shared.authentication.model.registration

data class RegistrationSplashPageViewDataParagrah(
    val text: String,
    val bold: Boolean
)
