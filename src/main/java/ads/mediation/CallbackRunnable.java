/*
 * Runs one of several callbacks chosen by an int action. Actions 0 and 1 both notify
 * TapjoyConnect.connectListener of a successful connect when one is set; ConnectRunnable posts 0
 * after a stored connect result is applied and 1 after a network connect. Actions 2 and 3 call
 * m_2.b and m_2.c, and any other value calls m_2.a.
 */
package ads.mediation;

import com.vungle.ads.m_2;

public final class CallbackRunnable implements Runnable {

    public final int action;

    public CallbackRunnable(int action) {
        this.action = action;
    }

    @Override
    public final void run() {
        switch (action){
            case 0: {
                // The listener is read once into a local, so it cannot be cleared between the null
                // check and the call.
                ConnectListener listener = TapjoyConnect.connectListener;
                if (listener != null) {
                    listener.onConnectSuccess();
                }
                return;
            }
            case 1: {
                ConnectListener listener = TapjoyConnect.connectListener;
                if (listener != null) {
                    listener.onConnectSuccess();
                }
                return;
            }
            case 2:
                m_2.b();
                return;
            case 3:
                m_2.c();
                return;
            default:
                m_2.a();
                return;
        }
    }
}
