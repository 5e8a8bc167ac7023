/*
 * Holds one fixed project identifier string as a read-only value.
 */
package unnamed

object ProjectIdHolder {
    val projectId = "YOUR_APP_ID"
}
