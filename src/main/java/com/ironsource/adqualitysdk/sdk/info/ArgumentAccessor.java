package com.ironsource.adqualitysdk.sdk.info;

import java.util.List;

/** Typed look-up of a bridge call's arguments. */
public class ArgumentAccessor {

    /** Argument {@code index} of {@code args} as {@code type}; null when there is no such argument. */
    protected static <T> T get(List<Object> args, int index, Class<T> type) {
        return index < args.size() ? type.cast(args.get(index)) : null;
    }
}
