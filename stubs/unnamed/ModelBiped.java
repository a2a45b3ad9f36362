// Stand-in for the game's ModelBiped: only the members the sources use.
package unnamed;

public class ModelBiped extends ModelBase {
    public RightArm rightArm;

    public ModelRenderer slots;

    public ModelRenderer removedItems;

    public ModelRenderer emptyText;

    public ModelRenderer facing;

    public ModelRenderer chestEntry;

    public ModelRenderer connectable;

    public ModelRenderer diamondEntry;

    public ModelBiped(float p0) {
    }

    public void setVisible(boolean p0) {
    }
}
