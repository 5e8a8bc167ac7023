package unnamed

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.Toast

/**
 * A toast whose style number sets the colour of its text: ERROR (3) shows red, any other style
 * green.
 */
object StyledToast {
    const val DURATION = Toast.LENGTH_SHORT
    const val ERROR = 3

    fun makeText(context: Context, message: String, duration: Int, style: Int): Toast {
        val text = SpannableString(message)
        val color = if (style == ERROR) Color.rgb(198, 40, 40) else Color.rgb(27, 135, 58)
        text.setSpan(ForegroundColorSpan(color), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return Toast.makeText(context, text, duration)
    }
}
