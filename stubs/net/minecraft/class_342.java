// Stand-in for Minecraft's TextFieldWidget.
package net.minecraft;

public class class_342 implements class_364, class_4068, class_6379 {
    private String text = "";
    private boolean visible = true;

    public void method_1852(String text) { this.text = text; }
    public void method_1862(boolean visible) { this.visible = visible; }
    /**
     * The editable flag is ignored here, while in Minecraft a non-editable field inserts no typed
     * text.
     */
    public void method_1888(boolean editable) { }
    public void method_25365(boolean focused) { }
    public void method_1865() { }
    public boolean method_25402(double mouseX, double mouseY, int button) { return visible; }
    public boolean method_25404(int keyCode, int scanCode, int modifiers) { return visible; }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (visible) {
            context.drawText("[" + text + "]");
        }
    }

    public boolean method_25400(char chr, int modifiers) {
        if (visible) {
            text += chr;
        }
        return visible;
    }
}
