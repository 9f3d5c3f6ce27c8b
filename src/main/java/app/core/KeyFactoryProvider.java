/*
 * Supplies KeyFactory instances for a named algorithm, optionally from a given Provider.
 */
package app.core;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import adengine.CryptoEngine;
import adengine.CryptoFactory;

import support.Defaults;

public class KeyFactoryProvider implements CryptoFactory, CryptoEngine {
    /**
     * Only kind 9 reads Defaults.instance; any other kind constructs with no side effect.
     */
    public KeyFactoryProvider(int kind) {
        if (kind != 9) {
            return;
        }
        // Reading the field makes sure its class is initialised.
        Object defaults = Defaults.instance;
    }

    @Override
    public Object getKeyFactory(String input, Provider provider) throws NoSuchAlgorithmException {
        // The null check matters because getInstance with a null Provider throws
        // IllegalArgumentException. Without a provider, the installed providers are searched in
        // preference order.
        return provider == null ? KeyFactory.getInstance(input) : KeyFactory.getInstance(input, provider);
    }
}
