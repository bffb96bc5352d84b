/*
 * Exposes the drawables, children and selectables lists of class_437 as getters on an interface.
 * Code that casts a screen to ScreenAccessor can then edit those lists in place. Each @Accessor
 * name must match a field name in the target class.
 */
package net.allatix.nosearchbar.mixin;

import java.util.List;

import net.minecraft.class_364;
import net.minecraft.class_4068;
import net.minecraft.class_437;
import net.minecraft.class_6379;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_437.class)
public interface ScreenAccessor {
    @Accessor("drawables")
    List<class_4068> nosearchbar$getDrawables();

    @Accessor("children")
    List<class_364> nosearchbar$getChildren();

    @Accessor("selectables")
    List<class_6379> nosearchbar$getSelectables();
}
