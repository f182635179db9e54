// Plain declarations of obfuscated SDK internals that match no served package, named by
// AbstractDelegateHolder, ArrayInvoker, IndexedHandle, IndexedSourceView, MainThreadExecutor and
// SetBackedCollection (MainHandler and NullChecks by measurement internals too). Nothing runs them.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Set;

class Delegate {
}

class Components {
}

abstract class AbstractArrayInvoker {
    AbstractArrayInvoker(float[] values, Components components, Object[] params) {
    }
}

class ResultHandle {
}

final class NullChecks {
    static <T> T checkNotNull(T reference) {
        // Gives null even for a non-null reference and never throws, where a null check returns
        // its argument and throws on null.
        return null;
    }
}

abstract class IndexedIterableBase {
    IndexedIterableBase(int size, int position) {
    }

    abstract Object getItem(int index);
}

class IndexedSource {
    int size() {
        return 0;
    }

    Object get(int index) {
        return null;
    }
}

class MainHandler extends Handler {
    MainHandler(Looper looper) {
        super(looper);
    }

    MainHandler(Looper looper, int kind) {
        super(looper);
    }
}

class SetWrapper {
    SetWrapper(Set set) {
    }
}
