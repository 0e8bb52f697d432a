/*
 * Parses dotted numeric versions and orders them segment by segment as integers, padding the
 * shorter one with zeros; equals and hashCode follow that ordering, so "1.2" equals "1.2.0".
 */
package jp.co.obmetra.service.utils

class Version(private val version: String) : Comparable<Version> {
    private val parts: List<String>

    init {
        // At least one dot is required, so "7" is rejected.
        if (!Regex("[0-9]+(\\.[0-9]+)+").matches(version)) {
            throw IllegalAccessException("Invalid version format")
        }
        parts = version.split(Regex("\\."))
    }

    override fun compareTo(other: Version): Int {
        val size = parts.size.coerceAtLeast(other.parts.size)
        repeat(size) { i ->
            val left = if (i < parts.size) parts[i].toInt() else 0
            val right = if (i < other.parts.size) other.parts[i].toInt() else 0
            if (left < right) return -1
            if (left > right) return 1
        }
        return 0
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other == null -> false
            this::class.java.name != other::class.java.name -> false
            else -> compareTo(other as Version) == 0
        }
    }

    override fun hashCode(): Int {
        // Trailing zeros are dropped so that versions comparing equal also hash alike.
        return parts.map { it.toInt() }.dropLastWhile { it == 0 }.hashCode()
    }
}
