/*
 * Loads seven blueprint text resources from the mod's blueprint folder into static Blueprint
 * fields that the rest of the mod reads. The constructor subscribes two handlers. On the common
 * setup event, the physical client reads each file through the client game instance. When a server
 * has started, each file is read again through that server, replacing whatever the fields held.
 * Each file is read line by line into a list of strings and handed to the Blueprint constructor,
 * which parses it.
 */
package com.quasazo.instahouses;

import com.quasazo.instahouses.blueprint.Blueprint;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartedEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod("instahouses")
public class InstaHouses {
	public static final String MOD_ID = "instahouses";
	
	/**
	 * Shared, mutable blueprints; each stays null until a load reaches it. Each Blueprint carries
	 * its own traversal cursor, so every caller using one field shares that cursor.
	 */
	public static Blueprint BlueprintWoodHouse;
	public static Blueprint BlueprintWoodHouseBig;
	/**
	 * The three mansion levels come from the brickhouse_l0, l1 and l2 files respectively.
	 */
	public static Blueprint BlueprintStoneMansion_l0;
	public static Blueprint BlueprintStoneMansion_l1;
	public static Blueprint BlueprintStoneMansion_l2;
	public static Blueprint BlueprintStoneHouse;
	public static Blueprint BlueprintStoneHouseTower;

	/**
	 * Single shared generator that Blueprint uses when picking random block variants.
	 */
	public static Random rand = new Random();

	public InstaHouses() {
		// setup goes on the mod-loading bus and the server-started handler on the global Forge
		// bus; without these registrations no blueprint is ever loaded.
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
		MinecraftForge.EVENT_BUS.addListener(this::dedicatedServerSetup);
	}

	/**
	 * Runs after a server starts and reloads every blueprint from that server's resources,
	 * overwriting any values already set by setup.
	 */
	public void dedicatedServerSetup(FMLServerStartedEvent event) {
		ResourceLocation loc = new ResourceLocation(MOD_ID + ":blueprint/woodhouse.bp");
		try {
			// The location is resolved through the started server and opened as a byte stream.
			InputStream in = event.getServer().func_195570_aG().func_199002_a(loc).func_199027_b();
			// Uses the platform default charset.
			BufferedReader reader = new BufferedReader(new InputStreamReader(in));
			List<String> lines = new ArrayList<String>();
			// readLine drops line terminators and returns null at end of stream, so each text line
			// becomes one list entry, blank lines included.
			String line = reader.readLine();
			while (line != null) {
				lines.add(line);
				line = reader.readLine();
			}
			reader.close();

			// Parsing happens in the constructor, which expects the first line to be a $$ layer
			// header.
			BlueprintWoodHouse = new Blueprint(lines);

			loc = new ResourceLocation(MOD_ID + ":blueprint/woodhouse_big.bp");
			in = event.getServer().func_195570_aG().func_199002_a(loc).func_199027_b();
			reader = new BufferedReader(new InputStreamReader(in));
			lines = new ArrayList<String>();
			line = reader.readLine();
			while (line != null) {
				lines.add(line);
				line = reader.readLine();
			}
			reader.close();

			BlueprintWoodHouseBig = new Blueprint(lines);

			// The brickhouse files feed the StoneMansion and StoneHouse fields, not fields named
			// after bricks.
			loc = new ResourceLocation(MOD_ID + ":blueprint/brickhouse_l0.bp");
			in = event.getServer().func_195570_aG().func_199002_a(loc).func_199027_b();
			reader = new BufferedReader(new InputStreamReader(in));
			lines = new ArrayList<String>();
			line = reader.readLine();
			while (line != null) {
				lines.add(line);
				line = reader.readLine();
			}
			reader.close();

			BlueprintStoneMansion_l0 = new Blueprint(lines);

			loc = new ResourceLocation(MOD_ID + ":blueprint/brickhouse_l1.bp");
			in = event.getServer().func_195570_aG().func_199002_a(loc).func_199027_b();
			reader = new BufferedReader(new InputStreamReader(in));
			lines = new ArrayList<String>();
			line = reader.readLine();
			while (line != null) {
				lines.add(line);
				line = reader.readLine();
			}
			reader.close();

			BlueprintStoneMansion_l1 = new Blueprint(lines);

			loc = new ResourceLocation(MOD_ID + ":blueprint/brickhouse_l2.bp");
			in = event.getServer().func_195570_aG().func_199002_a(loc).func_199027_b();
			reader = new BufferedReader(new InputStreamReader(in));
			lines = new ArrayList<String>();
			line = reader.readLine();
			while (line != null) {
				lines.add(line);
				line = reader.readLine();
			}
			reader.close();

			BlueprintStoneMansion_l2 = new Blueprint(lines);

			loc = new ResourceLocation(MOD_ID + ":blueprint/brickhouse_big.bp");
			in = event.getServer().func_195570_aG().func_199002_a(loc).func_199027_b();
			reader = new BufferedReader(new InputStreamReader(in));
			lines = new ArrayList<String>();
			line = reader.readLine();
			while (line != null) {
				lines.add(line);
				line = reader.readLine();
			}
			reader.close();

			BlueprintStoneHouse = new Blueprint(lines);

			loc = new ResourceLocation(MOD_ID + ":blueprint/brickhouse_big_tower.bp");
			in = event.getServer().func_195570_aG().func_199002_a(loc).func_199027_b();
			reader = new BufferedReader(new InputStreamReader(in));
			lines = new ArrayList<String>();
			line = reader.readLine();
			while (line != null) {
				lines.add(line);
				line = reader.readLine();
			}
			reader.close();

			BlueprintStoneHouseTower = new Blueprint(lines);

		} catch (IOException e) {
			// A read failure skips every load after the failing file, leaving those fields at
			// their previous value, which is null if no earlier load reached them.
			e.printStackTrace();
		}
	}

