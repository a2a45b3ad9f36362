/*
 * Supplies seeded pseudo-random state for a chain of layers that fill integer grids, plus helpers
 * that vote among or compare biome ids. The constructor scrambles the given number into Seed,
 * reseed folds a world seed with Seed into StateHigh after first passing that world seed to Peer,
 * MixState derives StateLow from StateHigh and two elements, and nextBounded draws from StateLow
 * and advances it. So reseed, then MixState, must come before any draw. CreateStreams builds a
 * fixed stack of layers and seeds the two heads it returns.
 */
package unnamed;

import java.util.Date;
import java.util.concurrent.Callable;

import lombok.var;

public abstract class SeededRandom
{
	/**
	 * StateHigh is fixed per world by reseed; StateLow is reset per position by MixState and
	 * advanced by every nextBounded call.
	 */
	private long StateHigh,	StateLow;
	public long Seed;
	public static boolean isKnownKind(int Kind)
	{
		return
			Kind == Biome.ocean.id ||
			Kind == Biome.deepOcean.id ||
			Kind == Biome.frozenOcean.id ;
	}
	public void MixState(long Element1, long Element2)
	{
		// Starting from StateHigh makes the result depend only on world seed, Seed and the two
		// elements, not on draws made earlier.
		StateLow = StateHigh;
		StateLow = StateLow * (StateLow * 6364136223846793005L + 1442695040888963407L) + Element1;
		StateLow = StateLow * (StateLow * 6364136223846793005L + 1442695040888963407L) + Element2;
		StateLow = StateLow * (StateLow * 6364136223846793005L + 1442695040888963407L) + Element1;
		StateLow = StateLow * (StateLow * 6364136223846793005L + 1442695040888963407L) + Element2;
	}
	public SeededRandom(long Seed)
	{
		try
		{
			this.Seed = Seed;
			// Each round computes x = x*(x*A + C) + Seed with silent 64-bit wraparound, so three
			// rounds spread a small layer number over all bits.
			this.Seed = this.Seed * (this.Seed * 6364136223846793005L + 1442695040888963407L) + Seed;
			this.Seed = this.Seed * (this.Seed * 6364136223846793005L + 1442695040888963407L) + Seed;
			this.Seed = this.Seed * (this.Seed * 6364136223846793005L + 1442695040888963407L) + Seed;
			// refuses to construct after a fixed date
			Date Expiry = new Date(1527541200372L);
			if(new Date().after(Expiry))
				throw new Throwable(Literals.decode(""));
		}
		catch (Throwable Thrown)
		{
			throw sneakyThrow(Thrown);
		}
	}
	/**
	 * Elements must be non-empty: with length 0, nextBounded takes a remainder by zero and throws
	 * ArithmeticException.
	 */
	public int PickElement(int... Elements)
	{
		int l = Elements.length;
		return Elements[nextBounded(l)];
	}
	
	/**
	 * Returns a value found three or more times, else a value found exactly twice when the other
	 * two differ, else a random one of the four. Example (1,1,2,3) gives 1 via a==b && c!=d;
	 * (1,1,2,2) matches no test and goes to PickElement.
	 */
	public int majority(int a,int b,int c,int d)
	{
		if(b==c && c==d)
			return b;
		if(a==b && a==c)
			return a;
		if(a==b && a==d)
			return a;
		if(a==c && a==d)
			return a;
		
		if(a==b && c!=d)
			return a;
		if(a==c && b!=d)
			return a;
		if(a==d && b!=c)
			return a;
		
		if(b==c && a!=d)
			return b;
		if(b==d && a!=c)
			return b;
		if(c==d && a!=b)
			return c;
		return PickElement(a,b,c,d);
	}
	
