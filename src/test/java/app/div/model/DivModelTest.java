/*
 * Checks value validators and required-field handling in the div model classes. Each Validator
 * instance is built from an int, and the assertions pin down which inputs each one accepts. The
 * MediaSource case shows that a null required argument is refused with a named
 * NullPointerException when the object is built.
 */
package app.div.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import expressions.Expression;

import java.util.Collections;

import org.junit.Test;

public class DivModelTest {
    @Test
    public void validatorsCheckEachKindOfValue() {
        // Validator(2) rejects the empty string, while Validator(13) accepts a single space.
        assertFalse(new Validator(2).validate(""));
        assertTrue(new Validator(13).validate(" "));
        assertTrue(new Validator(5).validate(1.0));
        // Validator(5) accepts 1.0 but not 1.0001.
        assertFalse(new Validator(5).validate(1.0001));
        assertFalse(new Validator(16).validate(Double.NaN));
        assertTrue(new Validator(8).validate(0L));
        assertFalse(LogPayload.FIRST_CHECK.validate(-1L));
        assertFalse(LogPayload.SECOND_CHECK.isValid(Collections.emptyList()));
        assertTrue(new Validator(4).isValid(Collections.singletonList("a")));
        // The type validator falls back to ActionKind.SELF as its default value.
        assertEquals(ActionKind.SELF, LogPayload.typeValidator.defaultValue);
    }

    @Test
    public void modelWithoutRequiredValueIsRefused() {
        NullPointerException error = assertThrows(NullPointerException.class,
                () -> new MediaSource(null, new Expression("video/mp4"), null, null));
        // The exception message names the missing field, url.
        assertEquals("url must not be null", error.getMessage());
    }
}
