/*
 * Configures a biome by an integer variant set in the constructor. Variant 1 uses noise-driven
 * flowers and more plant attempts, 2 fixes its color and shrinks its size, 3 turns off grass,
 * tints its color and scatters actions over a grid, and 0 adds a creature spawn. pickAction feeds
 * decorate, which runs the variant's own passes and then the base decoration. createVariant picks
 * one of three derived biomes by comparing category with fixed parent biomes. The constructor and
 * both anonymous subclasses throw once the current time passes a fixed instant.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

/**
 * A biome whose numeric variant selects how it picks flowers and features,
 * its colors, its creature spawns and how it decorates a chunk.
 */
public class VariantBiome extends BaseBiome {
    /**
     * Every overridden method reads this to choose its branch; only the values 0 to 3 are tested.
     */
    private int variant; //the variant we are

    public static final ConnectionRule CONNECTABLE_PREDICATE =
            new ConnectionRule(false, true);

    /**
     * Shared static instances handed out by pickAction, so the same objects are reused across
     * calls.
     */
    public static final WorldGenTallTree EMPTY_TEXT = new WorldGenTallTree(false);
    public static final ConnectionRule POWERED 		= new ConnectionRule(false, false);


	@Override
	public FlowerBlock.EnumFlowerType pickFlower(Random random, BlockPos position) { 
	    if(this.variant == 1) {
	    	//pick the flower type from noise sampled at the x/z position
            double d0 = MathHelper.clampDouble((1D + flowerNoise.sample((double)position.getX() / 48D, (double)position.getZ() / 48D)) / 2D, 0D, 0.9999D);
            FlowerBlock.EnumFlowerType[] types = FlowerBlock.EnumFlowerType.values();
            FlowerBlock.EnumFlowerType type = types[(int)(d0 * (double)types.length)];
            // REPLACED is never returned; it is swapped for REPLACEMENT.
            return type == FlowerBlock.EnumFlowerType.REPLACED ? FlowerBlock.EnumFlowerType.REPLACEMENT : type;
        } else return super.pickFlower(random, position);
    }

	@Override
    public AbstractInventoryAction pickAction(Random random)
    {
    	
        // Variant 3 returns EMPTY_TEXT unless nextInt(3) gives 0, a two-in-three chance. Variant 2
        // then always gets POWERED without a second draw. Every other variant gets defaultAction
        // four times in five and POWERED once in five.
        return (this.variant != 3 || random.nextInt(3)<=0) ? 
        		(this.variant != 2 && random.nextInt(5) != 0) ? 
        				defaultAction : 
        				POWERED : 
                EMPTY_TEXT;
    }

	@Override
    public BaseBiome setColor(int color, boolean apply) {
        if(this.variant == 2) {
            this.color = 353825;
            this.tint = color;
            // Masking with 0xFEFEFE clears each channel's low bit, so the shift halves all three
            // channels without bits crossing over; for example, 0x020406 becomes 0x010203.
            if(apply) this.color = ((this.color & 0xFEFEFE) >> 1);
            return this;
            
        } else return super.setColor(color, apply);        
    }

