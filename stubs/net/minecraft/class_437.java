// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    /**
     * Unlike Minecraft's Screen, nothing here draws or routes input through these lists.
     */
    protected final List<class_364> field_22786 = new ArrayList<>();
    protected final List<class_6379> field_33815 = new ArrayList<>();
    protected final List<class_4068> field_33816 = new ArrayList<>();
}
