/*
 * Open ClassCastException subtype with optional message, so it can be subclassed further.
 */
package unnamed

open class CastFailedException : ClassCastException {
    constructor() : super()

    constructor(message: String) : super(message)
}
