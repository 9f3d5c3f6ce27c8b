/*
 * Checks getKeyFactory: with no provider it uses the first installed provider that supports the
 * algorithm, with a given provider it uses that one, and an unknown algorithm raises
 * NoSuchAlgorithmException.
 */
package app.core;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;

@RunWith(RobolectricTestRunner.class)
public class KeyFactoryProviderTest {

    @Test
    public void getKeyFactoryUsesGivenProviderOrFirstSupportingOne() throws Exception {
        KeyFactoryProvider factories = new KeyFactoryProvider(9);
        // Security.getProviders lists matching providers in preference order, so index 0 is the
        // one a plain KeyFactory.getInstance would pick.
        assertSame(Security.getProviders("KeyFactory.RSA")[0], ((KeyFactory) factories.getKeyFactory("RSA", null)).getProvider());
        Provider given = new BouncyCastleProvider();
        assertSame(given, ((KeyFactory) factories.getKeyFactory("RSA", given)).getProvider());
        try {
            factories.getKeyFactory("NoSuchAlgorithm", null);
            fail();
        } catch (NoSuchAlgorithmException expected) {
        }
    }
}
