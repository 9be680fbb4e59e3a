/*
 * Loads the mod once as a client, then checks registration, what right-clicking each blueprint
 * block builds in a server-side world, which blocks that build may replace, and what breaking
 * drops. Expected houses come from parsing a blueprint file afresh and walking it. The test and
 * the block both draw variants from the shared InstaHouses.rand, so each side reseeds it first.
 * blueprints(), blocks() and FILES are matched by index, so their orders must agree.
 */
package com.quasazo.instahouses;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quasazo.instahouses.blueprint.BlockData;
import com.quasazo.instahouses.blueprint.Blueprint;
import com.quasazo.instahouses.init.BlockInit;
import com.quasazo.instahouses.init.ItemInit;
import com.quasazo.instahouses.init.ItemMatKit;

import example.Start;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The mod as a client loads it, with no server started, so the blueprints the blocks build come from the
 * client setup; used in the server-side world of the integrated server.
 */
class InstaHousesTest {
    /**
     * Where every test world puts the blueprint block: one above the grass that Start.world() lays
     * at y 64.
     */
    static final BlockPos POS = new BlockPos(0, 65, 0);

    @BeforeAll
    static void load() {
        Start.load(Dist.CLIENT);
    }

    static List<Blueprint> blueprints() {
        return Arrays.asList(InstaHouses.BlueprintWoodHouse, InstaHouses.BlueprintWoodHouseBig,
                InstaHouses.BlueprintStoneMansion_l0, InstaHouses.BlueprintStoneMansion_l1,
                InstaHouses.BlueprintStoneMansion_l2, InstaHouses.BlueprintStoneHouse,
                InstaHouses.BlueprintStoneHouseTower);
    }

    static List<Block> blocks() {
        return Arrays.asList(BlockInit.woodhouse, BlockInit.woodhousebig, BlockInit.stonemansion_l0,
                BlockInit.stonemansion_l1, BlockInit.stonemansion_l2, BlockInit.stonehouse, BlockInit.stonehousetower);
    }

    /**
     * The resource names differ from the block names (stonemansion_l0 builds brickhouse_l0.bp), so
     * only position pairs a file with its block.
     */
    static final List<String> FILES = Arrays.asList("woodhouse.bp", "woodhouse_big.bp", "brickhouse_l0.bp",
            "brickhouse_l1.bp", "brickhouse_l2.bp", "brickhouse_big.bp", "brickhouse_big_tower.bp");

    /** What a fresh parse of the file places, position by position, drawing from InstaHouses.rand. */
    static Map<BlockPos, BlockState> expected(String file) {
        // Read from the classpath under assets/instahouses/blueprint; a missing file gives a null
        // stream and a NullPointerException in the reader.
        List<String> lines = new BufferedReader(new InputStreamReader(InstaHousesTest.class.getClassLoader()
                .getResourceAsStream("assets/instahouses/blueprint/" + file))).lines().collect(Collectors.toList());
        return walk(new Blueprint(lines));
    }

    static Map<BlockPos, BlockState> walk(Blueprint blueprint) {
        Map<BlockPos, BlockState> placed = new HashMap<>();
        // getNextBlock hands out one position per call until finished is set; a position given
        // twice keeps its last state in the map.
        while (!blueprint.finished) {
            BlockData data = blueprint.getNextBlock(POS);
            placed.put(data.pos, data.state);
        }
        // Rewinds the blueprint, since the mod's own blueprint fields are walked here and must
        // still build from the start afterwards.
        blueprint.reset();
        return placed;
    }

    static World worldWith(Block block) {
        World world = Start.world();
        world.func_175656_a(POS, block.func_176223_P());
        return world;
    }

    static void rightClick(Block block, World world) {
        // Player, hand and hit are all null, so every test here relies on the block's right-click
        // not touching them.
        block.func_220051_a(block.func_176223_P(), world, POS, null, null, null);
    }

