/*
 * Wraps the default SharedPreferences in a companion singleton. put chooses the typed setter from
 * the value's runtime type, and each getter reads with a default and logs the result. A key must
 * be read with the getter matching how it was stored, since SharedPreferences throws
 * ClassCastException on a type mismatch. Writes go through apply, so they reach memory at once and
 * disk asynchronously.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import app.log.Logger
import app.log.SingletonHolder

class AppPreferences(context: Context) {

    companion object : SingletonHolder<AppPreferences, Context>(::AppPreferences)

    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * The check order matters: a Double is matched before the other numeric types, and anything
     * unmatched falls through to putString as text.
     */
    fun put(key: String, o: Any?) {
        try {
            Logger.pref("[PUT  ] $key : $o")
            val editor = preferences.edit()
            if (o is Double) {
                // Doubles are kept as their raw long bits
                editor.putLong(key, java.lang.Double.doubleToRawLongBits(o))
            }
            else if (o is Int) {
                editor.putInt(key, o)
            }
            else if (o is Long) {
                editor.putLong(key, o)
            }
            else if (o is Float) {
                editor.putFloat(key, o)
            }
            else if (o is Boolean) {
                editor.putBoolean(key, o)
            }
            else {
                // A null value passes null to putString, which the editor treats as removing the
                // key.
                editor.putString(key, o?.toString())
            }
            editor.apply()
        }
        catch (e: Exception) {
            Logger.e(e)
        }
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        val result: Boolean = preferences.getBoolean(key, defaultValue)
        Logger.pref("[GET B] $key : $result")
        return result
    }

    fun getDouble(key: String, defaultValue: Double): Double {
        // The default is encoded to bits and decoded back, so a missing key returns defaultValue
        // unchanged, e.g. 1.5 gives 1.5.
        val result: Double = java.lang.Double.longBitsToDouble(preferences.getLong(key, java.lang.Double.doubleToLongBits(defaultValue)))
        Logger.pref("[GET D] $key : $result")
        return result
    }

    fun getFloat(key: String, defaultValue: Float = 0F): Float {
        val result: Float = preferences.getFloat(key, defaultValue)
        Logger.pref("[GET F] $key : $result")
        return result
    }

    fun getInt(key: String, defaultValue: Int = 0): Int {
        val result: Int = preferences.getInt(key, defaultValue)
        Logger.pref("[GET I] $key : $result")
        return result
    }

    fun getLong(key: String, defaultValue: Long = 0L): Long {
        val result: Long = preferences.getLong(key, defaultValue)
        Logger.pref("[GET L] $key : $result")
        return result
    }

    fun getString(key: String, defaultValue: String? = null): String? {
        val result = preferences.getString(key, defaultValue)
        Logger.pref("[GET S] $key : $result")
        return result
    }

    fun remove(key: String) {
        val editor = preferences.edit()
        editor.remove(key)
        editor.apply()
    }

    /**
     * Removes every key from a snapshot of the current entries and applies them in one edit,
     * leaving the file empty.
     */
    fun clear() {
        val editor = preferences.edit()
        val list = preferences.all
        for (key in list.keys) {
            editor.remove(key)
        }
        editor.apply()
    }
}
