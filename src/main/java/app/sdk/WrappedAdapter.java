/*
 * Wraps an element adapter for repeated fields: only the tag-taking methods work, each looping
 * over the list and giving every element its own tag through element, so the total size is the sum
 * of the element sizes. The plain encode and encodedSize throw, because a list here is written
 * only with a tag.
 */
package app.sdk;

import ads.mediation.TypeTaggedHolder;

import java.util.List;

/**
 * Writes a list as a repeated field, each element with its own tag: [1, 2] as VARINT field 1
 * gives 08 01 08 02.
 */
public final class WrappedAdapter extends ProtoAdapter {
    public final ProtoAdapter element;

    public WrappedAdapter(ProtoAdapter element, int fieldEncoding) {
        super(fieldEncoding, List.class);
        this.element = element;
    }

    @Override
    public void encode(TypeTaggedHolder writer, Object obj) {
        throw new UnsupportedOperationException("Repeated values are written with encodeWithTag");
    }

    @Override
    public int encodedSize(Object obj) {
        throw new UnsupportedOperationException("Repeated values are sized with encodedSizeWithTag");
    }

    @Override
    public void encodeWithTag(TypeTaggedHolder writer, int fieldNumber, Object obj) {
        for (Object value : (List) obj) {
            element.encodeWithTag(writer, fieldNumber, value);
        }
    }

    @Override
    public int encodedSizeWithTag(int fieldNumber, Object obj) {
        // An empty list writes nothing and sizes to 0.
        int size = 0;
        for (Object value : (List) obj) {
            size += element.encodedSizeWithTag(fieldNumber, value);
        }
        return size;
    }
}
