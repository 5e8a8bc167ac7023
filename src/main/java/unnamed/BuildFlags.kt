/*
 * Exposes a fixed debug flag, false, as a static Java field.
 */
package unnamed

object BuildFlags {
    @JvmField
    val isDebug: Boolean = false
}
