/*
 * This runnable serves two tasks, selected by kind, and stores its constructor arguments in
 * loosely typed fields that each branch casts as it needs. The key branch opens the URL through
 * Firebase Performance instrumentation and reads the whole response. It parses the response as
 * JSON and stores the entry named by kid into the shared result. The lock and condition are always
 * signalled at the end, whether or not the fetch succeeded, so a thread waiting for the key wakes
 * up in every case.
 */
package unnamed

import androidx.work.Operation

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

import org.json.JSONObject

// Shared runnable: kind 0 applies an UPDATE to uniquely named periodic work, other kinds fetch
// one OpenID key and signal the waiting thread.
class OpenIdKeyFetcher(url: URL, result: MutableRef, kid: String, lock: ReentrantLock, condition: Condition) : Runnable {
	val kind: Int = 1
	val url: Any = url
	val result: Any = result
	val kid: String = kid
	val lock: Any = lock
	val condition: Any = condition

	override fun run() {
		when (kind) {
			0 -> {
				val workManager = url as WorkManagerCore
				val operation = result as OperationTracker
				val enqueueNew = lock as Function0<*>
				val workRequest = condition as WorkRequestData
				val database = workManager.workDatabase
				val dao = database.workSpecDao()
				// More than one entry under this name means a chain of work, which the update path
				// rejects.
				val idAndStates = dao.getWorkSpecIdAndStatesForName(kid)
				if (idAndStates.size > 1) {
					operation.markState(FailedState(UnsupportedOperationException("Can't apply UPDATE policy to the chains of work.")))
				} else {
					val current = idAndStates.firstOrNull()
					// When no work has this name yet, the supplied function is called to enqueue
					// the work as new.
					if (current == null) {
						enqueueNew.invoke()
					} else {
						val workSpec = dao.getWorkSpec(current.id)
						if (workSpec == null) {
							operation.markState(FailedState(IllegalStateException("WorkSpec with " + current.id
									+ ", that matches a name \"" + kid + "\", wasn't found")))
						} else if (!workSpec.isPeriodic()) {
							operation.markState(FailedState(UnsupportedOperationException("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.")))
						} else if (current.state == WorkState.CANCELLED) {
							// Cancelled work is deleted first so that the fresh enqueue does not
							// collide with it.
							dao.delete(current.id)
							enqueueNew.invoke()
						} else {
							// The request's spec is copied under current.id so that the update
							// targets the existing work.
							val updatedSpec = WorkSpecRecord.copyOf(workRequest.workSpec, current.id, null, null, null, 0, 0L, 0, 0, 0L, 0, 8388606)
							try {
								WorkSpecUpdater.applyUpdate(workManager.processor, database, workManager.configuration,
										workManager.schedulers, updatedSpec, workRequest.tags)
								operation.markState(Operation.SUCCESS)
							} catch (e: Throwable) {
								operation.markState(FailedState(e))
							}
						}
					}
				}
			}
			else -> {
				val openIdKeyUrl = url as URL
				val keyResult = result as MutableRef
				val keyLock = lock as ReentrantLock
				val keySignal = condition as Condition
				val connection = FirebasePerfUrlConnection.instrument(openIdKeyUrl.openConnection()) as HttpURLConnection
				try {
					val responseStream = InputStreamReader(connection.inputStream, TextCharsets.DEFAULT)
					val reader = responseStream as? BufferedReader ?: BufferedReader(responseStream, 8 * 1024)
					val response = reader.readText()

					connection.inputStream.close()

					JSONObject(response).let {
						// With optString, a missing key gives its fallback value rather than
						// throwing.
						keyResult.value = it.optString(kid)
					}
				} catch (ex: Exception) {
					ex.message
				} finally {
					connection.disconnect()
					// Signalling a Condition requires holding its lock. Doing it in finally means
					// the waiter is released even when an exception leaves the result unset.
					keyLock.withLock {
						keySignal.signal()
					}
				}
			}
		}
	}
}
