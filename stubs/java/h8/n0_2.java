// Stand-in for the messaging service connection; a_2 is one intent handed to the service, finished by b().
package h8;

import android.content.Intent;

import java.util.concurrent.CompletableFuture;

public class n0_2 {
    public static class a_2 {
        public final Intent a;
        public final CompletableFuture<Void> done = new CompletableFuture<>();

        public a_2(Intent a) {
            this.a = a;
        }

        public void b() {
            done.complete(null);
        }
    }
}
