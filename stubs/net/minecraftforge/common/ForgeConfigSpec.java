// Forge stand-in.
package net.minecraftforge.common;
import java.util.*;
public class ForgeConfigSpec {
    public final List<IntValue> values = new ArrayList<>();
    public record IntValue(String section, String name, int defaultValue, int min, int max) {}
    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String section;
        /**
         * Keeps one level only: a nested push replaces the section and pop clears it, where Forge
         * keeps a stack of path parts.
         */
        public Builder push(String name) { section = name; return this; }
        public Builder pop() { section = null; return this; }
        public Builder comment(String comment) { return this; }
        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            IntValue value = new IntValue(section, name, defaultValue, min, max);
            spec.values.add(value);
            return value;
        }
        public ForgeConfigSpec build() { return spec; }
    }
}
