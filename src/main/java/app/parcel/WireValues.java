/*
 * Both lookups take the enum class and a factory for the caller's exception. This lets each enum
 * keep its own checked exception type while sharing one search and one message format.
 */
package app.parcel;

import java.util.Locale;
import java.util.function.Function;

/**
 * The one lookup behind every bare code and string kind. An int code is the constant's ordinal;
 * a string value is its name in lower case with '-' for '_' ("CROSS_PLATFORM" is
 * "cross-platform"). An unknown value, null included, throws the caller's checked exception.
 */
public final class WireValues {
    private WireValues() {
    }

    public static <E extends Enum<E>, X extends Exception> E fromCode(Class<E> type, int code, Function<String, X> failure) throws X {
        E[] constants = type.getEnumConstants();
        // The bounds check stops a bad code from indexing the array: for a three-constant enum,
        // codes 0 to 2 pass, while 3 or -1 throw.
        if (code < 0 || code >= constants.length) {
            throw failure.apply("Unknown " + type.getSimpleName() + " code " + code);
        }
        return constants[code];
    }

    public static <E extends Enum<E>, X extends Exception> E fromString(Class<E> type, String value, Function<String, X> failure) throws X {
        for (E constant : type.getEnumConstants()) {
            // A linear scan over the constants. Because equals compares the converted name,
            // matching is case-sensitive.
            if (constant.name().toLowerCase(Locale.ROOT).replace('_', '-').equals(value)) {
                return constant;
            }
        }
        throw failure.apply("Unknown " + type.getSimpleName() + " value " + value);
    }
}
