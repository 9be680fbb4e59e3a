/*
 * Parses blueprint text into layers and returns one block placement per call. formatBPdata splits
 * the lines at $$ headers into BlueprintData layers. getNextBlock walks a cursor across the tokens
 * in a row, then the rows in a layer, then the layers. It turns each token into a BlockState
 * through formatBlockString and its apply helpers, and places it relative to a caller-supplied
 * start, centred on that point horizontally. The cursor lives in the instance, so reset must be
 * called before walking the same blueprint again.
 */
package com.quasazo.instahouses.blueprint;

import com.quasazo.instahouses.InstaHouses;

import java.util.ArrayList;
import java.util.List;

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

public class Blueprint {
	
	/**
	 * Parsed layers in file order; index posY selects the current one.
	 */
	List<BlueprintData> data = new ArrayList<BlueprintData>();
	
	/**
	 * Cursor: posX indexes the token within a row, posZ the row within a layer, and posY the
	 * layer.
	 */
	int posX = 0;
	int posY = 0;
	int posZ = 0;
	
	/**
	 * Set when the last token of the last layer has been returned; after that, getNextBlock yields
	 * null until reset.
	 */
	public boolean finished = false;
	
	/**
	 * Rewinds the cursor to the first token of the first layer so the blueprint can be walked
	 * again.
	 */
	public void reset() {
		posX = 0;
		posY = 0;
		posZ = 0;
		finished = false;
	}

	public Blueprint(List<String> bpData) {
		data = formatBPdata(bpData);
	}

	/**
	 * Groups rows under the most recent $$ header. For the lines $$0, a~~a, $$2, b the result is
	 * two layers: offset 0 with one row and offset 2 with one row. A row before any header fails
	 * because current is still null. A header that is not an integer once $$ is removed throws
	 * NumberFormatException.
	 */
	List<BlueprintData> formatBPdata(List<String> bpData) {
		List<BlueprintData> returnList = new ArrayList<BlueprintData>();
		BlueprintData current = null;
		
		for (int i = 0; i < bpData.size(); i++) {
			if (bpData.get(i).startsWith("$$")) {
				if (current != null) {
					returnList.add(current);	
				}
				
				current = new BlueprintData();
				// Every $$ in the line is removed, so $$-1 parses as -1.
				String cleared = bpData.get(i).replaceAll("\\$\\$", "");
				current.layerOffset = Integer.parseInt(cleared);
			} else {
				current.layerData.add(bpData.get(i));
			}
		}
		
		// The last layer is added only here, because no following header flushes it; with empty
		// input the single element added is null.
		returnList.add(current);
		
		return returnList;
	}
	
	/**
	 * Returns the block at the cursor and then advances the cursor, or returns null once finished.
	 * Rows may hold different token counts, since each row is split on its own.
	 */
	public BlockData getNextBlock(BlockPos start) {
		if (finished) {
			return null;
		}
		
		BlockData bd = new BlockData();
		// The current layer must hold a row at posZ, so a layer with no rows throws here.
		BlueprintData dataBlock = data.get(posY);
		String lineData = dataBlock.layerData.get(posZ);
		String[] splitData = lineData.split("~~");
		
		// The row is split again on every call, with tokens separated by ~~.
		BlockState state = formatBlockString(splitData[posX]);
		
		// Centring: a row of 5 tokens gives 5 / 2 = 2, so posX 0..4 maps to xPos - 2 .. xPos + 2;
		// for 4 tokens the range is xPos - 2 .. xPos + 1.
		int xPos = start.func_177958_n() - splitData.length / 2 + posX;
		// Height comes only from the layer's header offset, so all rows in a layer share one y.
		int yPos = start.func_177956_o() + dataBlock.layerOffset;
		// Rows are centred the same way on z, using the layer's row count.
		int zPos = start.func_177952_p() - dataBlock.layerData.size() / 2 + posZ;
		BlockPos pos = new BlockPos(xPos, yPos, zPos);
		
		bd.state = state;
		bd.pos = pos;
		

		// Advance order: the next token in the row, else the first token of the next row, else the
		// first row of the next layer, else mark finished. The block just built is still returned
		// by the call that finishes.
		if (splitData.length > posX + 1) {
			posX++;
		} else {
			if (dataBlock.layerData.size() > posZ + 1) {
				posX = 0;
				posZ++;
			} else {
				if (data.size() > posY + 1) {
					posX = 0;
					posZ = 0;
					posY++;
				} else {
					finished = true;
				}
			}
		}

		return bd;
	}
	
