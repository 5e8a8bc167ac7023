package unnamed

import android.content.Context
import android.net.ConnectivityManager

/**
 * Checks for connectivity through ConnectivityManager and shows a fixed error toast through
 * ToastHelper when the caller finds none.
 */
object NetworkUtils {
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // A missing active network gives false. A network that is still connecting already counts
        // as available.
        return networkInfo != null && networkInfo.isConnectedOrConnecting
    }

    fun showNoInternetMessage(context: Context) {
        ToastHelper.showErrorToast(context, "Please Check Your Internet Connection")
    }
}
