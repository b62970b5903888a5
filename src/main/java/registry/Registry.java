/*
 * Only the contract: entries are registered and looked up by key, subjects have lists, state and
 * mode that can be queried or released, keyed state is set and read, and listeners and hooks are
 * attached.
 */
package registry;

import hook.Hook;
import java.util.Collection;
import java.util.List;
import state.StateEntry;
import state.StateListener;
import state.StateValue;
import subject.Subject;

/**
 * A keyed registry of state entries, with per-subject state, mode and listener hooks.
 */
public interface Registry {
    void register(StateEntry entry);

    List<?> lookup(String key);

    List<?> listFor(Subject subject);

    void release(Subject subject);

    StateValue stateFor(Subject subject);

    Mode modeFor(Subject subject);

    void setState(String key, StateValue value);

    StateValue stateOf(String key);

    void addListener(StateListener listener);

    void removeListener(StateListener listener);

    void attach(Hook hook);

    void start();

    void reset();

    Collection<?> all();

    String describe();
}
