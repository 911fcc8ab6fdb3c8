/*
 * Robolectric test that registers itself as CheckNetwork's listener, sends two connectivity
 * broadcasts around clearing the active network, and expects reports true then false.
 */
package com.Telrarex.BarbaraKanamOsnglyrcsya.singsong.networking

import android.content.Intent
import android.net.ConnectivityManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CheckNetworkTest : CheckNetwork.ConnectivityListener {
    /**
     * Callbacks append their boolean's text, keeping order: true then false gives "truefalse".
     */
    var told = ""

    override fun onConnectivityChanged(isConnected: Boolean) { told += isConnected }

    @Test
    fun tellsWhetherOnline() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(ConnectivityManager.CONNECTIVITY_ACTION)
        CheckNetwork.setListener(this)
        CheckNetwork().onReceive(context, intent)
        // Removing the active network should make the next report false.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        CheckNetwork().onReceive(context, intent)
        check(told == "truefalse")
    }
}
