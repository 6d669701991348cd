/*
 * A fixed, ordered list of supported language codes in lowercase. Regional variants join language
 * and region with an underscore, as in pt_br.
 */
package app.launcher

/** The languages weather texts come in: ISO 639-1 codes, and language_country where it differs. */
object LanguageCodes {
    val codes = listOf(
        "ar", "bg", "ca", "cs", "da", "de", "el", "en", "es", "fa", "fi", "fr", "he", "hi", "hr",
        "hu", "id", "it", "ja", "ko", "lt", "lv", "nl", "no", "pl", "pt", "pt_br", "ro", "ru",
        "sk", "sl", "sr", "sv", "th", "tr", "uk", "vi", "zh_cn", "zh_tw"
    )
}
