package com.welbezo.sportsbook.android.kyc.idcomply.core.base

/*
 * The steps of the ID verification flow, in their order: the ID type, the ID scan, the selfie,
 * (the SSN, SsnIdentifierType, when the configuration asks for it) and the verification. Each label
 * names the step on the button that leads to it; the verification step has none, so that button
 * reads as the plain submit.
 */

object SelectIdTypeStep : IdentifierType("Select ID")

object CaptureIdStep : IdentifierType("Scan ID")

object SelfieStep : IdentifierType("Selfie")

object VerificationStep : IdentifierType("")
