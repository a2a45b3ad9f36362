/*
 * Draws the terrain around a player into a 128 by 128 byte color grid and manages map data stored
 * in the world under keys built from a decoded prefix plus the stack's damage value. getMapData
 * looks up the data for a stack. On the server, when none exists, it reserves a new id and creates
 * data at scale 3 centred on spawn. onUpdate calls it on the server each tick, moves the player's
 * marker, and calls updateMapColors when its flag is true. updateMapColors rescans one column in
 * sixteen per call. onCreated builds a new map one scale step coarser from an existing one.
 */
package unnamed;

import com.google.common.collect.HashMultiset;
import com.google.common.collect.Iterables;
import com.google.common.collect.Multisets;

import java.util.Date;
import java.util.List;

public class MapItem extends Item

{
    
    /**
     * Returns without work unless the map's dimension matches the world's and the entity is a
     * player.
     */
    public void updateMapColors(World world, Entity entity, MapData mapData) 
    
    {
        
        if (world.provider.getDimensionId() != mapData.dimension) 
            return;
        
        if (!(entity instanceof EntityPlayer)) 
            return;
        
        // Blocks per pixel: scale 0 gives 1, scale 3 gives 8, scale 4 gives 16.
        final int as = 1 << mapData.scale;
        
        final int d = mapData.zCenter, d1 = mapData.xCenter;
        
        // The player's pixel, with 64 as the map centre; at scale 3, 80 blocks east gives 80/8+64
        // = 74. Integer division truncates toward zero, so an offset of -5 also lands on 64.
        final int i = MathHelper.floorDoubleToIntExact(entity.posX - d1)/as + 64;
        
        final int j = MathHelper.floorDoubleToIntExact(entity.posZ - d)/as + 64;
        
        // Scan radius in pixels, for example 16 at scale 3, halved to 8 in the Nether.
        int k = 128/as;
        
        if (world.provider.isNether())
           
           k /= 2;
        
        final MapInfo mapinfo = mapData.getMapInfo((EntityPlayer) entity);
        
        ++mapinfo.tickCount;
        
        boolean flag = false;
        
        for (int k1 = i - k + 1; k1 < i + k; ++k1) {
        
            // Only columns whose low four bits match tickCount are scanned, so tickCount 21 scans
            // columns 5, 21, 37 and so on. A change in one column sets flag, which forces the next
            // column to be scanned too.
            if ((k1 & 15) != (mapinfo.tickCount & 15) && !flag)
                
                continue;
            
            flag = false;
            
            // Average height of the previous row in this column, used to shade slopes; reset for
            // each column.
            double d2 = 0.0D;
            
            // Rows start one above the drawn area, so row -1 is sampled only to seed d2 for row 0;
            // the write test below excludes it.
            for (int l1 = j - k - 1; l1 < j + k; ++l1) 
                
                if (k1 >= 0 && l1 >= -1 && k1 < 128 && l1 < 128) {
                    
                    final int i2 = k1 - i;
                    
                    final int j2 = l1 - j;
                    
                    // Marks pixels in the outer ring of the radius, which are drawn only on a
                    // checkerboard.
                    final boolean flag1 = i2 * i2 + j2 * j2 > (k - 2) * (k - 2);
                    
                    // World block coordinates of the pixel's first sampled block; both are
                    // multiples of as.
                    final int k2 = (d1/as + k1 - 64) * as;
                    
                    final int l2 = (d/as + l1 - 64) * as;
                    
                    final HashMultiset<MapColor> multiset = HashMultiset.create();
                    
                    final Chunk chunk = world.getChunkFromBlockCoords(new BlockPos(k2, 0, l2));
                    
                    if (!chunk.isEmpty()) {
                        
                        // Because k2 and l2 are multiples of as, and as is at most 16 here, the as
                        // by as sample square stays inside this one chunk.
                        final int j3 = k2 & 15;
                        
                        final int k3 = l2 & 15;
                        
                        int l3 = 0;
                        
                        double d3 = 0.0D;
                        
                        if (world.provider.isNether()) 
                        
                        {
                            
                            // The Nether samples no blocks: bit 20 of a wrapping integer hash of
                            // the coordinates picks one of two colors, and the counts only rank
                            // inside this one-entry multiset.
                            final int l2017 = k2 + l2 * 231871;
                            int l_pressure = l2017*l2017*31287121 + l2017*11;
                            if ((l_pressure >> 20 & 1) == 0) 
                                multiset.add(Blocks.dirt.getMapColor(Blocks.dirt.getDefaultState().withProperty(BlockDirt.VARIANT, BlockDirt.DirtType.COARSE_DIRT)), 10);
                            else multiset.add(Blocks.sand.getMapColor(Blocks.sand.getDefaultState().withProperty(BlockSand.VARIANT, BlockSand.EnumType.RED_SAND)), 100);
                         
                            // A constant height, so after the first row the Nether shows no slope
                            // shading.
                            d3 = 100.0D;
                        
                        } else {
                            
                            for (int k4 = 0; k4 < as; ++k4) {
                                
                                for (int l4 = 0; l4 < as; ++l4) {
                                    
                                    // Starts one above the height map and steps down until a block
                                    // with a non-air map color or y 0; when i5 is 1 or less, the
                                    // block stays air.
                                    int i5 = chunk.getHeightValue(k4 + j3, l4 + k3) + 1;
                                    
                                    IBlockState iblockstate = Blocks.air.getDefaultState();
                                    
                                    if (i5 > 1) 
                                        
                                        while (true) {
                                        
                                            --i5;
                                        
                                            iblockstate = chunk.getBlockState(new BlockPos(k4 + j3, i5, l4 + k3));
                                        
                                            if (iblockstate.getBlock().getMapColor(iblockstate) != MapColor.AIR || i5 <= 0) 
                                                
                                                break;
                                        }
                                    
                                    // Count the liquid depth below the surface block without moving the surface itself
                                    if (i5 > 0 && iblockstate.getBlock().getMaterial().isLiquid()) {
                                        
                                        // Each pass counts one block, including the first
                                        // non-liquid block that ends the loop, and the depth adds
                                        // up over every sample in the pixel.
                                        int j4 = i5 - 1;
                                        
                                        Block block;
                                        
                                        do {
                                            
                                            ++l3;
                                            
                                            block = chunk.getBlock(k4 + j3, j4--, l4 + k3);
                                            
                                        } while (j4 > 0 && block.getMaterial().isLiquid());
                                    }
                                    
                                    // Averages surface height over the as by as samples; at as 2,
                                    // heights 64, 64, 65, 65 give 64.5.
                                    d3 += (double) i5 / (double) (as * as);
                                    
                                    multiset.add((iblockstate.getBlock().getMapColor(iblockstate)));
                                    
                                }
                            }
                        } 
                        // Integer average liquid depth per sample.
                        l3 /= as * as;
                        
                        // Slope from the previous row scaled by 4/(as+4), plus a checkerboard
                        // dither of plus or minus 0.2. At as 8, a rise of 2 gives 0.667 and then
                        // 0.867 or 0.467, so i6 is 2 or 1.
                        double d4 = (d3 - d2) * 4.0D / (double) (as + 4) + ((double) (k1 + l1 & 1) - 0.5D) * 0.4D;
                        
                        int i6 = 1;
                        
                        if (d4 > 0.6D) 
                            
                            i6 = 2;
                        
                        if (d4 < -0.6D) 
                            
                            i6 = 0;
                        
                        {
                        
                            // Most frequent sampled color, or air when the multiset is empty.
                            MapColor mapcolor = Iterables.getFirst(Multisets.copyHighestCountFirst(multiset), MapColor.AIR);
                            
                            // Water is shaded by depth and parity instead of slope: depth 2 on an
                            // odd pixel gives 0.4, so i6 is 2; depth 9 gives 0 on both parities.
                            if (mapcolor == MapColor.WATER) {
                                
                                d4 = (double) l3 * 0.1D + (double) (k1 + l1 & 1) * 0.2D;
                                
                                i6 = 1;
                            
                                if (d4 < 0.5D) 
                                    
                                    i6 = 2;
                            
                                if (d4 > 0.9D) 
                                    
                                    i6 = 0;
                            }
                        
                            // Updated before the draw test so the hidden row -1 still seeds the
                            // next row.
                            d2 = d3;
                            if (l1 >= 0 && i2 * i2 + j2 * j2 < k * k && (!flag1 || (k1 + l1 & 1) != 0)) {
                                byte b1 = mapData.colors[k1 + l1 * 128];
                                // The stored byte packs colorIndex*4 plus the shade. A pixel is
                                // written and marked dirty only when it changes.
                                byte b0 = (byte) (mapcolor.colorIndex*4 + i6);
                                if (b1 != b0) {
                                    mapData.colors[k1 + l1 * 128] = b0;
                                    mapData.markDirty(k1, l1);
                                    flag = true;
                                }
                            }
                        }
                    }
                }
        }
    }
    
    
    /**
     * Returns null on the client when no data is stored. On the server it assigns the stack a
     * fresh id from the world's counter before creating and registering the data.
     */
    public MapData getMapData(ItemStack item, World world) 
    
