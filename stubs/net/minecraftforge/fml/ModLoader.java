// Forge stand-in: the loader.
package net.minecraftforge.fml;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;
public class ModLoader {
    public static final Map<ResourceKey<CreativeModeTab>, List<Item>> TAB_CONTENTS = new HashMap<>();
    public static void load(Class<?> modClass, Dist dist) throws Exception {
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        IEventBus modBus = context.getModEventBus();
        modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
        // @Mod.EventBusSubscriber classes, found by their annotation
        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackageName().replace('.', '/')))) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, modClass.getClassLoader());
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && List.of(subscriber.value()).contains(dist))
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        // Posts only these events, with no common setup event, unlike Forge.
        modBus.post(new DeferredRegister.RegisterEvent());
        if (dist == Dist.CLIENT) modBus.post(new FMLClientSetupEvent());
        for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.TABS) {
            BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
            modBus.post(event);
            TAB_CONTENTS.put(tab, event.entries);
        }
    }
}
