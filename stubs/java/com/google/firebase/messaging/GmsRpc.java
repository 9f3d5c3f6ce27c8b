// Stand-in for the messaging registration client whose reply DispatchingCallback.parseToken reads.
package com.google.firebase.messaging;

public class GmsRpc {
}
