/*
 * Select-document state holding a star-projected list, so element types stay unchecked.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selectdocument.viewmodel

import java.util.ArrayList

class IdListSelected(val idList: ArrayList<*>) : SelectDocumentState()
