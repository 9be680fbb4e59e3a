// The start: does the host's part (what Forge and the game would do) and no more, then uses or breaks
// one blueprint block in a server-side world and prints the world's answer.
// Usage: Start <block> [break] [server]   e.g. Start woodhouse, Start stonehouse break
package example;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.quasazo.instahouses.InstaHouses;
import com.quasazo.instahouses.init.BlockInit;
import com.quasazo.instahouses.init.ItemInit;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartedEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolderRegistry;

public class Start {
    private static final Class<?>[] MOD_CLASSES = {BlockInit.class, ItemInit.class};

    public static ForgeRegistry<Block> blocks;
    public static ForgeRegistry<Item> items;

    /** Forge's loading, in its order: side, mod, subscribers, registries (blocks, then items), setup. */
    public static void load(Dist dist) {
        // Forge takes the side from how the game was launched; here the caller sets it.
        FMLEnvironment.dist = dist;
        new InstaHouses();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> subscriber : MOD_CLASSES) {
            Mod.EventBusSubscriber.Bus bus = subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus();
            (bus == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
        }
        // Only the block and item registries are built, each filled and given its object holders
        // before the next; Forge also fires register events for its other registries.
        blocks = register(modBus, Block.class);
        items = register(modBus, Item.class);
        modBus.post(new FMLCommonSetupEvent());
    }

    private static <T extends ForgeRegistryEntry<T>> ForgeRegistry<T> register(IEventBus modBus, Class<T> type) {
        ForgeRegistry<T> registry = new ForgeRegistry<>(type);
        modBus.post(new RegistryEvent.Register<>(type, registry));
        ObjectHolderRegistry.applyObjectHolders(registry, MOD_CLASSES);
        return registry;
    }

    public static void startServer() {
        // Forge posts its earlier server events before this one; here only the started event is
        // posted, for a bare server.
        MinecraftForge.EVENT_BUS.post(new FMLServerStartedEvent(new MinecraftServer()));
    }

    /** A server-side world with ground: grass block at y 64 over dirt, from -16 to 16 in x and z. */
    public static World world() {
        World world = new World(false);
        for (int x = -16; x <= 16; x++) {
            for (int z = -16; z <= 16; z++) {
                for (int y = 60; y <= 64; y++) {
                    Block ground = y == 64 ? Blocks.field_196658_i : Blocks.field_150346_d;
                    world.func_175656_a(new BlockPos(x, y, z), ground.func_176223_P());
                }
            }
        }
        return world;
    }

    public static void main(String[] args) {
        List<String> options = Arrays.asList(args).subList(Math.min(1, args.length), args.length);
        load(options.contains("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT);
        startServer();

        String name = args.length > 0 ? args[0] : "";
        Block block = blocks.getValue(new ResourceLocation(InstaHouses.MOD_ID, name));
        if (block == null) {
            System.out.println("Unknown blueprint block '" + name + "'; use one of: "
                    + blocks.getValues().stream().map(b -> b.getRegistryName().toString().split(":")[1])
                            .collect(Collectors.joining(", ")));
            return;
        }
        World world = world();
        BlockPos pos = new BlockPos(0, 65, 0);
        BlockState state = block.func_176223_P();
        world.func_175656_a(pos, state);

        if (options.contains("break")) {
            world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
            block.func_180657_a(world, null, pos, state, null, null);
            System.out.println("Broke " + block + " at " + pos + "; dropped: "
                    + (world.drops.isEmpty() ? "nothing" : world.drops));
            return;
        }
        Map<BlockPos, BlockState> before = new HashMap<>(world.states);
        block.func_220051_a(state, world, pos, null, null, null);
        List<BlockPos> changed = new ArrayList<>();
        world.states.forEach((p, now) -> {
            if (now != before.getOrDefault(p, Blocks.field_150350_a.func_176223_P())) {
                changed.add(p);
            }
        });
        changed.sort(Comparator.comparingInt(BlockPos::func_177956_o).thenComparingInt(BlockPos::func_177952_p)
                .thenComparingInt(BlockPos::func_177958_n));
        System.out.println("Right-clicked " + block + " at " + pos + "; " + changed.size() + " positions changed (x y z):");
        for (BlockPos p : changed) {
            System.out.println(p + " " + world.func_180495_p(p));
        }
    }
}
