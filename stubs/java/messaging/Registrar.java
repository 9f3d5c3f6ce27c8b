// Stand-in for the messaging registration client whose reply DispatchingCallback.parseToken reads.
package messaging;

public class Registrar {
}
