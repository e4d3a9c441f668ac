/*
 * Holds emails staged during the flow; the provider reads stagedEmail.
 */
package com.welbezo.shared.authentication.forgotpassword

class ForgotPasswordInteractorStageRepository {

    var stagedEmail: String? = null

    var workingEmail: String = ""
}
