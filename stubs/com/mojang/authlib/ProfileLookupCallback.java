// Stand-in for com.mojang.authlib.ProfileLookupCallback (library not available): only the members the sources use.
package com.mojang.authlib;

public class ProfileLookupCallback {
    public void onProfileLookupSucceeded(GameProfile gameProfile) {
    }

    public void onProfileLookupFailed(GameProfile gameProfile, Exception exception) {
    }
}