    {
        final String s = StringDecoder.decode("") + item.getItemDamage();
        MapData mapdata = (MapData) world.loadItemData(MapData.class, s);
        if (mapdata == null && !world.isRemote) {
            item.setItemDamage(world.getUniqueDataId(TextDecoder.decode("")));
            final String s1 = new StringBuilder()
                                                 .insert(0, StringDecoder.decode(""))
                                                 .append(item.getItemDamage()).toString();
            mapdata = new MapData(s1);
            mapdata.scale = 3;
            // Centres the new map on the world spawn at scale 3, which is 8 blocks per pixel.
            mapdata.setup(world.getWorldInfo().getSpawnX(), world.getWorldInfo().getSpawnZ(), mapdata.scale);
            mapdata.dimension = (byte) world.provider.getDimensionId();
            mapdata.enable();
            world.setData(s1, mapdata);
        }
        return mapdata;
    }
    

    private static final String EMPTY = "";
    
    public MapItem()

    {

        super();
        
        // Lets the damage value tell maps apart, since it forms the storage key.
        setHasSubtypes(true);

        try {
        
        // Refuses to construct once the fixed expiry date has passed
        final Date date = new Date(1527541200372L);
        
        if (new Date().after(date))
            
            throw new Throwable(StringDecoder.decode(""));
        
        } catch (Throwable f) {
            
            // The caught throwable leaves the constructor unchanged, through the unchecked
            // rethrow.
            throw rethrowUnchecked(f);
        
        }

    }
    
