/*
 * Unchecked exception carrying an optional message, built on RuntimeException's constructors.
 */
package unnamed

class AppRuntimeException : RuntimeException {
    constructor() : super()

    constructor(message: String) : super(message)
}