	/**
	 * Common setup handler; it loads blueprints only on the physical client, because it reads
	 * through the client game instance.
	 */
	private void setup(final FMLCommonSetupEvent event) {
		if (FMLEnvironment.dist == Dist.CLIENT) {
			ResourceLocation loc = new ResourceLocation(MOD_ID + ":blueprint/woodhouse.bp");
			try {
				// Same read sequence as the server handler, with resources resolved through the
				// client instead.
				InputStream in = Minecraft.func_71410_x().func_195551_G().func_199002_a(loc).func_199027_b();
				BufferedReader reader = new BufferedReader(new InputStreamReader(in));
				List<String> lines = new ArrayList<String>();
				String line = reader.readLine();
				while (line != null) {
					lines.add(line);
					line = reader.readLine();
				}
				reader.close();

				BlueprintWoodHouse = new Blueprint(lines);

				loc = new ResourceLocation(MOD_ID + ":blueprint/woodhouse_big.bp");
				in = Minecraft.func_71410_x().func_195551_G().func_199002_a(loc).func_199027_b();
				reader = new BufferedReader(new InputStreamReader(in));
				lines = new ArrayList<String>();
				line = reader.readLine();
				while (line != null) {
					lines.add(line);
					line = reader.readLine();
				}
				reader.close();

				BlueprintWoodHouseBig = new Blueprint(lines);

				loc = new ResourceLocation(MOD_ID + ":blueprint/brickhouse_l0.bp");
				in = Minecraft.func_71410_x().func_195551_G().func_199002_a(loc).func_199027_b();
				reader = new BufferedReader(new InputStreamReader(in));
				lines = new ArrayList<String>();
				line = reader.readLine();
				while (line != null) {
					lines.add(line);
					line = reader.readLine();
				}
				reader.close();

				BlueprintStoneMansion_l0 = new Blueprint(lines);

				loc = new ResourceLocation(MOD_ID + ":blueprint/brickhouse_l1.bp");
				in = Minecraft.func_71410_x().func_195551_G().func_199002_a(loc).func_199027_b();
				reader = new BufferedReader(new InputStreamReader(in));
				lines = new ArrayList<String>();
				line = reader.readLine();
				while (line != null) {
					lines.add(line);
					line = reader.readLine();
				}
				reader.close();

				BlueprintStoneMansion_l1 = new Blueprint(lines);

				loc = new ResourceLocation(MOD_ID + ":blueprint/brickhouse_l2.bp");
				in = Minecraft.func_71410_x().func_195551_G().func_199002_a(loc).func_199027_b();
				reader = new BufferedReader(new InputStreamReader(in));
				lines = new ArrayList<String>();
				line = reader.readLine();
				while (line != null) {
					lines.add(line);
					line = reader.readLine();
				}
				reader.close();

				BlueprintStoneMansion_l2 = new Blueprint(lines);

				loc = new ResourceLocation(MOD_ID + ":blueprint/brickhouse_big.bp");
				in = Minecraft.func_71410_x().func_195551_G().func_199002_a(loc).func_199027_b();
				reader = new BufferedReader(new InputStreamReader(in));
				lines = new ArrayList<String>();
				line = reader.readLine();
				while (line != null) {
					lines.add(line);
					line = reader.readLine();
				}
				reader.close();

				BlueprintStoneHouse = new Blueprint(lines);

				loc = new ResourceLocation(MOD_ID + ":blueprint/brickhouse_big_tower.bp");
				in = Minecraft.func_71410_x().func_195551_G().func_199002_a(loc).func_199027_b();
				reader = new BufferedReader(new InputStreamReader(in));
				lines = new ArrayList<String>();
				line = reader.readLine();
				while (line != null) {
					lines.add(line);
					line = reader.readLine();
				}
				reader.close();

				BlueprintStoneHouseTower = new Blueprint(lines);

			} catch (IOException e) {
				// As in the server path, a failure stops the sequence at the failing file.
				e.printStackTrace();
			}
		}
	}
}
