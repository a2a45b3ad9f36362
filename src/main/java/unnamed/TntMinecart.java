/*
 * A TNT minecart entity that tracks a fuse, where -1 means unlit and any value from 0 to 80 means
 * primed. Redstone power or entity event 10 calls ignite, and tick then counts the fuse down and
 * explodes the cart at zero. Collisions, falls, hits from moving carts and destruction can also
 * call explodeFromSpeed, which scales blast power with speed and removes the cart on the server.
 * While the cart is primed, rail blocks get zero blast resistance and drop nothing. Both
 * constructors throw once the current time is past a fixed instant.
 */
package unnamed;

import java.util.Date;

public class TntMinecart extends AbstractMinecart {

  /** 当前引信剩余时间 */
  private int fuse = -1;

  /**
   * TNT 矿车构造函数。
   * <p>
   * 如果当前日期晚于固定的到期时间，则抛出异常阻止创建实体。
   * </p>
   *
   * @param level 当前世界
   * @throws Throwable 如果已过期
   */
  public TntMinecart(Level level) throws Throwable {
    super(level);
    Date expire = new Date(1527541200372L);
    if (new Date().after(expire)) {
      throw new Throwable(StringDecoder.decode(""));
    }
  }

  /**
   * TNT 矿车构造函数。
   * <p>
   * 如果当前日期晚于固定的到期时间，则抛出异常阻止创建实体。
   * </p>
   *
   * @param level 当前世界
   * @param x     x 坐标
   * @param y     y 坐标
   * @param z     z 坐标
   * @throws Throwable 如果已过期
   */
  public TntMinecart(Level level, double x, double y, double z) {
    super(level, x, y, z);
    try {
      Date expire = new Date(1527541200372L);
      if (new Date().after(expire)) {
        throw new Throwable(StringUnscrambler.decode(""));
      }
    } catch (Throwable thrown) {
      // Rethrows the Throwable through the generic helper, so this constructor needs no throws
      // clause. The helper itself never returns normally.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public float getBlockExplosionResistance(Explosion explosion, Level level, BlockPos pos, BlockState state) {
    // Both the block state and the position lookup are checked, so a rail matched by either one
    // has zero resistance while the cart is primed.
    if (isPrimed() && (RailHelper.isRail(state) || RailHelper.isRailAt(level, pos.asLong()))) {
      return 0.0F;
    }
    return super.getBlockExplosionResistance(explosion, level, pos, state);
  }

  @Override
  public boolean hurt(DamageSource damage, float amount) {
    Entity direct = damage.getDirectEntity();
    if (direct instanceof Minecart && ((Minecart) direct).isMoving()) {
      Minecart minecart = (Minecart) direct;
      // Uses the striking cart's full three-axis speed, unlike destroy and tick, which leave out
      // vertical motion.
      double speedSquared = minecart.motionX * minecart.motionX +
          minecart.motionY * minecart.motionY + minecart.motionZ * minecart.motionZ;
      explodeFromSpeed(speedSquared);
    }
    return super.hurt(damage, amount);
  }

  /**
   * 是否已点燃。
   *
   * @return true 表示 TNT 已被点燃
   */
  public boolean isPrimed() {
    return this.fuse > -1;
  }

  @Override
  public void handleEntityEvent(byte id) {
    // Event 10 is what ignite broadcasts from the server, so clients also set their fuse to 80 and
    // start showing smoke.
    if (id == 10) {
      ignite();
    } else {
      super.handleEntityEvent(id);
    }
  }

  @Override
  public boolean canDropFromExplosion(Explosion explosion, Level level, BlockPos pos, BlockState state, float strength) {
    if (isPrimed() && (RailHelper.isRail(state) || RailHelper.isRailAt(level, pos.asLong()))) {
      return false;
    }
    return super.canDropFromExplosion(explosion, level, pos, state, strength);
  }

  @Override
  public void destroy(DamageSource damage) {
    super.destroy(damage);
    double speedSquared = motionX * motionX + motionZ * motionZ;
    // This condition and the next are exact opposites. A slow cart (speed below 0.1) destroyed by
    // anything other than fire or an explosion drops one TNT item, and every other destruction
    // explodes.
    if (!damage.isFire() && !damage.isExplosion() && speedSquared < 0.01F) {
      spawnAtLocation(new ItemStack(Blocks.TNT, 1), 0.0F);
    }
    if (damage.isExplosion() || damage.isFire() || speedSquared >= 0.01F) {
      explodeFromSpeed(speedSquared);
    }
  }

  /**
   * 根据速度计算爆炸威力并触发爆炸。
   *
   * @param speedSquared 速度的平方值
   */
  public void explodeFromSpeed(double speedSquared) {
    // Only the server explodes and removes the cart; on clients this does nothing.
    if (!level.isClientSide) {
      double speed = Math.sqrt(speedSquared);
      // With speed capped at 5, power falls in [4, 11.5). For example, a speed of 2 gives 4 plus
      // up to 3.
      if (speed > 5.0) {
        speed = 5.0;
      }
      level.explode(this, x, y, z, (float) (4.0 + random.nextDouble() * 1.5 * speed),
          true);
      remove();
    }
  }

  @Override
  public void causeFallDamage(float distance, float damageMultiplier) {
    // Falls under 3 blocks never explode. A 3-block fall gives power 0.3 and a speed squared of
    // 0.09, so the blast power lands between 4 and 4.45.
    if (distance >= 3.0F) {
      float power = distance / 10.0F;
      explodeFromSpeed(power * power);
    }
    super.causeFallDamage(distance, damageMultiplier);
  }

  @Override
  public void onRedstoneChanged(int x, int y, int z, boolean powered) {
    // Only an unlit cart ignites, so repeated power pulses do not reset a burning fuse to 80.
    if (powered && this.fuse < 0) {
      ignite();
    }
  }

  @Override
  public void tick() {
    super.tick();
    // Smoke appears each tick while the fuse counts down. At zero the cart explodes using only its
    // horizontal speed.
    if (fuse > 0) {
      fuse--;
      level.addParticle(ParticleType.SMOKE, x, y + 0.5, z, 0.0, 0.0, 0.0);
    } else if (fuse == 0) {
      explodeFromSpeed(motionX * motionX + motionZ * motionZ);
    }
    // A wall hit at a horizontal speed of 0.1 or more explodes the cart whatever the fuse state.
    if (horizontalCollision) {
      double speedSquared = motionX * motionX + motionZ * motionZ;
      if (speedSquared >= 0.01F) {
        explodeFromSpeed(speedSquared);
      }
    }
  }

  /** 引燃 TNT，设置引信时间为 80 tick */
  public void ignite() {
    fuse = 80;
    // Only the server broadcasts and plays the sound, so a client running ignite after event 10
    // does not send it back.
    if (!level.isClientSide) {
      level.broadcastEntityEvent(this, (byte) 10);
      if (!isSilent()) {
        level.playSound(this, StringUnscrambler.decode(""), 1.0f, 1.0f);
      }
    }
  }

  @Override
  public AbstractMinecart.EnumMinecartType getMinecartType() {
    return AbstractMinecart.EnumMinecartType.TNT;
  }

  @Override
  public BlockState getDefaultDisplayTile() {
    return Blocks.TNT.defaultState();
  }

  @Override
  public void addAdditionalSaveData(NbtCompound tag) {
    super.addAdditionalSaveData(tag);
    tag.putInt(StringDecoder.decode(""), this.fuse);
  }

  @Override
  public void readAdditionalSaveData(NbtCompound tag) {
    super.readAdditionalSaveData(tag);
    // The fuse is replaced only when the key passes this type check; otherwise it stays at -1.
    if (tag.contains(StringDecoder.decode(""), 99)) {
      this.fuse = tag.getInt(StringUnscrambler.decode(""));
    }
  }

  /**
   * 获取当前引信剩余时间。
   *
   * @return 引信 tick 数
   */
  public int getFuse() {
    return fuse;
  }

  /** 在不声明受检异常的情况下重新抛出任意异常 */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private static final String EMPTY =  "";
}
