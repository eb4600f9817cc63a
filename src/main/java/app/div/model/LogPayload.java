/*
 * Log entry model whose constructor requires a non-null logId and keeps only the description,
 * action list, JSON payload and log URL in final fields, so the context, logId and referer
 * arguments are not retained. Shared static state is built once when the class loads: a
 * TypeWithDefault that pairs the first ActionKind constant with the enum filter, two PayloadCheck
 * instances built from different numbers, and the standard converter. Instances do not read this
 * static state in the code shown.
 */
package app.div.model;

import java.util.List;

import org.json.JSONObject;

import checks.NullChecks;
import collections.ArrayHelpers;
import converters.ValueConverter;
import entities.Entity;
import expressions.Expression;
import filters.ValueFilter;
import validation.TypeWithDefault;

public final class LogPayload implements Entity {
    public static final LogPayloadCompanion DEFAULT = new LogPayloadCompanion(5, 0);
    public static final TypeWithDefault typeValidator;
    public static final PayloadCheck FIRST_CHECK;
    public static final PayloadCheck SECOND_CHECK;
    public static final ValueConverter CONVERTER;
    public final List actions;
    public final Expression description;
    public final JSONObject payload;
    public final Expression logUrl;

    static {
        // The first action kind serves as the default value.
        Object defaultValue = ArrayHelpers.first(ActionKind.values());
        ValueFilter filter = ValueFilter.ENUM_CHECK;
        NullChecks.checkNotNull(defaultValue, "default");
        typeValidator = new TypeWithDefault(defaultValue, filter);
        FIRST_CHECK = new PayloadCheck(9);
        SECOND_CHECK = new PayloadCheck(10);
        CONVERTER = ValueConverter.STANDARD;
    }

    public LogPayload(ParseContext context, String logId, Expression description, List actions, JSONObject payload, Expression referer, Expression logUrl) {
        // logId is only checked against null here and is not stored on the instance.
        NullChecks.checkNotNull(logId, "logId");
        this.description = description;
        this.actions = actions;
        this.payload = payload;
        this.logUrl = logUrl;
    }
}