	// Maps a blueprint token to a block state: the prefix selects the block,
	// '.'-separated suffixes set its properties (e.g. "l.N" - ladder facing north).
	// Tokens within a line are separated by "~~".
	BlockState formatBlockString(String input) {
		BlockState output;
		
		// Prefixes are tested in order with startsWith, so a longer prefix sharing a first letter
		// must come first: tw before t, la before l, fl before f. A token that matches nothing
		// becomes the same block as cb's usual result.
		if (input.startsWith("wp")) {
			// oak planks
			output = Blocks.field_196662_n.func_176223_P();
		} else if (input.startsWith("hb")) {
			// slab
			output = Blocks.field_196573_bB.func_176223_P();
			output = applySlabOperations(output, input);
		} else if (input.startsWith("sb")) {
			// stone brick stairs
			output = Blocks.field_150390_bg.func_176223_P();
			output = applyStairOperations(output, input);
		} else if (input.startsWith("b")) {
			// block, with occasional variants
			double rand = InstaHouses.rand.nextDouble();
		
			// About 1% of b tokens get one alternative and another 1% (0.01 to 0.02) a second; the
			// remaining 98% get the default block.
			if (rand < 0.01) {
				output = Blocks.field_196698_dj.func_176223_P();
			} else if (rand < 0.02) {
				output = Blocks.field_196700_dk.func_176223_P();
			} else {
				output = Blocks.field_196696_di.func_176223_P();
			}
		} else if (input.startsWith("cb")) {
			// cobblestone
			double rand = InstaHouses.rand.nextDouble();
		
			// About 0.75% of cobblestone tokens come out mossy.
			if (rand < 0.0075) {
				// mossy
				output = Blocks.field_150341_Y.func_176223_P();
			} else {
				output = Blocks.field_150347_e.func_176223_P();
			}
		} else if (input.startsWith("fl")) {
			output = Blocks.field_196606_bd.func_176223_P();
		} else if (input.startsWith("gb")) {
			output = Blocks.field_196658_i.func_176223_P();
		} else if (input.startsWith("gp")) {
			output = Blocks.field_150410_aZ.func_176223_P();
			// Pane tokens such as gp.N.S switch on the listed side connections.
			output = applyPaneOperations(output, input);
		} else if (input.startsWith("ib")) {
			output = Blocks.field_150411_aY.func_176223_P();
			output = applyPaneOperations(output, input);
		} else if (input.startsWith("hw")) {
			output = Blocks.field_196622_bq.func_176223_P();
			output = applySlabOperations(output, input);
		} else if (input.startsWith("sw")) {
			output = Blocks.field_150476_ad.func_176223_P();
			output = applyStairOperations(output, input);
		} else if (input.startsWith("nl")) {
			// log
			output = Blocks.field_196617_K.func_176223_P();
			output = applyBlockOperations(output, input);
		} else if (input.startsWith("sl")) {
			output = Blocks.field_203204_R.func_176223_P();
			output = applyBlockOperations(output, input);
		} else if (input.startsWith("db")) {
			// door, lower half
			output = Blocks.field_180413_ao.func_176223_P().func_206870_a(DoorBlock.field_176523_O,
					DoubleBlockHalf.LOWER);
			output = applyFacingOperations(output, input);
		} else if (input.startsWith("dt")) {
			// door, upper half
			output = Blocks.field_180413_ao.func_176223_P().func_206870_a(DoorBlock.field_176523_O,
					DoubleBlockHalf.UPPER);
			output = applyFacingOperations(output, input);
		} else if (input.startsWith("ds")) {
			// trapdoor, open
			output = Blocks.field_196636_cW.func_176223_P().func_206870_a(TrapDoorBlock.field_176283_b, true);
			output = applyFacingOperations(output, input);
		} else if (input.startsWith("tw")) {
			// torch wall
			output = Blocks.field_196591_bQ.func_176223_P();
			output = applyFacingOperations(output, input);
		} else if (input.startsWith("t")) {
			output = Blocks.field_150478_aa.func_176223_P();
		} else if (input.startsWith("la")) {
			// lantern (hanging)
			output = Blocks.field_222432_lU.func_176223_P().func_206870_a(LanternBlock.field_220278_a,
					true);
		} else if (input.startsWith("l")) {
			// ladder
			output = Blocks.field_150468_ap.func_176223_P();

			output = applyFacingOperations(output, input);
		} else if (input.startsWith("f")) {
			// fence
			output = Blocks.field_180407_aO.func_176223_P();

			output = applyPaneOperations(output, input);
		} else if (input.startsWith("a")) {
			// air
			output = Blocks.field_150350_a.func_176223_P();
		} else if (input.startsWith("xx")) {
			output = Blocks.field_150353_l.func_176223_P();
		} else if (input.startsWith("ext")) {
			output = Blocks.field_196569_aY.func_176223_P();
		} else {
			output = Blocks.field_150347_e.func_176223_P();
		}

		return output;
	}

