// Forge stand-in.
package net.minecraftforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;
public class DeferredRegister<T> {
    private final ForgeRegistries.Registry<T> registry;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private DeferredRegister(ForgeRegistries.Registry<T> registry, String modid) { this.registry = registry; this.modid = modid; }
    public static <B> DeferredRegister<B> create(ForgeRegistries.Registry<B> registry, String modid) { return new DeferredRegister<>(registry, modid); }
    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
        // Repeated names are both stored; Forge throws on a duplicate.
        entries.put((RegistryObject<T>) object, supplier);
        return object;
    }
    /**
     * Fills entries on any RegisterEvent; Forge fills them only for the event's registry.
     */
    public void register(IEventBus bus) { bus.addListener((RegisterEvent event) -> entries.forEach((object, supplier) -> registry.values.put(object.id, object.value = supplier.get()))); }
    public Collection<RegistryObject<T>> getEntries() { return entries.keySet(); }
    public static class RegisterEvent extends Event {}
}
