package unnamed;

import java.util.Date;

public class TileLayer extends NoiseLayer
{
    private Block[] tilesA;
    private Block[] tilesB;
    private Block[] tilesC;
    private Block[] tilesD;
    private static final String POWERED = "";
    private final Structure structure;
    
    public TileLayer(final long seed, final NoiseLayer peer, final LayerVariant padVariant, final String id) {
        super(seed);
        this.tilesC = new Block[] { Block.ONE_MAIN, Block.ONE_MAIN, Block.ONE_MAIN, Block.ONE_SECOND, Block.ONE_SECOND, Block.SHARED_COMMON };
        try {
            this.tilesA = new Block[] { Block.SHARED_FIRST, Block.TWO_ONLY_FIRST, Block.SHARED_SECOND, Block.SHARED_COMMON, Block.TWO_ONLY_SECOND, Block.TWO_AND_VARIANT };
            this.tilesB = new Block[] { Block.SHARED_FIRST, Block.SHARED_SECOND, Block.THREE_AND_VARIANT, Block.SHARED_COMMON };
            this.tilesD = new Block[] { Block.FOUR_MAIN, Block.FOUR_MAIN, Block.FOUR_MAIN, Block.FOUR_RARE };
            this.peer = peer;
            if (padVariant == LayerVariant.EIGHT) {
                this.tilesC = new Block[] { Block.ONE_MAIN, Block.SHARED_FIRST, Block.SHARED_SECOND, Block.TWO_AND_VARIANT, Block.SHARED_COMMON, Block.THREE_AND_VARIANT };
                this.structure = null;
            }
            else if (padVariant == LayerVariant.FOUR) {
                this.structure = Structure.Factory.create(id).build();
            }
            else {
                this.structure = null;
            }
            final Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    @Override
    public int[] fillInts(final int smallX, final int smallZ, final int largeX, final int largeZ) {
        final int[] src = this.peer.fillInts(smallX, smallZ, largeX, largeZ);
        final int[] out = ArrayPool.allocate(largeX * largeZ);
        for (int oz = 0; oz < largeZ; ++oz) {
            for (int ox = 0; ox < largeX; ++ox) {
                this.mixState(ox + smallX, oz + smallZ);
                final int sampleValue = src[ox + oz * largeX];
                // bits 8-11 carry a flag, the rest is the cell kind
                final int sideBits = (sampleValue & 0xF00) >> 8;
                final int cellValue = sampleValue & 0xFFFFF0FF;
                if (this.structure != null && this.structure.fixedId >= 0) {
                    out[ox + oz * largeX] = this.structure.fixedId;
                }
                else if (isKnownKind(cellValue)) {
                    out[ox + oz * largeX] = cellValue;
                }
                else if (cellValue == Block.FALLBACK.id) {
                    out[ox + oz * largeX] = cellValue;
                }
                else if (cellValue == 1) {
                    if (sideBits > 0) {
                        int material;
                        if (this.nextBounded(3) == 0) {
                            material = Block.ONE_EDGE_RARE.id;
                        }
                        else {
                            material = Block.ONE_EDGE.id;
                        }
                        out[ox + oz * largeX] = material;
                    }
                    else {
                        out[ox + oz * largeX] = this.tilesC[this.nextBounded(this.tilesC.length)].id;
                    }
                }
                else if (cellValue == 2) {
                    if (sideBits > 0) {
                        out[ox + oz * largeX] = Block.TWO_EDGE.id;
                    }
                    else {
                        out[ox + oz * largeX] = this.tilesA[this.nextBounded(this.tilesA.length)].id;
                    }
                }
                else if (cellValue == 3) {
                    if (sideBits > 0) {
                        out[ox + oz * largeX] = Block.THREE_EDGE.id;
                    }
                    else {
                        out[ox + oz * largeX] = this.tilesB[this.nextBounded(this.tilesB.length)].id;
                    }
                }
                else if (cellValue == 4) {
                    out[ox + oz * largeX] = this.tilesD[this.nextBounded(this.tilesD.length)].id;
                }
                else {
                    out[ox + oz * largeX] = Block.FALLBACK.id;
                }
            }
        }
        return out;
    }
    
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
