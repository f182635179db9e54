/*
 * Logs each session by launching a coroutine on the given context. checkSessionEnabled decides
 * whether a session counts: it refreshes settings, lets a local enabled flag override the remote
 * one, and otherwise samples against the rate.
 */
package unnamed

import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.sessions.EventGDTLoggerInterface
import com.google.firebase.sessions.SessionFirelogPublisher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class FirelogSessionPublisher(
    val configs: FirebaseApp,
    val installations: FirebaseInstallationsApi,
    val dataSource: SessionDataSource,
    eventLogger: GdtEventLogger,
    val context: CoroutineContext,
) : SessionFirelogPublisher {

    val eventGdtLogger: EventGDTLoggerInterface = eventLogger

    companion object {
        const val ZERO = 0
        // Random draw compared against the sampling rate.
        val samplingThreshold = Math.random()
    }

    override fun logSession(sessionDetails: SessionLogDetails) {
        CoroutineScope(context).launch(block = SessionLogRoutine(this, sessionDetails, null))
    }

    suspend fun checkSessionEnabled(): Boolean {
        dataSource.updateSettings()
        val enabled = dataSource.localSettings.sessionEnabled ?: dataSource.remoteSettings.sessionEnabled
        // Only an explicit false disables; otherwise, e.g., a draw of 0.3 with a rate of 0.5 gives
        // true.
        return when (enabled != null && !enabled) {
            true  -> false
            false -> samplingThreshold <= dataSource.samplingRate()
        }
    }
}
