// Stands in for the shaded helper that names an encoder session state.
package com.google.crypto.tink.shaded.protobuf;

public final class S_2 {

    private static final String[] NAMES = {"NOT_INITIALIZED", "INITIALIZING", "PENDING_RELEASE", "READY", "RELEASED"};

    /** The name of state 1 to 5. */
    public static String r(int state) {
        return NAMES[state - 1];
    }

}
