/*
 * Presents two inventories as one. Slot calls below the first part's getCount go to the first
 * part, and higher slots are shifted down into the second. Clear, attach, markDirty, addStack and
 * removeStack go to both parts. Size, source and type name come from the first part only, while
 * the name and render layer follow whichever part is opaque. The constructor links the parts by
 * attaching one to the other's source.
 */
package unnamed;

import java.util.Date;

public class CompositeInventory implements AttachableInventory
{

    private static final String EMPTY_TAG = "";
    
    private String name;
    private AttachableInventory first;
    private AttachableInventory second;
    
    /**
     * A null part is replaced by the other, so both fields then hold the same inventory. If both
     * are null, first.isValid() throws a NullPointerException, which the catch passes on
     * unchanged.
     */
    public CompositeInventory(String name, AttachableInventory first, AttachableInventory second)
    {
        try
        {
            this.name = name;
            if(first == null)
            {
                first = second;
            }
            if(second == null)
            {
                second = first;
            }
            this.first = first;
            this.second = second;
            // The valid part lends its source to the other, trying the first part before the
            // second; when neither is valid nothing is attached.
            if(first.isValid())
            {
                second.attach(first.getSource());
            }
            else if(second.isValid())
            {
                first.attach(second.getSource());
            }
            // Refuses to work after the built-in expiry date.
            Date expiry = new Date(1527541200372L);
            if(new Date().after(expiry))
            {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch(Throwable thrown)
        {
            // Any failure, including the Throwable above, leaves the constructor with its own
            // type, so no instance is returned.
            throw rethrow(thrown);
        }
    }

    public boolean contains(Inventory inv)
    {
        // Compares references, so an equal but distinct inventory is not reported as a part.
        return this.first == inv || this.second == inv;
    }

    @Override
    public int getSize()
    {
        return this.first.getSize();
    }

    @Override
    public String getName()
    {
        // An opaque first part's name wins over an opaque second part's; the composite's own name
        // is used only when neither is opaque.
        if(this.first.isOpaque())
        {
            return this.first.getName();
        }
        if(this.second.isOpaque())
        {
            return this.second.getName();
        }
        return this.name;
    }

    @Override
    public Source getSource()
    {
        return this.first.getSource();
    }

    @Override
    public void swapSlots(int a, int b)
    {
    }

    @Override
    public int getCount()
    {
        // With parts of 27 and 27 the composite reports 54.
        return this.first.getCount() + this.second.getCount();
    }

    @Override
    public void clearContents()
    {
        this.first.clearContents();
        this.second.clearContents();
    }

    @Override
    public void attach(Source source)
    {
        this.first.attach(source);
        this.second.attach(source);
    }

    @Override
    public int getSlotLimit(int slot)
    {
        return 0;
    }

    @Override
    public ItemStack getStack(int slot)
    {
        // With a first part of 27, slot 30 maps to slot 3 of the second part, while slot 26 stays
        // in the first; removeItems, setStack and getSlot split slots the same way.
        if(slot >= this.first.getCount())
        {
            return this.second.getStack(slot-this.first.getCount());
        }
        return this.first.getStack(slot);
    }

    @Override
    public ItemStack removeItems(int slot, int amount)
    {
        if(slot >= this.first.getCount())
        {
            return this.second.removeItems(slot-this.first.getCount(), amount);
        }
        return this.first.removeItems(slot, amount);
    }

    @Override
    public void setStack(int slot, ItemStack stack)
    {
        if(slot >= this.first.getCount())
        {
            this.second.setStack(slot-this.first.getCount(), stack);
        }
        else
        {
            this.first.setStack(slot, stack);
        }
    }

    @Override
    public RenderLayer getRenderLayer()
    {
        if(this.isOpaque())
        {
            // The label comes from getName, so it follows the same opaque-part precedence.
            return new OpaqueLayer(this.getName()); 
        }
        return new TranslucentLayer(this.getName());
    }

    @Override
    public int getUsedSlots()
    {
        return 0;
    }

    @Override
    public boolean canInsert(int slot, ItemStack stack)
    {
        return true;
    }

    @Override
    public boolean isOpaque()
    {
        return this.first.isOpaque() || this.second.isOpaque(); 
    }

    @Override
    public boolean isValid()
    {
        return this.first.isValid() || this.second.isValid();
    }

    @Override
    public void markDirty()
    {
        this.first.markDirty();
        this.second.markDirty();
    }

    @Override
    public SpawnedTask spawn(World world, Template template)
    {
        return new ContainerChest(world, this, template);
    }

    @Override
    public String getTypeName()
    {
        return this.first.getTypeName();
    }

    @Override
    public boolean hasItem(Template template)
    {
        // True only when both parts hold the template.
        return this.first.hasItem(template) && this.second.hasItem(template);
    }

    @Override
    public void addStack(Template template)
    {
        this.first.addStack(template);
        this.second.addStack(template);
    }

    @Override
    public void removeStack(Template template)
    {
        this.first.removeStack(template);
        this.second.removeStack(template);
    }

    @Override
    public ItemStack getSlot(int slot)
    {
        if(slot >= this.first.getCount())
        {
            return this.second.getSlot(slot-this.first.getCount());
        }
        return this.first.getSlot(slot);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased and never checked; callers infer T as RuntimeException, and the
        // original throwable escapes with its own type and stack.
        throw (T) thrown;
    }
}
