// Stand-in for AndroidX Lifecycle: holds an owner's state and sends every change to its observers.
package androidx.lifecycle;

import java.util.ArrayList;

public class Lifecycle {
    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public final boolean isAtLeast(State other) {
            return compareTo(other) >= 0;
        }
    }

    public enum Event { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY }

    public final LifecycleOwner owner;
    public State state = State.INITIALIZED;
    public final ArrayList<LifecycleEventObserver> observers = new ArrayList<>();
    /** lifecycleScope's scope, made on first use. */
    public Object coroutineScope;

    public Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    public final State getCurrentState() {
        return state;
    }

    /** Adds an observer and replays the events up to now: added while STARTED it gets ON_CREATE, ON_START. */
    public final void addObserver(LifecycleEventObserver observer) {
        // Adding the same observer twice makes it hear each event twice; LifecycleRegistry ignores
        // the second add.
        observers.add(observer);
        for (int step = State.CREATED.ordinal(); step <= state.ordinal(); step++) {
            observer.onStateChanged(owner, Event.values()[step - 2]);
        }
    }

    public final void removeObserver(LifecycleEventObserver observer) {
        observers.remove(observer);
    }

    /** Moves one state at a time, so RESUMED to CREATED sends ON_PAUSE, then ON_STOP; INITIALIZED to DESTROYED sends nothing. */
    public final void moveTo(State target) {
        while (state != target && state != State.DESTROYED) {
            boolean up = state.compareTo(target) < 0;
            Event event = up ? Event.values()[state.ordinal() - 1] : state == State.INITIALIZED ? null : Event.values()[7 - state.ordinal()];
            state = up ? State.values()[state.ordinal() + 1] : state.ordinal() <= 2 ? State.DESTROYED : State.values()[state.ordinal() - 1];
            for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
                if (event != null) {
                    observer.onStateChanged(owner, event);
                }
            }
        }
    }
}
