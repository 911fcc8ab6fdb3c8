/*
 * Reports connectivity changes to one listener kept in a shared static field: callers set it
 * through setListener, and each broadcast received passes on whether an active network is
 * connected or connecting.
 */
package com.Telrarex.BarbaraKanamOsnglyrcsya.singsong.networking

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

class CheckNetwork : BroadcastReceiver() {

    interface ConnectivityListener {
        fun onConnectivityChanged(isConnected: Boolean)
    }

    companion object {
        @JvmField
        var listener: ConnectivityListener? = null

        fun setListener(listener: ConnectivityListener?) {
            CheckNetwork.listener = listener
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The field is read once, so the same listener is checked and then called even if another
        // thread changes it; when none is set, the broadcast is ignored.
        val current = listener
        if (current != null) {
            val connectivityManager = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // No active network counts as disconnected.
            val isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
            current.onConnectivityChanged(isConnected)
        }
    }
}
