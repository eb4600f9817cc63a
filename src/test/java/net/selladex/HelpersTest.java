/*
 * Plain JUnit tests, without the Robolectric runner, for networking and helper code. ALPN and
 * certificate-chain handling are tested over a real loopback TLS connection; other tests cover the
 * branches selected by TaggedLambda and ModeTask kinds, a generator sequence and entry formatting.
 * keys() runs the JDK's keytool once and caches the resulting store in a static field shared by
 * all tests. serve() uses that store both as the server's key and as its trust anchor. run() is
 * shorthand for invoking one TaggedLambda branch.
 */
package net.selladex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.net.http.X509TrustManagerExtensions;
import androidx.lifecycle.BitmapCallbackHolder;
import androidx.lifecycle.TaggedLambda;
import app.descriptors.Descriptor;
import app.div.model.LogPayload;
import app.div.model.ModeFilter;
import app.format.EntryFormatter;
import app.items.ModeItem;
import app.loader.ModeRequest;
import app.mode.ModeTask;
import app.pages.ModeList;
import app.pages.ModeMarker;
import app.serializers.ModeTaskHolder;
import app.sinks.ModeSink;
import app.tasks.ModeHost;
import com.yandex.mobile.ads.impl.t01;
import connection.PooledConnection;
import descriptors.BuiltDescriptor;
import java.io.File;
import java.io.FileInputStream;
import java.lang.annotation.RetentionPolicy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import keys.CompositeKey;
import kotlin.jvm.internal.Ref;
import model.Source;
import org.conscrypt.TrustManagerImpl;
import org.junit.Test;
import serializers.PolymorphicTypeSerializer;
import state.IntState;
import support.SerialDescriptors;
import time.Timestamp;
import util.sequence.GeneratorSequence;
import util.sequence.IteratorFunction;

public class HelpersTest {
    /**
     * Filled lazily by keys(). alpnAndPeerCertificates reads the field directly, which works
     * because serve() has already called keys().
     */
    private static KeyStore keys;
    /**
     * Set by serve(); the test uses it to find the port to connect to.
     */
    private SSLServerSocket server;

    private static Object run(Object target, int kind) {
        // The kind number selects the branch, and each test asserts the result it expects for that
        // kind.
        return new TaggedLambda(target, kind).invoke();
    }

