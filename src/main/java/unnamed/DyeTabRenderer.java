/*
 * Armor layer that controls which parts of a biped model are flagged for a numbered slot. render
 * casts the incoming model and passes it to renderSlot, which first hides the whole model and then
 * sets the dirty flag on the parts listed for that slot. init must run before rendering so that
 * both models exist. The constructor throws once the system clock passes a fixed instant.
 */
package unnamed;

import java.util.Date;

@SuppressWarnings({"deprecation", "NullableProblems", "unused", "ConstantConditions"})
public class DyeTabRenderer extends LayerArmorBase {
    private static final String EMPTY_LABEL = "";

    @Override
    public void init() {
        // The two models differ only in scale: 0.5 for DEFAULT and 1.0 for config.
        this.DEFAULT = new ModelBiped(0.5F);
        this.config = new ModelBiped(1.0f);
    }
    @Override
    public void render(Model model, int id) {
        // The cast throws ClassCastException when a model that is not a biped is passed in.
        this.renderSlot((ModelBiped) model,id);
    }

    public void renderSlots(ModelBiped container) {
        // Resets the whole model to hidden, and renderSlot relies on this before it flags the
        // parts for one slot.
        container.setVisible(false);

    }
    public DyeTabRenderer(LivingRenderer renderer) {
        super(renderer);
        try {
            // Refuses to construct after a fixed cut-off date.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            // The call never returns, and the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }
    public void renderSlot(ModelBiped container, int state) {
             this.renderSlots(container);

        // Values other than 1 to 4 flag nothing and leave the model fully hidden; for example,
        // state 2 flags emptyText, slots and removedItems.
        switch(state) {
            case 1:
                container.slots.dirty=true;
                container.removedItems.dirty=true;
                return;
            case 2:
                container.emptyText.dirty=true;
                container.slots.dirty=true;
                container.removedItems.dirty=true;
                return;
            case 3:
                container.emptyText.dirty=true;
                container.facing.dirty=true;
                container.chestEntry.dirty=true;
                return;

            case 4:
                container.connectable.dirty=true;
                container.diamondEntry.dirty=true;
                return;

        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
