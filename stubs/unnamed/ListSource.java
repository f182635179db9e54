// Plain declaration of an obfuscated SDK list type that matches no served package, named by
// ArrayIterator.kt (public, as Kotlin needs). Nothing runs it.
package unnamed;

public class ListSource {
    public int size() {
        return 0;
    }

    public Object get(int index) {
        return null;
    }
}
