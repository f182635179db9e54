// Plain declaration of an obfuscated type that matches no served package, named by
// PageLoadContinuation.kt (public, as Kotlin needs). Nothing runs it.
package unnamed;

public class WorkerState {
}
