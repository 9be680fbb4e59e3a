/*
 * Checks Blueprint on its own: how "$$" header lines open layers, how rows are centred and walked,
 * and how formatBlockString turns a token, its dotted suffixes and a random draw into a block
 * state. The variant test swaps InstaHouses.rand for a fixed list of doubles.
 */
package com.quasazo.instahouses.blueprint;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.quasazo.instahouses.InstaHouses;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DoorBlock;
import net.minecraft.block.LanternBlock;
import net.minecraft.block.PaneBlock;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.TrapDoorBlock;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.state.properties.Half;
import net.minecraft.state.properties.SlabType;
import net.minecraft.state.properties.StairsShape;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;

class BlueprintTest {
    /**
     * Header "$$0" and one air cell; it serves only as something to call formatBlockString on.
     */
    static final Blueprint ANY = new Blueprint(Arrays.asList("$$0", "a"));

    @Test
    void layersSitAtTheirOffsetsAndRowsAreCentredWhileTheWalkGoesXThenZThenLayers() {
        // Each "$$n" opens a layer n above the start, and a row's cells are separated by "~~".
        // Worked from (100, 64, 200): the five-cell row spans x 98 to 102 (100 minus 5/2), the
        // four-cell rows x 98 to 101 (100 minus 4/2), the second layer's two rows sit at z 199 and
        // 200 (200 minus 2/2), and the layers at y 66 and 63.
        Blueprint blueprint = new Blueprint(Arrays.asList("$$2", "a~~a~~a~~a~~a", "$$-1", "a~~a~~a~~a", "a~~a~~a~~a"));
        BlockPos start = new BlockPos(100, 64, 200);
        List<BlockPos> walk = new ArrayList<>();
        while (!blueprint.finished) {
            walk.add(blueprint.getNextBlock(start).pos);
        }
        List<BlockPos> expected = new ArrayList<>();
        for (int x = 98; x <= 102; x++) {
            expected.add(new BlockPos(x, 66, 200));
        }
        for (int z = 199; z <= 200; z++) {
            for (int x = 98; x <= 101; x++) {
                expected.add(new BlockPos(x, 63, z));
            }
        }
        assertEquals(expected, walk);
        // Once finished, further calls give null rather than starting over.
        assertNull(blueprint.getNextBlock(start));

        blueprint.reset();
        assertEquals(expected.get(0), blueprint.getNextBlock(start).pos);
        // The offset after "$$" is parsed as an integer, so a word there fails the constructor.
        assertThrows(NumberFormatException.class, () -> new Blueprint(Arrays.asList("$$one", "a")));
    }

    @Test
    void eachPrefixGivesItsBlockWithTheLongerPrefixFirst() {
        // Tokens sharing a first letter are checked side by side, such as "fl" and "f" or "tw" and
        // "t", so neither may give the other's block; "zz" and the empty token fall back to
        // cobblestone.
        Object[][] tokens = {
                {"wp", Blocks.field_196662_n}, {"hb", Blocks.field_196573_bB}, {"sb", Blocks.field_150390_bg},
                {"fl", Blocks.field_196606_bd}, {"gb", Blocks.field_196658_i}, {"gp", Blocks.field_150410_aZ},
                {"ib", Blocks.field_150411_aY}, {"hw", Blocks.field_196622_bq}, {"sw", Blocks.field_150476_ad},
                {"nl", Blocks.field_196617_K}, {"sl", Blocks.field_203204_R}, {"tw", Blocks.field_196591_bQ},
                {"t", Blocks.field_150478_aa}, {"l", Blocks.field_150468_ap}, {"f", Blocks.field_180407_aO},
                {"a", Blocks.field_150350_a}, {"xx", Blocks.field_150353_l}, {"ext", Blocks.field_196569_aY},
                {"zz", Blocks.field_150347_e}, {"", Blocks.field_150347_e}};
        for (Object[] token : tokens) {
            assertSame(((net.minecraft.block.Block) token[1]).func_176223_P(), ANY.formatBlockString((String) token[0]),
                    "token '" + token[0] + "'");
        }
        // "db" and "dt" differ only in the door half; "ds" gives an open trapdoor and "la" a
        // hanging lantern.
        BlockState door = Blocks.field_180413_ao.func_176223_P();
        assertSame(door.func_206870_a(DoorBlock.field_176523_O, DoubleBlockHalf.LOWER), ANY.formatBlockString("db"));
        assertSame(door.func_206870_a(DoorBlock.field_176523_O, DoubleBlockHalf.UPPER), ANY.formatBlockString("dt"));
        assertSame(Blocks.field_196636_cW.func_176223_P().func_206870_a(TrapDoorBlock.field_176283_b, true),
                ANY.formatBlockString("ds"));
        assertSame(Blocks.field_222432_lU.func_176223_P().func_206870_a(LanternBlock.field_220278_a, true),
                ANY.formatBlockString("la"));

        Blueprint blankLine = new Blueprint(Arrays.asList("$$0", ""));
        // An empty row still yields one cell, and it gets the same cobblestone fallback.
        assertSame(Blocks.field_150347_e.func_176223_P(), blankLine.getNextBlock(new BlockPos(0, 0, 0)).state);
    }

