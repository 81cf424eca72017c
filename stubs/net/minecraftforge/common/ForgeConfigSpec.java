// Forge stand-in.
package net.minecraftforge.common;
import java.util.*;
public class ForgeConfigSpec {
    public final List<IntValue> values;
    private ForgeConfigSpec(List<IntValue> values) { this.values = values; }
    public record IntValue(List<String> path, int defaultValue, int min, int max) {}
    public static class Builder {
        private final List<String> section = new ArrayList<>();
        private final List<IntValue> values = new ArrayList<>();
        public Builder push(String name) { section.add(name); return this; }
        public Builder pop() { section.remove(section.size() - 1); return this; }
        public Builder comment(String comment) { return this; }
        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            List<String> path = new ArrayList<>(section);
            path.add(name);
            IntValue value = new IntValue(path, defaultValue, min, max);
            values.add(value);
            return value;
        }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
    }
}
