// Stand-in for com.mojang.authlib.Agent (library not available): only the members the sources use.
package com.mojang.authlib;

public class Agent {
    public static Agent MINECRAFT;
}
