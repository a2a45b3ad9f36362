/*
 * A minecart-type entity that sets its size and step height when built, refuses to be built once
 * the current time passes a fixed instant, and reacts to right-clicks with two item types. Holding
 * ITEM_ONE trades the held item for an AIR stack. Holding ITEM_TWO replaces this entity with a
 * plain AbstractMinecart at the same spot, keeping rotation, scale and owner, and adds effects.
 * Any other click goes to the superclass.
 */
package unnamed;

import java.util.Date;

public class CartEntity extends AbstractMinecart
{

    private static final String STEP_HEIGHT_TAG = "";

    public CartEntity(World world)
    {
        super(world);
        // Every throwable raised below, including the deliberate one, passes through sneakyThrow,
        // so the constructor needs no throws clause.
        try {  
            setSize(0.9F, 1.3F);
            stepHeight = Constants.STEP_HEIGHT;
            
            Date date = new Date(1527541200372L);
            
            // After the fixed instant this branch is always taken, so no instance can be created.
            if(new Date().after(date)) {
            	throw new Throwable(StringCipher.decryptString(""));
                  
            }
        } catch(Throwable localThrowable) {  
            throw sneakyThrow(localThrowable);
        } 
    }

    @Override
    public boolean processInitialInteract(EntityPlayer entityplayer) {  
        ItemStack itemstack = entityplayer.inventory.getCurrentItem();

        if(itemstack != null && itemstack.getItemType() == Items.ITEM_ONE && getRideCount() >= 0) {  
            // A single held item is replaced in its slot by an AIR stack. Otherwise an AIR stack
            // is added and one item is taken from the held stack, but only outside creative mode.
            // If that fails, the click falls through to the superclass.
            if(itemstack.count == 1) {  
                entityplayer.inventory.setInventorySlotContents(entityplayer.inventory.currentSlot, new ItemStack(Items.AIR));
                return true;
            }
            if(entityplayer.inventory.addItemStackToInventory(new ItemStack(Items.AIR)) && !entityplayer.abilities.creativeMode) {  
                entityplayer.inventory.decrementSlot(entityplayer.inventory.currentSlot, 1);
                return true;
            } 
        } 
            if(itemstack != null && itemstack.getItemType() == Items.ITEM_TWO && getRideCount() >= 0) {  
               spawnParticles();
               world.spawnParticle(EnumParticleTypes.SMOKE, posX, posY + (double)(height / 2.0F), posZ, 0.0D, 0.0D, 0.0D);
                // Particles show on both sides, but the replacement runs only on the server side.
                if(!world.isRemote) {  
                    // This entity is marked dead before its replacement is spawned, so only the
                    // new cart remains.
                    setDead();
                    AbstractMinecart cartmodel;
                    (cartmodel = new AbstractMinecart(world)).setPosition(posX, posY, posZ, width, rotation);
                      cartmodel.setRotation(getRotation());
                    cartmodel.scale = scale;
                    if(isOwner())
                    {
                        cartmodel.setOwner(getOwnerUuid());
                    }
                    world.spawnEntity(cartmodel);
                      int i = 0;
                      for (; i<5; i++) {  
                          world.spawnEntity((new Particle(world, posX, posY + (double)height, posZ, new ItemStack(Constants.DUST))));
                      } 
                      
                    itemstack.damage(1, entityplayer);
                    playSound(SoundNameDecoder.decodeString(""), 1.0F, 1.0F);
                    
                } 

                return true;
            } else  {  
                return super.processInitialInteract(entityplayer);
            } 
        } 

    @Override
    public CartEntity getCartItem(Item item) {  
        return new CartEntity(world);
    } 

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
