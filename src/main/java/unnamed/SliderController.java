package unnamed;

import java.util.Date;

public class SliderController extends AnimatedSprite {

    private static final String __OBFID = "";
    private double angle;
    private double velocity;

    @Override
    public void onUpdate() {
        if(!this.frames.isEmpty()) {
            net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.Ou();
            double e2 = 0.0;
            if(mc._72 != null && mc._28 != null) {
                e2 = (double) mc._72.getPartialTicks(1.0F);
                if(!mc._72.abilities.isCreative()) {
                    e2 = Math.random();
                }
            }

            double test;
            for(test = e2 - this.angle; test < -0.5D; ++test) {
                ;
            }

            while(test >= 0.5D) {
                --test;
            }

            test = MathHelper.clampDouble(test, -1.0D, 1.0D);
            this.velocity += test * 0.1D;
            this.velocity *= 0.8D;
            this.angle += this.velocity;
            int i = (int) ((this.angle + 1.0D) * (double) this.frames.size()) % this.frames.size();

            int test2;
            for(test2 = i; test2 < 0; test2 = (test2 + this.frames.size()) % this.frames.size()) {
                ;
            }

            if(test2 != this.frameIndex) {
                this.frameIndex = test2;
                if(Config.isReady()) {
                    Renderer.uploadTexture((int[][]) this.frames.get(this.frameIndex), this.width, this.height, this.offsetX, this.priority, false, false);
                } else {
                    TextureUploader.uploadTexture((int[][]) this.frames.get(this.frameIndex), this.width, this.height, this.offsetX, this.priority, false, false);
                }

            }
        }
    }

    public SliderController(String name) {
        super(name);
        try {
            // Stops working after a fixed date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
