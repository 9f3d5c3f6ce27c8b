// Stand-in for the ads engine's crypto factory role: makes a key factory for an algorithm.
package adengine;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface CryptoFactory {
    Object getKeyFactory(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
