/*
 * Loads the mod as a dedicated server, checks every blueprint is still null after setup, then
 * posts server start and compares each blueprint's walk with a fresh parse of its file.
 */
package com.quasazo.instahouses;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.Start;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.api.distmarker.Dist;

import org.junit.jupiter.api.Test;

/** The mod as a dedicated server loads it. */
class DedicatedServerTest {
    @Test
    void setupLeavesTheBlueprintsToTheServerStart() {
        Start.load(Dist.DEDICATED_SERVER);
        assertTrue(InstaHousesTest.blueprints().stream().allMatch(b -> b == null));

        Start.startServer();
        for (int i = 0; i < InstaHousesTest.FILES.size(); i++) {
            InstaHouses.rand = new Random(i);
            Map<BlockPos, BlockState> expected = InstaHousesTest.expected(InstaHousesTest.FILES.get(i));
            // Reseeded to the same value so the walk draws the same random variants as the fresh
            // parse did.
            InstaHouses.rand = new Random(i);
            assertEquals(expected, InstaHousesTest.walk(InstaHousesTest.blueprints().get(i)), InstaHousesTest.FILES.get(i));
        }
    }
}
