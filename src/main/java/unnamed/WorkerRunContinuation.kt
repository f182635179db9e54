package unnamed

import androidx.work.CoroutineWorker

// Runs the worker's work and completes its future with the result or the failure.
suspend fun WorkerRunContinuation(worker: CoroutineWorker): Unit {
	try {
		val result = worker.doWork()
		worker.future.set(result)
	} catch (t: Throwable) {
		// Any Throwable, cancellation included, completes the future exceptionally instead of
		// propagating.
		worker.future.setException(t)
	}
}