    @Test
    void registersTheSevenBlueprintBlocksTheElevenKitsAndABlockItemPerBlock() throws Exception {
        assertEquals(blocks(), new ArrayList<>(Start.blocks.getValues()));
        List<String> blockNames = new ArrayList<>();
        for (Block block : blocks()) {
            assertTrue(block.getRegistryName().toString().startsWith("instahouses:"), block.toString());
            blockNames.add(block.getRegistryName().toString());
        }

        List<Item> kits = new ArrayList<>();
        // Every public field of ItemInit is read statically and cast to Item, so each must be a
        // static item field.
        for (Field field : ItemInit.class.getFields()) {
            kits.add((Item) field.get(null));
        }
        assertEquals(11, kits.size());
        assertEquals(new HashSet<>(kits), Start.items.getValues().stream().filter(i -> i instanceof ItemMatKit)
                .collect(Collectors.toSet()));
        assertEquals(blockNames, Start.items.getValues().stream().filter(i -> i instanceof BlockItem)
                .map(i -> i.getRegistryName().toString()).collect(Collectors.toList()));
    }

    @Test
    void eachBlockBuildsItsOwnBlueprintAroundItselfAndAgainOnTheNextUse() {
        for (int i = 0; i < FILES.size(); i++) {
            Block block = blocks().get(i);
            // Two uses per block, each on a fresh world and with its own seed, so the second shows
            // the block's blueprint builds fully again after the first.
            for (int use = 1; use <= 2; use++) {
                InstaHouses.rand = new Random(use);
                Map<BlockPos, BlockState> house = expected(FILES.get(i));
                World world = worldWith(block);

                InstaHouses.rand = new Random(use);
                rightClick(block, world);

                String where = block + ", use " + use + ", at ";
                // Compared by identity, which holds because a block hands out one shared
                // BlockState per set of property values.
                house.forEach((pos, state) -> assertSame(state, world.func_180495_p(pos), where + pos));
                assertNotSame(block.func_176223_P(), world.func_180495_p(POS), where + POS);
            }
        }
    }

    @Test
    void onlyAirGroundAndTheBlueprintBlockAreReplacedAndOnlyOnTheServer() {
        Block block = BlockInit.woodhouse;
        Map<BlockPos, BlockState> house = expected("woodhouse.bp");
        World world = worldWith(block);
        // Dirt, sand, grass and tall grass go in a row at z 1, x -2 to 1; each must end as the
        // house's state at its position.
        List<Block> replaceable = Arrays.asList(Blocks.field_150346_d, Blocks.field_150354_m, Blocks.field_150349_c,
                Blocks.field_196804_gh);
        for (int x = 0; x < replaceable.size(); x++) {
            world.func_175656_a(new BlockPos(x - 2, 65, 1), replaceable.get(x).func_176223_P());
        }
        BlockPos kept = new BlockPos(2, 65, 1);
        // Cobblestone at x 2 is not among those and must survive the build.
        world.func_175656_a(kept, Blocks.field_150347_e.func_176223_P());

        World client = new World(true);
        client.func_175656_a(POS, block.func_176223_P());
        rightClick(block, client);
        // The client world held only the block, so one state after the click means nothing was
        // built off the server.
        assertEquals(1, client.states.size());

        rightClick(block, world);
        for (int x = 0; x < replaceable.size(); x++) {
            BlockPos pos = new BlockPos(x - 2, 65, 1);
            assertSame(house.get(pos), world.func_180495_p(pos), pos.toString());
        }
        assertSame(Blocks.field_150347_e.func_176223_P(), world.func_180495_p(kept));
        assertSame(house.get(POS), world.func_180495_p(POS));
    }

    @Test
    void breakingABlueprintBlockDropsItOnTheServerOnly() {
        for (Block block : blocks()) {
            World server = new World(false);
            World client = new World(true);
            // Null player, tile entity and tool again; the server world must get exactly one stack
            // of the block with count 1, the client world none.
            block.func_180657_a(server, null, POS, block.func_176223_P(), null, null);
            block.func_180657_a(client, null, POS, block.func_176223_P(), null, null);

            assertEquals(1, server.drops.size(), block.toString());
            assertSame(block, server.drops.get(0).item);
            assertEquals(1, server.drops.get(0).count);
            assertTrue(client.drops.isEmpty(), block.toString());
        }
    }
}
