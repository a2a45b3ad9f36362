// Stand-in for the game's entry point net.minecraft.client.main.Main: it does the host's part and no more.
package net.minecraft.client.main;

public class Main {
    public static void main(String[] args) {
    }
}
