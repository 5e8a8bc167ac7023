/*
 * Keeps one shared, non-cancelable progress dialog. Callers pair showProgress with hideProgress.
 */
package unnamed

import android.app.ProgressDialog
import android.content.Context

object ProgressHelper {
    private var progressDialog: ProgressDialog? = null

    fun showProgress(context: Context, msg: String) {
        // Replaces the stored reference, so hideProgress reaches only the most recently shown
        // dialog.
        progressDialog = ProgressDialog(context)
        progressDialog!!.setMessage(msg)
        progressDialog!!.setCancelable(false)
        progressDialog!!.show()
    }

    fun hideProgress() {
        // The null and isShowing checks make calling hide before show, or twice, do nothing.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }
}
