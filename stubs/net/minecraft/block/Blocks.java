// Stand-in for Minecraft: the game's blocks that the mod names.
package net.minecraft.block;

public class Blocks {
    public static final Block field_150350_a = named("air", new Block());
    public static final Block field_196662_n = named("oak_planks", new Block());
    public static final Block field_196573_bB = named("slab", new SlabBlock());
    public static final Block field_196622_bq = named("oak_slab", new SlabBlock());
    public static final Block field_150390_bg = named("stone_brick_stairs", new StairsBlock());
    public static final Block field_150476_ad = named("oak_stairs", new StairsBlock());
    public static final Block field_196696_di = named("stone_bricks", new Block());
    public static final Block field_196698_dj = named("mossy_stone_bricks", new Block());
    public static final Block field_196700_dk = named("cracked_stone_bricks", new Block());
    public static final Block field_150347_e = named("cobblestone", new Block());
    public static final Block field_150341_Y = named("mossy_cobblestone", new Block());
    public static final Block field_196606_bd = named("fl_block", new Block());
    public static final Block field_196658_i = named("grass_block", new Block());
    public static final Block field_150410_aZ = named("glass_pane", new PaneBlock());
    public static final Block field_150411_aY = named("iron_bars", new PaneBlock());
    public static final Block field_180407_aO = named("oak_fence", new PaneBlock());
    public static final Block field_196617_K = named("oak_log", new RotatedPillarBlock());
    public static final Block field_203204_R = named("stripped_oak_log", new RotatedPillarBlock());
    public static final Block field_180413_ao = named("oak_door", new DoorBlock());
    public static final Block field_196636_cW = named("oak_trapdoor", new TrapDoorBlock());
    public static final Block field_196591_bQ = named("wall_torch", new Block(StairsBlock.field_176309_a));
    public static final Block field_150478_aa = named("torch", new Block());
    public static final Block field_222432_lU = named("lantern", new LanternBlock());
    public static final Block field_150468_ap = named("ladder", new Block(StairsBlock.field_176309_a));
    /**
     * Lava is a plain block without properties here, unlike Minecraft, where it is a fluid block
     * with a level property.
     */
    public static final Block field_150353_l = named("lava", new Block());
    public static final Block field_196569_aY = named("ext_block", new Block());
    public static final Block field_150346_d = named("dirt", new Block());
    public static final Block field_150354_m = named("sand", new Block());
    public static final Block field_150349_c = named("grass", new Block());
    /**
     * Tall grass has no half property here, unlike Minecraft's two-block-high plant.
     */
    public static final Block field_196804_gh = named("tall_grass", new Block());

    private static Block named(String name, Block block) {
        return block.setRegistryName("minecraft", name);
    }
}