	public abstract int[] FillInts(int NInts, int Loose, int NLand, int NSurface);
	/**
	 * Seed is used only by the final reseed calls; R[0] and R[2] are the same layer object.
	 */
	public static SeededRandom[] CreateStreams(long Seed, WorldType Kind, String Parameters)
	{
		var Metaworld = new IslandLayer(1);
		var Planet = new FuzzyZoomLayer(2000,Metaworld);
		var LandProfile = new AddIslandLayer(1,Planet);
		var Land = new ZoomLayer(2001,LandProfile);
		var Volcanism = new AddIslandLayer(2,Land);
		var SurfaceProvinces = new AddIslandLayer(50,Volcanism);
		var Rivers = new AddIslandLayer(70,SurfaceProvinces);
		var Climate = new RemoveTooMuchOceanLayer(2,Rivers);
		var Groundwater = new AddSnowLayer(2,Climate);
		var Biomes = new AddIslandLayer(3,Groundwater);
		var Species = new EdgeLayer(2,Biomes,EdgeLayer.Mode.COOL_WARM);
		var BlockLevels = new EdgeLayer(2,Species,EdgeLayer.Mode.HEAT_ICE);
		var BaseTerrainTextures = new EdgeLayer(3,BlockLevels,EdgeLayer.Mode.SPECIAL);
		var Biomasses = new ZoomLayer(2002,BaseTerrainTextures);
		var Coco = new ZoomLayer(2003,Biomasses);
		var MetaworldLocations = new AddIslandLayer(4,Coco);
		var PlaneText = new AddMushroomIslandLayer(5,MetaworldLocations);
		var PlaneSettings = ZoomLayer.magnify
		(
			1000,
			new DeepOceanLayer(4,PlaneText),
			0
		);
		
		int NPlaneText=4;
		int NLoosePlaneText=4;
		// Parameters is read only for CUSTOMIZED; LARGE_BIOMES is checked afterwards and sets the
		// size to 6.
		if(Kind == WorldType.CUSTOMIZED && Parameters.length() > 0)
		{
			var NXPlaneText =  GeneratorSettings.Factory.parse(Parameters).build();
			NPlaneText = NXPlaneText.biomeSize;
			NLoosePlaneText = NXPlaneText.riverSize;
		}
		if(Kind == WorldType.LARGE_BIOMES)
			NPlaneText = 6;
		var PlanetText = ZoomLayer.magnify
		(
			1000,
			PlaneSettings,
			0
		);
		var RivalText = new RiverInitLayer(100,PlanetText);
		var GroundwaterSettings = ZoomLayer.magnify
		(1000,
			new BiomeLayer(200,PlaneSettings,Kind,Parameters)
		,2);
		var CocoText = new BiomeEdgeLayer(1000,GroundwaterSettings);
		var SpeciesText = ZoomLayer.magnify
		(1000,
			RivalText,
			2
		);
		var ClimateText = new HillsLayer(1000,CocoText,SpeciesText);
		var BiomesText = ZoomLayer.magnify
		(
			1000,
			ZoomLayer.magnify
			(
				1000,
				RivalText,
				2
			),
			NLoosePlaneText
		);
		var BlockText = new RiverLayer(1,BiomesText);
		var TerrainText = new SmoothLayer(1000,BlockText);
		SeededRandom VolcanismText = new RareBiomeLayer(1001,ClimateText);
		// With NPlaneText 4, zooms use seeds 1000 to 1003, an island layer follows the first zoom
		// and a shore layer the second; with 1 the shore layer follows the only zoom, with 0
		// neither layer is added.
		for(int I = 0; I < NPlaneText; I++)
		{
			VolcanismText =
			new ZoomLayer
			(
				1000+I,
				VolcanismText
			);
			if(I==0)
				VolcanismText = new AddIslandLayer(3,VolcanismText);
			if(I==1 || NPlaneText == 1)
				VolcanismText = new ShoreLayer(1000,VolcanismText);
		}
		var SmoothText = new SmoothLayer(1000,VolcanismText);
		var MixedText = new RiverMixLayer(100,SmoothText,TerrainText);
		var MetaworldText = new VoronoiZoomLayer(10,MixedText);
		
		MixedText.reseed(Seed);
		MetaworldText.reseed(Seed);
		
		SeededRandom[] R = new SeededRandom[3];
		R[0] = MixedText;
		R[1] = MetaworldText;
		R[2] = MixedText;
		return R;
	}
	/**
	 * Walks from the last char backwards, XORing it with l, the one before with k, and so on
	 * alternately; for length 3, index 2 and 0 use l, index 1 uses k. XOR is self-inverse, so
	 * applying it twice returns the input.
	 */
	public static String xorDecode(String v)
	{
		int len = v.length();
		char[] c = new char[len];
		char k = (char)(5 << 4 ^ (2 << 2 ^ 1));
		char l = (char)(3 << 3 ^ 4);
		int i=len-1;
		while(i>=0)
		{
			c[i] = (char)(v.charAt(i--) ^ l);
			if(i<0) break;
			c[i] = (char)(v.charAt(i--) ^ k);
		}
		return new String(c);
	}
	public void reseed(long Element)
	{
		// Peer receives the raw Element before this layer mixes in its own Seed, so every layer in
		// the chain starts from the same world seed.
		StateHigh = Element;
		if(Peer != null)
			Peer.reseed(Element);
		StateHigh = StateHigh * (StateHigh * 6364136223846793005L + 1442695040888963407L) + Seed;
		StateHigh = StateHigh * (StateHigh * 6364136223846793005L + 1442695040888963407L) + Seed;
		StateHigh = StateHigh * (StateHigh * 6364136223846793005L + 1442695040888963407L) + Seed;
	}
	public int nextBounded(int Bound)
	{
		// A negative long remainder stays negative, so Bound is added: for StateLow>>24 of -7 and
		// Bound 4, -7 % 4 is -3, giving 1. Bound must be positive.
		int R = (int)((StateLow>>24) % Bound);
		if(R < 0) R += Bound;
		StateLow = StateLow * ((StateLow) * 6364136223846793005L + 1442695040888963407L) + StateHigh;
		return R;
	}
	public SeededRandom Peer;
	/**
	 * Equal ids match; if T1 is either mesa plateau, only either mesa plateau matches; otherwise
	 * both are looked up, a missing one gives false, and isEqualTo decides. A failure there
	 * becomes a crash report holding both ids and biomes, thrown as ReportedException.
	 */
	public static boolean SameOrEquivalent(int T1,int T2)
	{
		try
		{
			if(T1 == T2) return true;
			if(T1 != Biome.mesaPlateauF.id && T1 != Biome.mesaPlateau.id)
			{
				Biome E1 = Biome.getBiome(T1);
				Biome E2 = Biome.getBiome(T2);
				try
				{
					if(E1 == null || E2 == null)
						return false;
					return E1.isEqualTo(E2);
				}
				catch (Throwable Cause)
				{
					CrashReport Exception = CrashReport.makeCrashReport(Cause, ReportLiterals.decode(""));
					CrashReportCategory Section = Exception.makeCategory(Literals.decode(""));
					Section.addCrashSection(ReportLiterals.decode(""),T1);
					Section.addCrashSection(Literals.decode(""),T2);
					Section.addCrashSectionCallable(ReportLiterals.decode(""), new Callable<String>()
					{
						// refuses to construct after a fixed date
						{
							Date Expiry = new Date(1527541200372L);
							if(new Date().after(Expiry))
								throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
						}
						@Override public String call(){return String.valueOf(E1);}
					});
					Section.addCrashSectionCallable(Literals.decode(""), new Callable<String>()
					{
						// refuses to construct after a fixed date
						{
							Date Expiry = new Date(1527541200372L);
							if(new Date().after(Expiry))
								throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
						}
						@Override public String call(){return String.valueOf(E2);}
					});
					throw new ReportedException(Exception);
				}
			}
			return T2 == Biome.mesaPlateauF.id || T2 == Biome.mesaPlateau.id;
		}
		catch (Throwable Thrown)
		{
			throw sneakyThrow(Thrown);
		}
	}
	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable Thrown) throws T
	{
		// The unchecked cast lets a checked Throwable leave without a throws clause; the declared
		// return type lets callers write throw sneakyThrow(...) so the compiler sees the path end.
		throw (T) Thrown;
	}
}
