// Stand-in for Minecraft's DrawContext: text is drawn by printing it.
package net.minecraft;

public class class_332 {
    public void drawText(String text) {
        System.out.println(text);
    }
}
