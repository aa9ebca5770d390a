/*
 * Holds a listener set and a volatile static slot for one shared instance.
 */
package app.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ListenerRegistry {

    public static volatile ListenerRegistry instance;

    public final HashSet listeners;

    public ListenerRegistry(int mode) {
        if (mode != 1) {
            this.listeners = new HashSet();
        } else {
            this.listeners = new HashSet();
        }
    }

    public Set getListeners() {
        Set unmodifiableSet;
        // The view is made under the lock but wraps the live set, so later changes show through it
        // and reads through it are not locked.
        synchronized (this.listeners) {
            unmodifiableSet = Collections.unmodifiableSet(this.listeners);
        }
        return unmodifiableSet;
    }
}
