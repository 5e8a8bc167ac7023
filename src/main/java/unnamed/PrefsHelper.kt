/*
 * Saves and reads strings in one private preferences file. Each call reopens the file and
 * overwrites the shared sharedPreferences and editor fields.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

object PrefsHelper {
    lateinit var sharedPreferences: SharedPreferences
    lateinit var editor: SharedPreferences.Editor

    private const val prefsFileName = "SharedPreference_Cric"

    fun saveString(context: Context, key: String, value: String) {
        sharedPreferences = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
        editor.putString(key, value)
        // commit writes synchronously on the calling thread before the method returns.
        editor.commit()
    }

    fun getString(context: Context, key: String, defaultValue: String): String? {
        sharedPreferences = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
        // If the key is absent, this returns defaultValue.
        return sharedPreferences.getString(key, defaultValue)
    }
}
