// Stand-in for Minecraft's client main: types each argument into the creative inventory.
package net.minecraft.client.main;

import net.minecraft.class_1761;
import net.minecraft.class_332;
import net.minecraft.class_481;

public class Main {
    /**
     * Here the arguments are typed into a screen, while Minecraft's main reads them as launch
     * options.
     */
    public static void main(String[] args) {
        class_481 screen = new class_481();
        screen.method_25426();
        screen.method_2466(class_1761.SEARCH);
        System.out.println("click taken: " + screen.method_25402(0, 0, 0));
        for (String word : args) {
            word.chars().forEach(chr -> screen.method_25400((char) chr, 0));
            screen.method_37432();
            screen.method_25394(new class_332(), 0, 0, 0);
        }
        System.out.println("E key taken: " + screen.method_25404(69, 0, 0));
    }
}
