/*
 * Encodes a PushList as length-delimited field 1, followed by its kept unknown-field bytes.
 */
package app.sdk;

import ads.mediation.TypeTaggedHolder;

/**
 * Writes a message of kind 8, a PushList: every push as field 1, length-delimited, then the
 * unknown fields as they came. A list ["a"] gives 0A 01 61.
 */
public final class MessageAdapter extends ProtoAdapter {
    public MessageAdapter(int kind) {
        super(3, PushList.class);
    }

    @Override
    public void encode(TypeTaggedHolder writer, Object obj) {
        PushList list = (PushList) obj;
        LENGTH_DELIMITED.getCachedEncoder().encodeWithTag(writer, 1, list.pushes);
        ((ByteSink) writer.value).writeBytes(list.unknownFields().data);
    }

    @Override
    public int encodedSize(Object obj) {
        PushList list = (PushList) obj;
        // Must match encode term for term, as tagged field 1 plus the raw unknown-field length, so
        // a change to one side needs the same change here.
        return LENGTH_DELIMITED.getCachedEncoder().encodedSizeWithTag(1, list.pushes) + list.unknownFields().data.length;
    }
}