    @Test
    void suffixesSetFacingHalfShapeSidesAndAxis() {
        BlockState ladder = Blocks.field_150468_ap.func_176223_P();
        // A direction suffix sets facing and the last one wins, so "l.N.E" faces east; an unknown
        // suffix such as "Q" changes nothing.
        assertSame(ladder.func_206870_a(StairsBlock.field_176309_a, Direction.EAST), ANY.formatBlockString("l.N.E"));
        assertSame(ladder.func_206870_a(StairsBlock.field_176309_a, Direction.SOUTH), ANY.formatBlockString("l.S"));
        assertSame(ladder.func_206870_a(StairsBlock.field_176309_a, Direction.WEST), ANY.formatBlockString("l.W.Q"));
        // Suffixes apply on top of the token's own state, so an upper door half can still be
        // turned south.
        assertSame(Blocks.field_180413_ao.func_176223_P().func_206870_a(DoorBlock.field_176523_O, DoubleBlockHalf.UPPER)
                .func_206870_a(StairsBlock.field_176309_a, Direction.SOUTH), ANY.formatBlockString("dt.S"));

        BlockState slab = Blocks.field_196622_bq.func_176223_P();
        assertSame(slab.func_206870_a(SlabBlock.field_196505_a, SlabType.TOP), ANY.formatBlockString("hw.T"));
        // T and B set a slab's type, and again the later suffix wins.
        assertSame(slab.func_206870_a(SlabBlock.field_196505_a, SlabType.BOTTOM), ANY.formatBlockString("hw.T.B"));

        BlockState stairs = Blocks.field_150390_bg.func_176223_P();
        // On stairs a direction sets facing, OL, OR, IL and IR set the shape, and T the top half;
        // without T the half stays bottom.
        assertSame(stairs.func_206870_a(StairsBlock.field_176309_a, Direction.NORTH)
                .func_206870_a(StairsBlock.field_176310_M, StairsShape.OUTER_LEFT)
                .func_206870_a(StairsBlock.field_176308_b, Half.TOP), ANY.formatBlockString("sb.N.OL.T"));
        assertSame(stairs.func_206870_a(StairsBlock.field_176309_a, Direction.EAST)
                .func_206870_a(StairsBlock.field_176310_M, StairsShape.INNER_RIGHT), ANY.formatBlockString("sb.E.IR.B"));
        assertSame(stairs.func_206870_a(StairsBlock.field_176309_a, Direction.WEST)
                .func_206870_a(StairsBlock.field_176310_M, StairsShape.OUTER_RIGHT), ANY.formatBlockString("sb.W.OR"));
        assertSame(stairs.func_206870_a(StairsBlock.field_176309_a, Direction.SOUTH)
                .func_206870_a(StairsBlock.field_176310_M, StairsShape.INNER_LEFT), ANY.formatBlockString("sb.S.IL"));

        BlockState fence = Blocks.field_180407_aO.func_176223_P();
        // On fences the same direction letters join sides instead, so "f.N.W" joins north and
        // west.
        assertSame(fence.func_206870_a(PaneBlock.field_196409_a, true).func_206870_a(PaneBlock.field_196414_y, true),
                ANY.formatBlockString("f.N.W"));
        assertSame(fence.func_206870_a(PaneBlock.field_196411_b, true).func_206870_a(PaneBlock.field_196413_c, true),
                ANY.formatBlockString("f.E.S"));

        BlockState log = Blocks.field_196617_K.func_176223_P();
        // NS gives axis Z and EW axis X; "nl.EW.UP" ends on Y, so UP sets the vertical axis and
        // overrides EW.
        assertSame(log.func_206870_a(RotatedPillarBlock.field_176298_M, Direction.Axis.Z), ANY.formatBlockString("nl.NS"));
        assertSame(log.func_206870_a(RotatedPillarBlock.field_176298_M, Direction.Axis.X), ANY.formatBlockString("nl.EW"));
        assertSame(log.func_206870_a(RotatedPillarBlock.field_176298_M, Direction.Axis.Y),
                ANY.formatBlockString("nl.EW.UP"));
    }

    @Test
    void variantsDependOnOneDrawPerToken() {
        double[] draws = {0.0099, 0.01, 0.0199, 0.02, 0.0074, 0.0075};
        InstaHouses.rand = new Random() {
            // Counts calls, so a token that drew twice or not at all would shift every later
            // result or run past the array.
            int next;

            @Override
            public double nextDouble() {
                return draws[next++];
            }
        };
        List<BlockState> states = new ArrayList<>();
        for (String token : new String[] {"b", "b", "b", "b", "cb", "cb"}) {
            states.add(ANY.formatBlockString(token));
        }
        // Worked: for "b", 0.0099 gives mossy stone bricks, 0.01 and 0.0199 cracked ones and 0.02
        // plain stone bricks; for "cb", 0.0074 gives mossy cobblestone and 0.0075 plain
        // cobblestone.
        assertEquals(Arrays.asList(Blocks.field_196698_dj.func_176223_P(), Blocks.field_196700_dk.func_176223_P(),
                Blocks.field_196700_dk.func_176223_P(), Blocks.field_196696_di.func_176223_P(),
                Blocks.field_150341_Y.func_176223_P(), Blocks.field_150347_e.func_176223_P()), states);
    }
}
