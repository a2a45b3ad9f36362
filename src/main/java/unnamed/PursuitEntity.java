/*
 * A toggleable module with two settings, a mode choice and an on/off flag, both registered in the
 * constructor. When the mode matches one value, the packet handler drops entity packets whose
 * position lies within 17 units of the local player and more than one unit above them. On each
 * tick, if the flag is on, dead creatures are removed from the loaded world. The constructor
 * throws once the clock passes a fixed instant, so no instance can be built after that.
 */
package unnamed;

import java.util.Date;

public class PursuitEntity extends Module {
  public static BooleanSetting EMPTY_TEXT = new BooleanSetting(XorStrings.xorString(""),DecodedStrings.decodeString(""),false);
  
  public ModeSetting EMPTY_LABEL = new ModeSetting(XorStrings.xorString(""),DecodedStrings.decodeString(""),XorStrings.xorString(""),new String[] { DecodedStrings.decodeString(""), XorStrings.xorString("") });
  
  @Subscribe
  public void trackTarget(PacketEvent event) {
    if (this.EMPTY_LABEL.getValue().equalsIgnoreCase(DecodedStrings.decodeString(""))) {
      if (event.packet instanceof EntityPacket) {
        EntityPacket entity = (EntityPacket)event.packet;
        // Raw packet coordinates are scaled by 1/32 into world units, so a raw 320 becomes 10.
        double d = entity.getPosX() / 32;
        double d1 = entity.getPosY() / 32;
        double d2 = entity.getPosZ() / 32;
        double x = mc.player.posX;
        double y = mc.player.posY;
        double z = mc.player.posZ;
        double diffX = x - d;
        double diffY = y - d1;
        double diffZ = z - d2;
        // Straight-line distance to the player: offsets of 3, 4 and 0 give 5, well inside the 17
        // limit.
        double distance = MathHelper.sqrtToFloat(diffX * diffX + diffY * diffY + diffZ * diffZ);
        // Each nested check requires one coordinate to differ from the player's, so an entity
        // matching the player on any single axis is never dropped.
        if (distance <= 17.0F && d1 > mc.player.posY + 1.0D)
          if (mc.player.posX != d)
            if (mc.player.posY != d1)
              if (mc.player.posZ != d2)
                event.setCancelled(true);  
      } 
    }
  }
  
  @Override
  public void onEnable() {
    super.onEnable();
  }
  
  @Subscribe
  public void cleanup(TickEvent event) {
    // Only Creature instances that report themselves dead are taken out of the client world; other
    // entities are left alone.
    if (this.EMPTY_TEXT.isEnabled())
      for (Object player : mc.world.loadedEntityList) {
        if (player instanceof Creature) {
          Creature creature = (Creature)player;
          assert (Object) creature != mc.player;
          if (creature.isDead())
            mc.world.removeEntity(creature); 
        } 
      }  
    if (this.EMPTY_LABEL.getValue().equalsIgnoreCase(XorStrings.xorString(""))) {}
    if (this.EMPTY_LABEL.getValue().equalsIgnoreCase(DecodedStrings.decodeString(""))) {}
  }
  
  @Override
  public void onDisable() {
    super.onDisable();
  }
  
  public PursuitEntity() {
    super(XorStrings.xorString(""), DecodedStrings.decodeString(""), 0, 14633727, Category.PURSUIT);
    try {
      // The mode setting is added before the flag, which fixes their order in the settings list.
      this.settings.add(this.EMPTY_LABEL);
      this.settings.add(this.EMPTY_TEXT);
      // refuses to work past a fixed date
      Date d = new Date(1527541200372L);
      Date s = new Date();
      if (s.after(d))
        throw new Throwable(DecodedStrings.decodeString("")); 
    } catch (Throwable thrown) {
      // Rethrows any Throwable, checked or not, without declaring it, because T is inferred as
      // RuntimeException at the call site.
      throw sneakyThrow(thrown);
    }
  }
  
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
