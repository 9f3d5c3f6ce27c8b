// Stand-in for the messaging registration client whose reply DispatchingCallback.then(Task) reads.
package com.google.firebase.messaging;

public class GmsRpc {
}
