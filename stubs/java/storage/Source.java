// Stand-in for the remote config fetch source: the service is outside, so fetch() gives the values
// last handed to it.
package storage;

import remotedata.Result;

public class Source {
    public volatile Result latest;

    public Object fetch() {
        return latest;
    }
}
