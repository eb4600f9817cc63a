package ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.sdk.Clock;
import app.sdk.ContentType;
import app.sdk.Connector;
import app.sdk.EventBus;
import app.sdk.Message;
import app.sdk.MessageQueue;

import com.sun.net.httpserver.HttpServer;

import config.Settings;
import shared.Relay;
import tracking.AppVersionTracker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;
import java.util.Observer;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SdkCoreTest {
    // Local stand-in server on 127.0.0.1: answers each request with status and records it.
    HttpServer server;
    /**
     * The server's handler thread reads this value while the test thread changes it, so volatile
     * makes each request see the latest status.
     */
    volatile int status = 200;
    final LinkedBlockingQueue<String> requests = new LinkedBlockingQueue<>();
    /**
     * This is a concurrent list because the connect callbacks and the assertions can run on
     * different threads.
     */
    final List<String> told = new CopyOnWriteArrayList<>();
    final ConnectListener listener = new ConnectListener() {
        public void onConnectSuccess() {
            told.add("ok");
        }

        public void onConnectFailure(int code, String message) {
            told.add("fail " + code);
        }
    };
    final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port. It is read back from getAddress when hostUrl is
        // built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            int code = status;
            byte[] body = "{\"success\":true,\"expires\":3600}".getBytes();
            // The request is recorded before the response goes out, so once a poll returns, the
            // request has fully arrived.
            requests.add(exchange.getRequestURI() + "\n" + new String(exchange.getRequestBody().readAllBytes()));
            exchange.sendResponseHeaders(code, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        Settings.hostUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // isConnected is static, so without this reset one test's connection would carry into the
        // next.
        TapjoyConnect.isConnected = false;
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void queuedMessagesGoInOneBatchAndStayAfterFailedSend() throws Exception {
        // Clock.synced is set before any message is queued.
        Clock.synced = true;
        BackgroundTask task = new BackgroundTask(File.createTempFile("queue", ".txt"));
        task.enqueue(new Message(ContentType.CUSTOM, "level=3", 0));
        task.enqueue(new Message(ContentType.CUSTOM, "coins", 0));
        status = 500;
        task.target = new Relay(0, null, Settings.hostUrl + "events");
        // Signalling while the server answers 500 makes the first send fail, and the batch must
        // stay queued.
        task.signal(true);
        String batch = requests.poll(5, TimeUnit.SECONDS);
        // Both messages go in one request whose query names the type. Each body line is type, tab,
        // 0, tab, text, and the "=" in level=3 is percent-encoded as %3D.
        assertEquals("/events?type=CUSTOM\nCUSTOM\t0\tlevel%3D3\nCUSTOM\t0\tcoins\n", batch);
        status = 200;
        String again = null;
        // This waits up to 50 × 100 ms for the retried send. It signals again on every round
        // because a single signal is not guaranteed to resend at once.
        for (int i = 0; i < 50 && again == null; i++) {
            task.signal(true);
            again = requests.poll(100, TimeUnit.MILLISECONDS);
        }
        // The retry repeats the failed batch byte for byte, which shows the failure neither
        // dropped nor reordered messages.
        assertEquals(batch, again);
        MessageQueue queue = (MessageQueue) task.payload;
        // The queue empties in the background after the 200 reply, so this polls for up to 2.5 s
        // before asserting.
        for (int i = 0; i < 50 && queue.size() > 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(0, queue.size());
    }

    @Test
    public void failingConnectBacksOffThenConnects() throws Exception {
        status = 500;
        Connector connector = new Connector(new TapjoyConnect(), listener);
        connector.connect(context, "app2", null);
        // This waits for the first, failing request so that the status changes to 200 only after
        // it.
        requests.poll(5, TimeUnit.SECONDS);
        status = 200;
        // This waits up to 100 × 50 ms for state 5, the state reached after the later successful
        // connect.
        for (int i = 0; i < 100 && connector.state != 5; i++) {
            Thread.sleep(50);
        }
        assertEquals(5, connector.state);
        assertEquals(4000L, connector.backoff);
        // The failure is reported with code 3, not the HTTP status 500. Only one failure precedes
        // the success.
        assertEquals(Arrays.asList("fail 3", "ok"), told);
    }

    @Test
    public void connectThenStoredResultThenFailure() throws Exception {
        LinkedBlockingQueue<Object> results = new LinkedBlockingQueue<>();
        Observer observer = (bus, result) -> results.add(result);
        EventBus.connectResult.addObserver(observer);
        // A fresh tracker, so that it keeps this test's application.
        AppVersionTracker.instance = new AppVersionTracker();
        AppVersionTracker.instance.maxLevel = 3;
        TapjoyConnect connect = new TapjoyConnect();
        connect.connect(context, "app3", null, listener);
        // The bus carries TRUE for the first, successful connect, and the app version "1.0" is
        // then saved under pref_app_version.
        assertEquals(Boolean.TRUE, results.poll(5, TimeUnit.SECONDS));
        assertEquals("1.0", context.getSharedPreferences("sdk_connect", 0).getString("pref_app_version", null));
        // poll without a timeout is enough here because the request was recorded before the server
        // replied, and so before the result was posted.
        assertTrue(requests.poll().matches("/api/connect/v3.json\\?.*app_id=app3.*\n"));
        // Same params: the stored result connects although the server now fails
        TapjoyConnect.isConnected = false;
        status = 500;
        connect.connect(context, "app3", null, listener);
        // The bus reports FALSE for this failed request, yet the listener is told "ok" because a
        // stored result matches.
        assertEquals(Boolean.FALSE, results.poll(5, TimeUnit.SECONDS));
        // A new user id: nothing stored matches, so the failure is reported
        TapjoyConnect.userId = "user3";
        connect.connect(context, "app3", null, listener);
        assertEquals(Boolean.FALSE, results.poll(5, TimeUnit.SECONDS));
        EventBus.connectResult.deleteObserver(observer);
        // This runs the tasks queued on the main looper, so any listener callback posted there is
        // in told before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // The sequence is the first connect, then the stored-result connect, then the failure with
        // code 500 once the new user id matches nothing stored.
        assertEquals(Arrays.asList("ok", "ok", "fail 500"), told);
    }
}
