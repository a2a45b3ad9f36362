// Stand-in for the game's entry point net.minecraft.client.main.Main: it does the host's part and no more.
package net.minecraft.client.main;

import java.io.File;

import unnamed.Minecraft;

public class Main {
    public static void main(String[] args) {
        new Minecraft(new File(".")).run();
    }

    public static String JE(String p0) {
        return p0;
    }
}
