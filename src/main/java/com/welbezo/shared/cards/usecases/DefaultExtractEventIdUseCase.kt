/*
 * Returns the digits following the first "/event/" that has digits after it, else null:
 * "x/event/42/y" gives "42".
 */
package com.welbezo.shared.cards.usecases

class DefaultExtractEventIdUseCase : ExtractEventIdUseCaseUseCase {
    override fun invoke(deepLink: String): String?{
      return Regex(".*?/event/(\\d+).*").find(deepLink)?.groups?.get(1)?.value
    }
}
