/*
 * A TextView that shows its text in the KABELBN.TTF font from the app's assets. Each of the three
 * constructors sets the font, so it applies whether the view is built in code or inflated from
 * XML.
 */
package earn.money.watch.earn.cric.tap.ConstantClass

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView

class CoustomTextView_Cric : TextView {
    constructor(context: Context) : super(context) {
        // Each constructor loads the font from assets again. Typeface.createFromAsset throws if
        // the file is missing.
        typeface = Typeface.createFromAsset(context.assets, "KABELBN.TTF")
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        typeface = Typeface.createFromAsset(context.assets, "KABELBN.TTF")
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        typeface = Typeface.createFromAsset(context.assets, "KABELBN.TTF")
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }
}
