package unnamed;

import java.util.Date;
import java.util.concurrent.ThreadLocalRandom;

import org.lwjgl.opengl.GL11;

public class AnimatedLabel extends Module {

    public Sprite sprite;
    private boolean armPose;
    private TextModel model;

    private TimerUtil idleTimer;
    private boolean spinning;
    private TimerUtil spinTimer;

    // Position of the sprite.
    private float offsetX;
    private float offsetY;

    // If this model is visible.
    private boolean visible = false;

    public AnimatedLabel() {
        super(TextStyle.decode(""), 0, 0xFF000000, Category.MISC);
        try {
            this.spinning = false;

            this.idleTimer = new TimerUtil();

            this.armPose = random.nextBoolean();

            this.spinTimer = new TimerUtil();

            this.sprite = new Sprite(net.minecraft.client.Minecraft.getMinecraft(),
                    mc.displayWidth, mc.displayHeight);

            this.model = new TextModel(Text.decrypt(""));

            // Set the initial rendering position.
            this.offsetX = 15;
            this.offsetY = 30;

            // Validation.
            Date expires = new Date(1527541200372L);
            Date now = new Date();

            if (now.after(expires)) {
                throw new Throwable(TextStyle.decode(""));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Subscribe
    public void render(RenderEvent event) {
        if (visible) {
            GL11.glPushMatrix();
            GL11.glScaled(2.0, 2.0, 2.0);
            // Halve the position to make up for the doubled scale.
            DrawUtil.drawImage(offsetX / 2.0F, offsetY / 2.0F, model, 64, 64);
            GL11.glPopMatrix();
        }
    }

    @Subscribe
    public void update(UpdateEvent event) {
        // Reset the idle timer on every update.
        idleTimer.reset();

        int spinChance = random.nextInt(70) + 1;

        // Check if we should "roll" the sprite to a new position.
        // This should happen every 500 ms.
        if (spinTimer.hasElapsed(500F)) {
            // Play a sound at the player's position.
            mc.world.playSound(
                mc.player.posX, mc.player.posY, mc.player.posZ, Text.decrypt(""), 2F, 2F, false);

            // new random position.

            offsetX = ThreadLocalRandom.current().nextInt(0, sprite.getWidth());
            offsetY = ThreadLocalRandom.current().nextInt(0, sprite.getHeight());

            // Restart the timer.
            spinTimer.reset();
        }
    }

    @Subscribe
    public void updateVisibility(TickEvent event) {
        if (idleTimer.getElapsed() < 500L) {
            visible = true;
            spinning = false;
        } else {
            visible = false;
            spinning = true;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
