// Stand-in for Play services' API descriptor: names an API a GoogleApi client talks to.
package com.google.android.gms.common.api;

public final class Api<O extends Api.ApiOptions> {
    public final String name;

    public Api(String name) {
        this.name = name;
    }

    public interface ApiOptions {
        final class NoOptions implements ApiOptions {
        }
    }
}
