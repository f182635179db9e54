package unnamed

import androidx.work.CoroutineWorker

// Foreground info is not implemented, so this step always fails.
suspend fun PageLoadContinuation(pc: WorkerState, worker: CoroutineWorker): Unit {
	// Both parameters are ignored; every call throws.
	throw IllegalStateException("Not implemented")
}
