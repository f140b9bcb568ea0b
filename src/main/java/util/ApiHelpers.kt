package util

/**
 * Pair(supported, brandId): the brands whose extended history lookup the server offers, with the
 * id that check/{id}/ takes for them; other brands get Pair(false, 0).
 */
fun brandInfo(brandName: String): Pair<Boolean, Int> = when (brandName.trim().lowercase()) {
    "apple" -> Pair(true, 1)
    "samsung" -> Pair(true, 2)
    "xiaomi" -> Pair(true, 3)
    else -> Pair(false, 0)
}

/**
 * Hands the setting on unchanged: the shipped values are not decoded; a run sets them in plain text.
 */
fun decodeString(value: String): String = value
