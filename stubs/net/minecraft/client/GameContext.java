// Stand-in for the game's net.minecraft.client.GameContext: only the members the sources use.
package net.minecraft.client;

import unnamed.Bounds;
import unnamed.MatrixStack;
import unnamed.RenderContext;
import unnamed.Renderer;
import unnamed.State;
import unnamed.ViewTarget;

public class GameContext {
    public Renderer renderer;

    public MatrixStack matrices;

    public State state;

    public ViewTarget viewTarget;

    public static GameContext acquire() {
        return null;
    }

    public Bounds getBounds() {
        return null;
    }

    public Renderer getRenderer() {
        return null;
    }

    public RenderContext getCamera() {
        return null;
    }
}
