/*
 * Compares two nullable strings, with case folding chosen by a flag.
 */
package unnamed

open class StringUtils : StringUtilsBase() {
    companion object {
        @JvmStatic
        fun equalsIgnoreCaseIf(str1: String?, str2: String?, ignoreCase: Boolean): Boolean {
            if (str1 == null) {
                // Two nulls are equal, and a null never equals a non-null.
                return str2 == null
            }
            return if (!ignoreCase) {
                str1 == str2
            } else {
                str1.equals(str2, true)
            }
        }
    }
}