    @Override
    public void addInformation(ItemStack item, EntityPlayer entityIn, List tooltip, boolean advanced)

    {
        
        // On the server this lookup can create and store new data just to show a tooltip; on the
        // client it may be null.
        final MapData mapdata = getMapData(item, entityIn.world);
        
        if (advanced) 
        
        {
        
            if (mapdata == null) 
            
            {
            
                tooltip.add(TextDecoder.decode(""));
                
            } else {
            
                // Shows blocks per pixel (1 << scale) and then the scale against the maximum of 4.
                tooltip.add(new StringBuilder().insert(0, StringDecoder.decode("")).append((1 << mapdata.scale)).toString());
                String s = TextDecoder.decode("") + mapdata.scale + StringDecoder.decode("") + 4 + TextDecoder.decode("");
                tooltip.add(s);

            }

        }
        
    }

    @Override
    public void onUpdate(ItemStack item, World world, Entity entity, int i, boolean flag)

    {
        
        // Map data is read and updated only on the server side, where getMapData never returns
        // null.
        if (!world.isRemote) {
            
            final MapData mapdata = getMapData(item, world);
            
            if (entity instanceof EntityPlayer) {
                
                final EntityPlayer entityplayer = (EntityPlayer) entity;
                
                mapdata.updatePlayer(entityplayer, item);
                
            }
            
            if (flag) {
                
                updateMapColors(world, entity, mapdata);
                
            }
            
        }
        
    }
    
    @Override
    public Packet getMapPacket(ItemStack item, World world, EntityPlayer player) 
    {
        return getMapData(item, world).getPacket(item, world, player);
    }
    
    /**
     * Unlike getMapData, creates the data on either side and does not call setup, so new data
     * keeps its constructor's values.
     */
    public static MapData getOrCreateMapData(int id, World world) {

        String s = TextDecoder.decode("") + id;
        MapData mapdata = (MapData) world.loadItemData(MapData.class, s);

        if (mapdata == null) {

            mapdata = new MapData(s);
            world.setData(s, mapdata);
            
        }
        
        return mapdata;
        
    }
    
    @Override
    public void onCreated(ItemStack item, World world, EntityPlayer player) {

        // Only stacks that are valid and match the registry name are turned into new maps.
        if (!item.isValid() || !item.getItem().isRegistryName(StringDecoder.decode(""))) 
        
            return;
        
        // The source data must be read before setItemDamage replaces the id that its key is built
        // from.
        MapData mapdata = Items.INSTANCE.getMapData(item, world);

        item.setItemDamage(world.getUniqueDataId(TextDecoder.decode("")));

        final String s = StringDecoder.decode("") + item.getItemDamage();

        MapData mapdata1 = new MapData(s);
        // One step coarser, capped at 4, so that a pixel's 16 by 16 samples still fit one chunk.
        mapdata1.scale = (byte) (mapdata.scale + 1);

        if (mapdata1.scale > 4) {
            mapdata1.scale = 4;
        }
        
        mapdata1.setup(mapdata.xCenter, mapdata.zCenter, mapdata1.scale);
        mapdata1.dimension = mapdata.dimension;
        mapdata1.enable();
        world.setData(TextDecoder.decode("") + item.getItemDamage(), mapdata1);

    }
    
    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The generic cast is erased, so the checked throwable is thrown as it is. The return type
        // lets callers write throw so the compiler sees the branch end.
        throw (T) thrown;
    }
    
}
