// Stand-in for Minecraft's ItemGroup, a creative inventory tab.
package net.minecraft;

public record class_1761(String name) {
    public static final class_1761 SEARCH = new class_1761("Search");
}
