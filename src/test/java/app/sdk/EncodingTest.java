/*
 * Checks the byte-level encoding and decoding helpers against exact byte arrays and traced values.
 * assertField encodes one tagged field into a ByteSink, compares it with the expected bytes, and
 * requires encodedSizeWithTag to predict the same length. The encoding cases cover varint, zigzag,
 * fixed-width, length-delimited and group tags, repeated fields and nested messages. The other
 * tests cover buffered reads across small chunks, queue and pool behaviour, JSON conversion that
 * must consume the whole document, and small file and buffer helpers.
 */
package app.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import ads.mediation.TypeTaggedHolder;

import com.google.gson.Gson;

import http.HttpResponseBody;
import json.JsonTypeAdapter;
import logging.Logger;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class EncodingTest {
    @Test
    public void fieldsWriteTagLengthAndPayload() {
        // The tag is (1 << 3) | 0 = 0x08. 300 splits into its low seven bits 0x2C, sent as 0xAC
        // with the continuation bit set, followed by 300 >> 7 = 2.
        assertField(ProtoAdapter.VARINT, 1, 300, 0x08, 0xAC, 0x02);
        // -1 is written as its 32-bit pattern: four 0xFF bytes and a final 0x0F, five bytes in
        // all.
        assertField(ProtoAdapter.VARINT, 1, -1, 0x08, 0xFF, 0xFF, 0xFF, 0xFF, 0x0F);
        // With zigzag, -1 maps to 1, so it takes a single byte.
        assertField(ProtoAdapter.SINT32, 1, -1, 0x08, 0x01);
        // 1 << 35 has 35 zero low bits. That gives five 0x80 groups of seven zeros, then 0x01.
        assertField(ProtoAdapter.INT64, 1, 1L << 35, 0x08, 0x80, 0x80, 0x80, 0x80, 0x80, 0x01);
        // Field 2 with wire type 2 gives (2 << 3) | 2 = 0x12, followed by the length 2 and the two
        // characters.
        assertField(ProtoAdapter.LENGTH_DELIMITED, 2, "hi", 0x12, 0x02, 'h', 'i');
        // The tag is (3 << 3) | 5 = 0x1D. 258 = 0x0102 is written low byte first as 2, 1, 0, 0.
        assertField(ProtoAdapter.FIXED32, 3, 258, 0x1D, 2, 1, 0, 0);
        // A group start is the tag (2 << 3) | 3 = 0x13 alone, with no payload.
        assertField(ProtoAdapter.START_GROUP, 2, null, 0x13);
        WrappedAdapter repeated = ProtoAdapter.VARINT.getCachedEncoder();
        // getCachedEncoder returns the same instance on every call.
        assertSame(repeated, ProtoAdapter.VARINT.getCachedEncoder());
        // Each element gets its own tag, so [1, 2] becomes 8, 1, 8, 2 rather than one packed run.
        assertField(repeated, 1, Arrays.asList(1, 2), 8, 1, 8, 2);
    }

    static void assertField(ProtoAdapter adapter, int field, Object value, int... expected) {
        ByteSink sink = new ByteSink();
        adapter.encodeWithTag(new TypeTaggedHolder(sink, 28), field, value);
        byte[] bytes = new byte[expected.length];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) expected[i];
        assertArrayEquals(bytes, sink.toByteArray());
        // The size must match the bytes actually written, which is what a caller relies on when it
        // writes a length before a nested message.
        assertEquals(bytes.length, adapter.encodedSizeWithTag(field, value));
    }

    @Test
    public void pushListCopiesComparesAndEncodes() {
        Tracker pushes = Logger.newTracker();
        pushes.add("a");
        PushList list = new PushList(pushes, null);
        pushes.add("b");
        // "b" was added after construction but is missing from toString, so the constructor kept
        // its own copy of the pushes.
        assertEquals("PushList{pushes=[a]}", list.toString());
        pushes.remove("b");
        PushList same = new PushList(pushes, ByteSequence.EMPTY);
        // A null and an EMPTY ByteSequence compare equal with equal hashes, provided the pushes
        // match.
        assertEquals(list, same);
        assertEquals(list.hashCode(), same.hashCode());
        // The outer field 1 with length 3 holds the inner field 1 with length 1 and "a".
        assertField(new MessageAdapter(8), 1, list, 0x0A, 3, 0x0A, 1, 'a');
    }

    @Test
    public void sourceReadsAcrossChunksUntilEnd() throws IOException {
        byte[] data = {44, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 9, 'o', 'k', 5};
        BufferedByteSource source = new BufferedByteSource(new ByteInput() {
            int offset;

            public long read(SegmentBuffer sink) {
                if (offset == data.length) return -1;
                // At most four bytes arrive per read, so the int, the long and the string all have
                // to be assembled across chunk boundaries.
                int count = Math.min(4, data.length - offset);
                sink.write(data, offset, count);
                offset += count;
                return count;
            }

            public void close() {
            }
        });
        // readInt takes 44, 1, 0, 0 low byte first: 44 + 1 × 256 = 300.
        assertEquals(300, source.readInt());
        // The eight bytes 0, …, 0, 9 give 9 read high byte first.
        assertEquals(9, source.readLong());
        assertEquals("ok", source.readString(2));
        // peekSegment returns the next byte without consuming it, so readByte still gets 5.
        assertEquals(new ByteSequence(new byte[] {5}), source.peekSegment(1));
        assertEquals(5, source.readByte());
        assertTrue(source.exhausted());
        // Once the source is exhausted, another read throws EOFException instead of returning a
        // value.
        assertThrows(EOFException.class, source::readByte);
    }

    @Test
    public void queueIteratesHeadToTail() {
        IterableQueue queue = new IterableQueue() {
            final ArrayList items = new ArrayList(Arrays.asList("y", "z"));

            public boolean offer(Object item) {
                return items.add(item);
            }

            public Object poll() {
                return items.remove(0);
            }

            public Object peek() {
                return items.get(0);
            }

            public int size() {
                return items.size();
            }

            public Object elementAt(int index) {
                return items.get(index);
            }
        };
        // toString lists the items from head to tail through elementAt.
        assertEquals("[y, z]", queue.toString());
    }

    @Test
    public void convertReadsOnlyWholeDocuments() {
        Gson gson = new Gson();
        AppSetIdFetcher converter = new AppSetIdFetcher(gson, new JsonTypeAdapter(gson.getAdapter(Map.class)));
        assertEquals(Collections.singletonMap("id", "x"), converter.convert(body("{\"id\":\"x\"}")));
        // A second document after the first makes the conversion fail, so trailing content is not
        // ignored.
        assertThrows(com.google.gson.JsonIOException.class, () -> converter.convert(body("{\"id\":\"x\"} {}")));
    }

    static HttpResponseBody body(String text) {
        return new HttpResponseBody(new ByteArrayInputStream(text.getBytes(Encodings.CHARSET)));
    }

    @Test
    public void poolAndBufferReads() throws Exception {
        TaggedWrapper pool = new TaggedWrapper();
        char[] chars = "abcabd".toCharArray();
        String first = pool.lookupInterned(chars, 0, 3);
        // Equal characters at a different offset in another array give back the very same String
        // instance.
        assertSame(first, pool.lookupInterned("xabc".toCharArray(), 1, 3));
        assertEquals("abd", pool.lookupInterned(chars, 3, 3));
        TaggedWrapper buffer = new TaggedWrapper(ByteBuffer.wrap(new byte[] {0, 0, 0, 0, -1, -1, -1, -2}));
        buffer.skip(4);
        // After skipping four bytes, -1, -1, -1, -2 read as an unsigned 32-bit value give
        // 0xFFFFFFFE = 4294967294.
        assertEquals(4294967294L, buffer.readUnsignedInt());
        File file = File.createTempFile("uuid", ".txt");
        new TaggedWrapper(file, 0).writeRandomUuid();
        // The text of a random UUID is 36 characters: 32 hex digits and 4 hyphens.
        assertEquals(36, Files.readString(file.toPath()).length());
        assertEquals(String.class.getField("CASE_INSENSITIVE_ORDER").toString(),
                new TaggedWrapper(String.class.getField("CASE_INSENSITIVE_ORDER")).toString());
    }
}
