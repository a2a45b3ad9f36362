package unnamed;

import java.util.Date;

public class SparkParticle
extends Particle {
    private static final String EMPTY = "";

    public SparkParticle(World world, RenderContext renderContext) {
        super(world, renderContext);
        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void render(Renderer renderer) {
        if (renderer.texture != null) {
            int n = 0;
            if (renderer.texture instanceof TextureAtlas) {
                n = 3;
            }
            renderer.texture.bindTexture(TextureHelper.getTextureFor(this, this.getTextureName()), n);
        }
        for (int i = 0; i < 8; ++i) {
            this.rank.spawn(Holder.SPARK, this.seed, this.skin, this.size, 0.0, 0.0, 0.0, new int[0]);
        }
        if (!this.rank.weight) {
            this.finish();
        }
    }

    public SparkParticle(World world, double d, double d2, double d3) {
        super(world, d, d2, d3);
        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public SparkParticle(World world) throws Throwable {
        super(world);
        Date date = new Date(1527541200372L);
        if (new Date().after(date)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
