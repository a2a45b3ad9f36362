/*
 * Supplies a render layer that gives every entity one shared empty model holder and a fixed angle
 * of 180 degrees. Both overrides cast their entity to RenderedEntity and delegate to the public
 * methods. Construction fails once the current time passes a fixed millisecond timestamp.
 */
package unnamed;

import java.util.Date;

public class ArmorModelLayer extends RenderLayer {
  private static final String EMPTY_TEXT = "";
  public ArmorModel DEFAULT;
  /**
   * Built once and shared by every instance, so getModelFor returns the same holder on each call.
   */
  private static final ModelHolder EMPTY_MODEL = new ModelHolder(TextDecoder.decodeText(""));

  @Override
  public ModelHolder getModel(Entity entity) {
    // The cast throws ClassCastException for an entity that is not a RenderedEntity.
    return getModelFor((RenderedEntity) entity);
  }

  @Override
  public float getAngle(LivingEntity entity) {
    return getAngleOffset((RenderedEntity) entity);
  }

  public ModelHolder getModelFor(RenderedEntity entity) {
    return EMPTY_MODEL;
  }

  public ArmorModelLayer(Renderer renderer) {
    super(renderer, new ArmorModel(0.0F), 0.3F);
    try {
      Date deadline = new Date(1527541200372L);
      Date now = new Date();
      if (now.after(deadline)) {
        throw new Throwable(StringDecoder.decodeText(""));
      }
    } catch (Throwable e) {
      // thr throws the caught Throwable itself without wrapping it, so callers see the original
      // Throwable even though it is unchecked here.
      throw thr(e);
    }
  }

  public float getAngleOffset(RenderedEntity entity) {
    return 180.0F;
  }

  private static <T extends Throwable> RuntimeException thr(Throwable e) throws T {
    throw (T) e;
  }
}
