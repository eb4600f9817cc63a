// Stand-in for Google Play services App Set: an app set id with its scope.
package com.google.android.gms.appset;

public final class AppSetIdInfo {
    public static final int SCOPE_APP = 1;
    public static final int SCOPE_DEVELOPER = 2;

    public final String id;
    public final int scope;

    public AppSetIdInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    public final String getId() {
        return id;
    }

    public final int getScope() {
        return scope;
    }
}
