// Small stand-in for Anko's startActivity (Anko is not served by any registry), written for the
// calls this app makes: the pairs become the Intent's extras.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) {
    val intent = Intent(this, T::class.java)
    for ((key, value) in params) {
        // Unlike Anko, only Parcelable and String extras are accepted; null throws.
        when (value) {
            is Parcelable -> intent.putExtra(key, value)
            is String -> intent.putExtra(key, value)
            else -> throw IllegalArgumentException("Extra $key of unsupported type")
        }
    }
    startActivity(intent)
}