	/**
	 * Sets the facing for each N, E, S or W suffix after the first dot. The loop starts at index 1
	 * to skip the prefix, and if several directions appear the last one wins. Unknown suffixes are
	 * ignored.
	 */
	BlockState applyFacingOperations(BlockState in, String input) {

		String[] operations = input.split("\\.");

		for (int i = 1; i < operations.length; i++) {
			if (operations[i].equals("N")) {
				in = in.func_206870_a(StairsBlock.field_176309_a, Direction.NORTH); // North
			}
			if (operations[i].equals("E")) {
				in = in.func_206870_a(StairsBlock.field_176309_a, Direction.EAST); // East
			}
			if (operations[i].equals("S")) {
				in = in.func_206870_a(StairsBlock.field_176309_a, Direction.SOUTH); // South
			}
			if (operations[i].equals("W")) {
				in = in.func_206870_a(StairsBlock.field_176309_a, Direction.WEST); // West
			}
		}

		return in;
	}

	/**
	 * Suffix B or T picks a bottom or top slab; without either, the default state is kept.
	 */
	BlockState applySlabOperations(BlockState in, String input) {

		String[] operations = input.split("\\.");

		for (int i = 1; i < operations.length; i++) {
			if (operations[i].equals("B")) {
				in = in.func_206870_a(SlabBlock.field_196505_a, SlabType.BOTTOM); // BOTTOM
			}
			if (operations[i].equals("T")) {
				in = in.func_206870_a(SlabBlock.field_196505_a, SlabType.TOP); // TOP
			}
		}

		return in;
	}

	/**
	 * Handles direction, shape (OL, OR, IL, IR) and half (T, B) suffixes independently, so
	 * sw.N.OL.T sets all three. A later suffix of the same kind overrides an earlier one.
	 */
	BlockState applyStairOperations(BlockState in, String input) {

		String[] operations = input.split("\\.");
		
		// .N. .E. .S. .W. Direction
		// half top or bottom

		for (int i = 1; i < operations.length; i++) {
			if (operations[i].equals("N")) {
				in = in.func_206870_a(StairsBlock.field_176309_a, Direction.NORTH); // North
			}
			if (operations[i].equals("E")) {
				in = in.func_206870_a(StairsBlock.field_176309_a, Direction.EAST); // East
			}
			if (operations[i].equals("S")) {
				in = in.func_206870_a(StairsBlock.field_176309_a, Direction.SOUTH); // South
			}
			if (operations[i].equals("W")) {
				in = in.func_206870_a(StairsBlock.field_176309_a, Direction.WEST); // West
			}
			if (operations[i].equals("OL")) {
				in = in.func_206870_a(StairsBlock.field_176310_M, StairsShape.OUTER_LEFT); // Outer Left
			}
			if (operations[i].equals("OR")) {
				in = in.func_206870_a(StairsBlock.field_176310_M, StairsShape.OUTER_RIGHT); // Outer Right
			}
			if (operations[i].equals("IL")) {
				in = in.func_206870_a(StairsBlock.field_176310_M, StairsShape.INNER_LEFT); // Inner Left
			}
			if (operations[i].equals("IR")) {
				in = in.func_206870_a(StairsBlock.field_176310_M, StairsShape.INNER_RIGHT); // Inner Right
			}

			if (operations[i].equals("T")) {
				in = in.func_206870_a(StairsBlock.field_176308_b, Half.TOP); // TOP
			}
			if (operations[i].equals("B")) {
				in = in.func_206870_a(StairsBlock.field_176308_b, Half.BOTTOM); // BOTTOM
			}
		}

		return in;
	}
	
	/**
	 * Each direction suffix only sets that side to true; sides not listed keep their default.
	 */
	BlockState applyPaneOperations(BlockState in, String input) {

		String[] operations = input.split("\\.");
		
		// .N. .E. .S. .W. Direction

		for (int i = 1; i < operations.length; i++) {
			if (operations[i].equals("N")) {
				in = in.func_206870_a(PaneBlock.field_196409_a, true); // North
			}
			if (operations[i].equals("E")) {
				in = in.func_206870_a(PaneBlock.field_196411_b, true); // East
			}
			if (operations[i].equals("S")) {
				in = in.func_206870_a(PaneBlock.field_196413_c, true); // South
			}
			if (operations[i].equals("W")) {
				in = in.func_206870_a(PaneBlock.field_196414_y, true); // West
			}
		}

		return in;
	}
	
	/**
	 * Chooses the log axis from the suffix: UP for Y, NS for Z, EW for X.
	 */
	BlockState applyBlockOperations(BlockState in, String input) {

		String[] operations = input.split("\\.");
		
		// .UP. .NS. .EW. axis

		for (int i = 1; i < operations.length; i++) {
			if (operations[i].equals("UP")) {
				in = in.func_206870_a(RotatedPillarBlock.field_176298_M, Direction.Axis.Y); // UP
			}
			if (operations[i].equals("NS")) {
				in = in.func_206870_a(RotatedPillarBlock.field_176298_M, Direction.Axis.Z); // North South
			}
			if (operations[i].equals("EW")) {
				in = in.func_206870_a(RotatedPillarBlock.field_176298_M, Direction.Axis.X); // East West
			}
		}

		return in;
	}
}
