/*
 * A state flow emits only values unequal to its current one; since CheckState keeps identity
 * equality, every newly built check is emitted.
 */
package state;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the latest update check for the start screen. It starts as passed, CheckState(true, null);
 * whoever learns of an update sets, e.g., CheckState(false, "https://example.org/app").
 */
public final class CheckStateStore {
    public static final MutableStateFlow<CheckState> checkState = StateFlowKt.MutableStateFlow(new CheckState(true, null));
}
