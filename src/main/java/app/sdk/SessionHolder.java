/*
 * Holds a tracker created by Logger and passes 3 to BaseHolder.
 */
package app.sdk;

import holder.BaseHolder;
import logging.Logger;

public final class SessionHolder extends BaseHolder {
    public final Tracker logger = Logger.newTracker();

    public SessionHolder(){
        super(3);
    }
}
