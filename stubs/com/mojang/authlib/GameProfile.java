// Stand-in for com.mojang.authlib.GameProfile (library not available): only the members the sources use.
package com.mojang.authlib;

import java.util.UUID;
import unnamed.Properties;

public class GameProfile {
    public GameProfile(UUID fromString, String string2) {
    }

    public UUID getId() {
        return null;
    }

    public String getName() {
        return null;
    }

    public Properties getProperties() {
        return null;
    }
}
