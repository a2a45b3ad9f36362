// Stand-in for com.mojang.authlib.properties.Property (library not available): only the members the sources use.
package com.mojang.authlib.properties;

public class Property {
    public Property(String key, String value, Object p2) {
    }

    public Property(String key, String value) {
    }

    public String getValue() {
        return null;
    }

    public boolean hasSignature() {
        return false;
    }

    public String getSignature() {
        return null;
    }
}
