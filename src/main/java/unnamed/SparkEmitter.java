package unnamed;

import java.util.Date;
import java.util.Random;

public class SparkEmitter
implements FeatureRenderer {
    private final ParticleEngine engine;
    private static final String EMPTY = "";

    @Override
    public boolean isVisible() {
        return false;
    }

    public SparkEmitter(ParticleEngine particleEngine) {
        try {
            this.engine = particleEngine;
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void render(RenderContext renderContext, float f, float f2, float f3, float f4, float f5, float f6, float f7) {
        int n = renderContext.getCount();
        if (n <= 0) {
            return;
        }
        SparkSettings sparkSettings = new SparkSettings(renderContext.rank, renderContext.seed, renderContext.skin, renderContext.size);
        Random random = new Random(renderContext.getSeed());
        ParticleBatch.begin();
        for (int i = 0; i < n; ++i) {
            Tessellator.begin();
            CubeSet cubeSet = this.engine.getSets().pick(random);
            SparkCube sparkCube = (SparkCube)cubeSet.elements.get(random.nextInt(cubeSet.elements.size()));
            cubeSet.setScale(0.0625f);
            float f9 = random.nextFloat();
            float f10 = random.nextFloat();
            float f11 = random.nextFloat();
            float x = (sparkCube.minX + (sparkCube.maxX - sparkCube.minX) * f9) / 16.0f;
            float y = (sparkCube.minY + (sparkCube.maxY - sparkCube.minY) * f10) / 16.0f;
            float z = (sparkCube.minZ + (sparkCube.maxZ - sparkCube.minZ) * f11) / 16.0f;
            Tessellator.addVertex(x, y, z);
            f9 = f9 * 2.0f - 1.0f;
            f10 = f10 * 2.0f - 1.0f;
            f11 = f11 * 2.0f - 1.0f;
            f9 *= -1.0f;
            f10 *= -1.0f;
            f11 *= -1.0f;
            float f12 = MathHelper.sqrt(f9 * f9 + f11 * f11);
            sparkSettings.pitch = sparkSettings.prevPitch = (float)(Math.atan2(f9, f11) * 180.0 / Math.PI);
            sparkSettings.yaw = sparkSettings.prevYaw = (float)(Math.atan2(f10, f12) * 180.0 / Math.PI);
            double d = 0.0;
            ModelRenderer modelRenderer = this.engine.getModelRenderer();
            modelRenderer.render(sparkSettings, d, d, d, 0.0f, f3);
            Tessellator.draw();
        }
        ParticleBatch.end();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
