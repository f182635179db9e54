// Plain declaration of a Firebase Sessions internal (firebase-sessions, not served): the coroutine
// that FirelogSessionPublisher.kt launches; nothing runs it.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class SessionLogRoutine(publisher: Any?, details: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
