// Stand-in for Minecraft's CreativeInventoryScreen.
package net.minecraft;

public class class_481 extends class_437 {
    private class_342 field_2894;
    private class_1761 selectedTab;

    public void method_25426() {
        field_2894 = new class_342();
        field_22786.add(field_2894);
        field_33815.add(field_2894);
        method_2466(new class_1761("Building Blocks"));
    }

    public void method_2466(class_1761 group) {
        selectedTab = group;
        field_2894.method_1862(group == class_1761.SEARCH);
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.drawText(selectedTab.name());
        field_2894.method_25394(context, mouseX, mouseY, delta);
    }

    public void method_37432() { field_2894.method_1865(); }
    public boolean method_25402(double mouseX, double mouseY, int button) { return field_2894.method_25402(mouseX, mouseY, button); }
    /**
     * Typed characters go straight to the field here, while Minecraft's screen drops them unless
     * the search tab is selected.
     */
    public boolean method_25400(char chr, int modifiers) { return field_2894.method_25400(chr, modifiers); }
    public boolean method_25404(int keyCode, int scanCode, int modifiers) { return field_2894.method_25404(keyCode, scanCode, modifiers); }
}
