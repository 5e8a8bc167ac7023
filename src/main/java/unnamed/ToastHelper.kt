package unnamed

import android.content.Context

/**
 * Shows StyledToast messages, normal or error, with the same duration.
 */
object ToastHelper {
    fun showToast(context: Context, message: String) {
        // Passes style code 1, while showErrorToast passes StyledToast.ERROR.
        StyledToast.makeText(context, message, StyledToast.DURATION, 1).show()
    }

    fun showErrorToast(context: Context, message: String) {
        StyledToast.makeText(context, message, StyledToast.DURATION, StyledToast.ERROR).show()
    }
}