	@Override
    public BaseBiome createVariant(int max) {
        try {
            // Categories are compared rather than biome identities, so any biome sharing the
            // flower parent's category gets the flower variant.
            if (this.category == BaseBiome.flowerParent.category) { 
                //flower variant with a raised height
        	
                VariantBiome variant = new VariantBiome(max, 1);
        	
                // The derived variant keeps baseHeight, and its height variation is 0.2 larger.
                variant.addHeight(new Height(baseHeight, heightVariation + 0.2F));
                variant.setName(BiomeNameText.decode(""));
                variant.setColor(6976549, true);
                variant.setFoliageColor(8233509);
            
                return variant;
        
            } else if(this.category == BaseBiome.ruleParent.category ||
                      this.category == BaseBiome.ruleParentAlt.category) { 
                // A derived biome whose pickAction chooses CONNECTABLE_PREDICATE or POWERED with
                // equal chance.
                return new BiomeVariant(max, this) {
                    {
                        // A Throwable thrown in this initializer reaches the catch below, and
                        // rethrow passes it on.
                        Date date = new Date(1527541200372L);
                        if (new Date().after(date)) {
                            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                        }
                    }

                    @Override
                    public AbstractInventoryAction pickAction(Random random) {
                        return random.nextBoolean() ? 
                                CONNECTABLE_PREDICATE : 
                                POWERED;
                    }
                }; 

            } else {
                //any other biome: a variant that decorates like its parent
                return new BiomeVariant(max, this) {
                    {
                        Date date = new Date(1527541200372L);
                        if (new Date().after(date)) {
                            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                        }
                    }

                    @Override
                    public void decorate(World world, Random random, BlockPos pos)
                    {
                        // No decoration of its own runs; the whole call goes to parent with the
                        // same world, random and position.
                        parent.decorate(world, random, pos);
                    }
                };
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

	@Override
    public int getColor(BlockPos pos) {
		int i = super.getColor(pos);
        // Addition binds tighter than the shift, so the masked color plus the constant is halved
        // as a whole.
        return this.variant == 3 ? (i & 0xFEFEFE) + 2634762 >> 1 : i;
    }

	@Override
    public void decorate(World world, Random random, BlockPos pos) {
        int i;
        BlockPos target;
		
        if (this.variant == 3) {

        	//a 4x4 grid of spots, each jittered by up to 2 blocks
            for (i = 0; i < 4; ++i) {
                for (int j = 0; j < 4; ++j) {
                    // Offsets run from i*4+9 to i*4+11, so the sixteen spots cover 9 to 23 on x
                    // and z; the position returned by getBiomeAt becomes the target.
                    target = world.getBiomeAt(pos.add(i * 4 + 1 + 8 + random.nextInt(3), 0, j * 4 + 1 + 8 + random.nextInt(3)));
                    //one spot in twenty gets the rare action
                    if (random.nextInt(20) == 0) {

                        new RareAction().tryAction(world, random, target);
                        
                    } else {
                    	AbstractInventoryAction _id_but_decent_and_now_you_can_read_me_is_an_ok_word_I_guess = pickAction(random);
                        // reset comes before tryAction, and finishAction runs only if tryAction
                        // returned true.
                        _id_but_decent_and_now_you_can_read_me_is_an_ok_word_I_guess.reset();

                        if (_id_but_decent_and_now_you_can_read_me_is_an_ok_word_I_guess.tryAction(world, random, target)) {
                        	_id_but_decent_and_now_you_can_read_me_is_an_ok_word_I_guess.finishAction(world, random, target);
                        }
                    }
                }
            }
        }

        //number of plant attempts: -3..1, or -1..3 for variant 1
        i = random.nextInt(5) - 3;
        
        if (this.variant == 1) {
            i += 2;
        } 

        // A zero or negative count skips planting. Outside variant 1 there is one attempt only
        // when nextInt gives 4; variant 1 gets 1 to 3 attempts for draws of 2 to 4.
        for (int k = 0; k < i; ++k) {
            int l = random.nextInt(3);
            // l is 0, 1 or 2, so exactly one variety is set before each attempt.
            if (l == 0) {
                plantAction.setPlantType(PlantTypes.EnumPlantType.FIRST_VARIETY);
            } else if (l == 1) {
                plantAction.setPlantType(PlantTypes.EnumPlantType.SECOND_VARIETY);
            } else if (l == 2) {
                plantAction.setPlantType(PlantTypes.EnumPlantType.THIRD_VARIETY);
            }

            //up to 5 tries, stopping at the first that succeeds
            for (int i1 = 0; i1 < 5; ++i1) {
                // The x and z offsets fall in 8 to 23.
                int j1 = random.nextInt(16) + 8;
                int k1 = random.nextInt(16) + 8;

                // dy ranges over 0 to getMaxHeight() + 31; nextInt throws if getMaxHeight() + 32
                // is not positive.
                int dy = random.nextInt(world.getBiomeAt(pos.add(j1, 0, k1)).getMaxHeight() + 32);

                if (plantAction.tryAction(world, random, new BlockPos(pos.getX() + j1, dy, pos.getZ() + k1))) {
                    break;
                }
            }
        }
        
        // Base decoration always runs last, after the variant 3 grid and the plant attempts.
        super.decorate(world, random, pos);
    }

    public VariantBiome(int id, int variants) {
        super(id);
        try {
            this.variant = variants;
            // These defaults apply to every variant; the branches below override some of them.
            this.grass.count = 10;
            this.grass.secondaryCount = 2;
        
            if(this.variant == 1) {
                this.grass.count = 6;
                this.grass.density = 100;
                this.grass.secondaryCount = 1;
            }

            this.setFoliageColor(5159473);
            this.setSize(0.7F, 0.8F);
        
            if(this.variant == 2) {
                this.color = 353825;
                this.tint = 3175492;
                this.setSize(0.6F, 0.6F);
            }
        
            if(this.variant == 0) {
                creatureSpawns.add(new SpawnListEntry(SpawnedCreature.class, 5, 4, 4));
            }
        
            if(this.variant == 3) {
                // Variant 3 overrides the grass count set above with -999.
                this.grass.count = -999;
            }

            //stops working after a fixed date
            Date date = new Date(1527541200372L);
            // The check runs after all fields are set, but once it throws no object is returned.
            if (new Date().after(date)) {
                throw new Throwable(BiomeErrorText.decode(""));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    //throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to an erased T lets the Throwable escape as it was thrown; the return
        // type exists only for the throw rethrow(...) form.
        throw (T) thrown;
    }
}
