// Stand-in for a remote service's descriptor, fetched over a binder call.
package remote;

import android.os.RemoteException;

public interface RemoteDescriptor {
    String getDescription() throws RemoteException;
}
