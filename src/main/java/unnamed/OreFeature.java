package unnamed;

import java.util.Date;
import java.util.Random;

public class OreFeature extends WorldFeature {

    private static final String __OBFID = "";

    public OreFeature() {
        try {
            // Stops working after a fixed date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean tryAction(final World world, final Random random, final QueryOptions position) {

        if(!world.isAirBlock(position)) {
            return false;
        } else {
            if(world.getBlockState(position.up()).getBlock() != BlockTypes.AIR) {
                return false;
            } else {
                // Generate main stone part
                world.setBlockState(position, BlockTypes.STONE.getDefaultState(), 2);

                int j;
                for(int i = j = 0; i < 1500; i = j){
                    int x = random.nextInt(8) - random.nextInt(8);
                    int y = random.nextInt(12);
                    int z = random.nextInt(8) - random.nextInt(8);
                    QueryOptions target = position.add(x, y, z);

                    if(world.getBlockState(target).getBlock().getMaterial() == Material.WATER) {
                        int nullAir = 0;
                        Direction[] values;
                        int length = (values = Direction.values()).length;
                        int response = 0;
                        int slide = 0;
                        for(int i2 = 0; i2 < length; i2 = response) {
                            if(world.getBlockState(target.offset(values[slide])).getBlock() == BlockTypes.STONE) {
                                ++nullAir;
                            }
                            if(nullAir <= 1){
                                response = ++slide;
                            }else{
                                break;
                            }
                        }

                        if(nullAir == 1) {
                            world.setBlockState(target, BlockTypes.STONE.getDefaultState(), 2);
                        }
                    }


                    j++;
                }

                return true;
            }
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
