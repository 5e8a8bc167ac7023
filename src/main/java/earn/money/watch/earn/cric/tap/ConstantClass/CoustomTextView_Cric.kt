package earn.money.watch.earn.cric.tap.ConstantClass

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView

/**
 * Every constructor loads the same asset font. The face is therefore fixed whatever style XML
 * supplies, and createFromAsset throws if KABELBN.TTF is missing from assets.
 */
class CoustomTextView_Cric : TextView {
    constructor(context: Context) : super(context) {
        val tf = Typeface.createFromAsset(context.assets, "KABELBN.TTF")
        typeface = tf
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val tf = Typeface.createFromAsset(context.assets, "KABELBN.TTF")
        typeface = tf
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        val tf = Typeface.createFromAsset(context.assets, "KABELBN.TTF")
        typeface = tf
    }


    /**
     * This only delegates, so drawing is exactly TextView's.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }
}
