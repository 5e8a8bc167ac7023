package unnamed

/**
 * Base of StringUtils; the helpers live in StringUtils' companion.
 */
open class StringUtilsBase