    /** A self-signed RSA key for CN=localhost, made once by keytool under alias "a". */
    private static KeyStore keys() throws Exception {
        if (keys == null) {
            File file = File.createTempFile("key", ".p12");
            // createTempFile only reserves a unique name. The empty file is removed so keytool
            // writes a new store at that path.
            file.delete();
            // waitFor() blocks until keytool exits, so the file exists before it is loaded; the
            // exit code is not checked.
            new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "a", "-keyalg", "RSA",
                    "-dname", "CN=localhost", "-keystore", file.getPath(), "-storepass", "secret", "-storetype", "PKCS12").start().waitFor();
            keys = KeyStore.getInstance("PKCS12");
            keys.load(new FileInputStream(file), "secret".toCharArray());
        }
        return keys;
    }

    /** A TLS context over keys(), and a 127.0.0.1 server offering "h2" that handshakes once. */
    private SSLContext serve() throws Exception {
        char[] password = "secret".toCharArray();
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509");
        // The key manager opens the store with the same password keytool was given.
        keyManagers.init(keys(), password);
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance("PKIX");
        // Trusting the same store makes the self-signed certificate its own trust anchor.
        trustManagers.init(keys);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
        // Port 0 lets the system pick a free port. The backlog of 1 and the loopback address are
        // enough for the single connection.
        server = (SSLServerSocket) context.getServerSocketFactory().createServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        SSLParameters parameters = server.getSSLParameters();
        // The server offers only h2, so ALPN can agree on nothing else.
        parameters.setApplicationProtocols(new String[] {"h2"});
        server.setSSLParameters(parameters);
        // The thread accepts one client, completes the handshake and blocks on a read until the
        // client closes. The try block closes both sockets, and exceptions are swallowed so
        // teardown cannot fail the test.
        new Thread(() -> {
            try (SSLServerSocket listener = server; Socket socket = listener.accept()) {
                ((SSLSocket) socket).startHandshake();
                socket.getInputStream().read();
            } catch (Exception ignored) {
            }
        }).start();
        return context;
    }

    // ALPN names on a real SSLSocket; TaggedLambda's last branch: the chain of its TLS session
    @Test
    public void alpnAndPeerCertificates() throws Exception {
        SSLSocket socket = (SSLSocket) serve().getSocketFactory().createSocket();
        AlpnSocketAdapter adapter = new AlpnSocketAdapter();
        // The null entry is expected to be dropped, leaving the names in the order given.
        adapter.setProtocols(socket, "localhost", Arrays.asList(Protocol.HTTP_2, null, Protocol.HTTP_1_1));
        assertArrayEquals(new String[] {"h2", "http/1.1"}, socket.getSSLParameters().getApplicationProtocols());
        socket.connect(new InetSocketAddress("127.0.0.1", server.getLocalPort()));
        // Kind 19 is expected to return the peer chain, which here is only the self-signed
        // certificate under alias a.
        assertEquals(Arrays.asList(keys.getCertificate("a")), run(new PooledConnection(socket), 19));
        // After the handshake, the selected protocol is the one the server offered.
        assertEquals("h2", adapter.getSelectedProtocol(socket));
        socket.close();
    }

    // Chain cleaning: trusted as is, refused without a trust anchor
    @Test
    public void cleanCertificateChain() throws Exception {
        List<Certificate> chain = Arrays.asList(keys().getCertificate("a"));
        // With the certificate as anchor, the chain is expected back unchanged.
        assertEquals(chain, trusting(keys).cleanCertificateChain(chain, "localhost"));
        KeyStore empty = KeyStore.getInstance("PKCS12");
        // load(null, null) creates an empty store, so the chain has no anchor and verification is
        // expected to fail.
        empty.load(null, null);
        assertThrows(SSLPeerUnverifiedException.class, () -> trusting(empty).cleanCertificateChain(chain, "localhost"));
    }

    private static TrustManagerAdapter trusting(KeyStore anchors) throws Exception {
        X509TrustManager trustManager = new TrustManagerImpl(anchors);
        // Wraps a Conscrypt trust manager over the given anchors together with its platform
        // extensions.
        return new TrustManagerAdapter(trustManager, new X509TrustManagerExtensions(trustManager));
    }

    // TaggedLambda kinds 10-18
    @Test
    public void lazyKinds() {
        assertEquals("a#b#c", run(new CompositeKey("a", "b", "c"), 10));
        assertEquals(5, run(new IntState(5), 11));
        // Lines are expected to be trimmed and blank ones dropped, so " a", "" and " b " become a
        // and b.
        assertEquals(Arrays.asList("a", "b"), run(new Source(" a\n\n b "), 12));
        // 36 hours after the epoch is 2 January, 12:00 UTC. Any zone offset within ±12 hours still
        // falls on day 2.
        Calendar calendar = (Calendar) run(new Timestamp(36 * 3600_000L), 13);
        assertEquals(2, calendar.get(Calendar.DAY_OF_MONTH));
        assertEquals("x", ((Iterator<?>) run(new String[] {"x"}, 14)).next());
        assertEquals("y", ((Iterator<?>) run(Arrays.asList("y"), 15)).next());
        // Kind 16 is expected to return its target unchanged.
        assertSame(this, run(this, 16));
        Descriptor polymorphic = (Descriptor) run(new PolymorphicTypeSerializer(Number.class), 17);
        assertEquals("kotlinx.serialization.Polymorphic<Number>", polymorphic.getSerialName());
        assertEquals(Arrays.asList("type", "value"), polymorphic.getElementNames());
        // Descriptors built from the same element must compare equal, and different elements must
        // compare unequal.
        assertEquals(run(enumDescriptor("A"), 18), run(enumDescriptor("A"), 18));
        assertNotEquals(run(enumDescriptor("A"), 18), run(enumDescriptor("B"), 18));
    }

    private static BuiltDescriptor enumDescriptor(String element) {
        // Builds a descriptor named E of kind ENUM with no type parameters and a single element
        // that is not optional.
        return SerialDescriptors.buildSerialDescriptor("E", "ENUM", new Descriptor[0], builder -> {
            builder.add(element, false);
            return null;
        });
    }

    @Test
    public void modeTaskKinds() {
        List<Object> seen = new ArrayList<>();
        // Kind 1 is expected to call the callback once with null, which seeds seen with a null
        // entry.
        new ModeTask(1, new BitmapCallbackHolder((kotlin.jvm.functions.Function1<Object, Object>) seen::add), null).invoke();
        assertEquals(Arrays.asList((Object) null), seen);
        // Kind 2 is expected to return the value of the ModeMarker found in the list.
        assertEquals("m", new ModeTask(2, new Ref.IntRef(), new ModeList(Arrays.asList("a", new ModeMarker("m"), "b"))).invoke());
        // Kind 4 applies the filter: item id 3 is greater than 2, so the result is true.
        assertEquals(true, new ModeTask(4, new ModeFilter(item -> item.id > 2), new ModeItem(3)).invoke());
        LogPayload payload = new LogPayload(null, "log", null, null, null, null, null);
        ModeSink sink = (source, task, extra) -> seen.add(task);
        new ModeTask(5, Arrays.asList(payload, payload), new ModeHost(sink, new app.sources.ModeSource() {})).invoke();
        // The null comes from the kind 1 call above; kind 5 then passes each payload to the sink
        // in order.
        assertEquals(Arrays.asList(null, payload, payload), seen);
        ModeRequest request = new ModeRequest(new ModeItem(7));
        assertEquals("body 7", new ModeTask(6, (app.loader.ModeLoader) item -> "body " + item.id, request).invoke());
        // Kind 6 returns the loaded body and also records id 7 in the request's finishedIds.
        assertEquals(Arrays.asList(7), new ArrayList<>(request.finishedIds));
        ModeTaskHolder holder = new ModeTaskHolder(null, RetentionPolicy.values());
        // With no ready descriptor, kind 7 builds one from the enum constants in declaration
        // order.
        Descriptor built = (Descriptor) new ModeTask(7, holder, "Retention").invoke();
        assertEquals(Arrays.asList("SOURCE", "CLASS", "RUNTIME"), built.getElementNames());
        // A holder that already has a descriptor returns that same instance, and the second
        // argument is not used.
        assertSame(built, new ModeTask(7, new ModeTaskHolder(built, null), "x").invoke());
        // Kind 8 takes the same two values in swapped order and is expected to give the same
        // element names.
        assertEquals(built.getElementNames(), ((Descriptor) new ModeTask(8, "Retention", holder).invoke()).getElementNames());
    }

    @Test
    public void sequencesAndEntries() {
        List<Object> values = new ArrayList<>();
        // Starts at 1 and adds 1 while the value is below 3. Returning null ends the sequence,
        // which gives 1, 2, 3.
        GeneratorSequence<Integer> sequence = new GeneratorSequence<>(() -> 1, value -> value < 3 ? value + 1 : null);
        Iterable<Integer> iterable = sequence::iterator;
        IteratorFunction.INSTANCE.invoke(iterable).forEachRemaining(values::add);
        assertEquals(Arrays.asList(1, 2, 3), values);
        // The pair a and 1 is expected to format as key=value.
        assertEquals("a=1", EntryFormatter.INSTANCE.invoke(new t01("a", 1)));
    }
}
