/*
 * Hides the text field widgets on the class_481 screen in two ways. @Inject hooks at the tail of
 * init, setSelectedTab, handledScreenTick and render remove every class_342 from the screen's
 * child, selectable and drawable lists through ScreenAccessor. @Redirect hooks replace the
 * screen's own render, tick, click, char and key calls on a TextFieldWidget with a call that
 * disables that widget instead. Both paths end in nosearchbar$disable, which ignores null.
 */
package net.allatix.nosearchbar.mixin;

import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_364;
import net.minecraft.class_481;
import net.minecraft.class_6379;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = class_481.class, priority = 100)
public abstract class CreativeInventoryScreenMixin {
    /**
     * Shadowed so that this one field is disabled directly, even when it is in none of the screen
     * lists.
     */
    @Shadow
    private class_342 field_2894;

    /**
     * Remove the search box immediately after init.
     */
    @Inject(method = "init", at = @At("TAIL"))
    private void nosearchbar$afterInit(CallbackInfo ci) {
        nosearchbar$removeSearchFields();
    }

    /**
     * The same pass also runs after each tab change, tick and frame, so a field added back after
     * init is removed again. A repeat pass is harmless, because removeIf on a list that is already
     * cleaned removes nothing.
     */
    @Inject(method = "setSelectedTab", at = @At("TAIL"))
    private void nosearchbar$afterSetSelectedTab(CallbackInfo ci) {
        nosearchbar$removeSearchFields();
    }

    @Inject(method = "handledScreenTick", at = @At("TAIL"))
    private void nosearchbar$afterTick(CallbackInfo ci) {
        nosearchbar$removeSearchFields();
    }

    @Inject(method = "render", at = @At("TAIL"))
    private void nosearchbar$afterRender(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // Remove and disable the search fields again after every frame.
        nosearchbar$removeSearchFields();
    }

    /**
     * The original draw call is dropped, so the field is not drawn from render.
     */
    @Redirect(
        method = "render",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/client/gui/widget/TextFieldWidget;render(Lnet/minecraft/client/gui/DrawContext;IIF)V"
        )
    )
    private void nosearchbar$skipSearchBoxRender(class_342 widget, class_332 context, int mouseX, int mouseY, float delta) {
        nosearchbar$disable(widget);
    }

    @Redirect(
        method = "handledScreenTick",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/client/gui/widget/TextFieldWidget;tick()V"
        )
    )
    private void nosearchbar$skipSearchBoxTick(class_342 widget) {
        nosearchbar$disable(widget);
    }

    @Redirect(
        method = "mouseClicked",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/client/gui/widget/TextFieldWidget;mouseClicked(DDI)Z"
        )
    )
    private boolean nosearchbar$skipSearchBoxMouseClick(class_342 widget, double mouseX, double mouseY, int button) {
        // Returning false tells the caller that the field did not consume the click.
        nosearchbar$disable(widget);
        return false;
    }

    @Redirect(
        method = "charTyped",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/client/gui/widget/TextFieldWidget;charTyped(CI)Z"
        )
    )
    private boolean nosearchbar$skipSearchBoxCharTyped(class_342 widget, char chr, int modifiers) {
        nosearchbar$disable(widget);
        return false;
    }

    @Redirect(
        method = "keyPressed",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/client/gui/widget/TextFieldWidget;keyPressed(III)Z"
        )
    )
    private boolean nosearchbar$skipSearchBoxKeyPressed(class_342 widget, int keyCode, int scanCode, int modifiers) {
        // Returning false reports the key as not consumed by the field.
        nosearchbar$disable(widget);
        return false;
    }

    private void nosearchbar$removeSearchFields() {
        // The cast relies on ScreenAccessor being mixed into class_437, the type whose lists it
        // exposes.
        ScreenAccessor accessor = (ScreenAccessor) this;

        // Stop drawing and stop targeting for all fields (defensive)
        accessor.nosearchbar$getChildren().removeIf(this::nosearchbar$isTextField);
        // The predicates disable each matched field before it is removed, so a widget that is
        // still referenced elsewhere stays disabled.
        accessor.nosearchbar$getSelectables().removeIf(this::nosearchbar$isSelectableTextField);
        // Drawables use a plain type check, so a field found only in this list is removed but not
        // disabled here.
        accessor.nosearchbar$getDrawables().removeIf(class_342.class::isInstance);

        // Actively neutralize the specific field Creative uses
        nosearchbar$disable(field_2894);
    }

    private boolean nosearchbar$isTextField(class_364 element) {
        if (element instanceof class_342 widget) {
            nosearchbar$disable(widget);
            return true;
        }
        return false;
    }

    /**
     * Same as nosearchbar$isTextField, but for the selectables list, whose element type is
     * class_6379.
     */
    private boolean nosearchbar$isSelectableTextField(class_6379 selectable) {
        if (selectable instanceof class_342 widget) {
            nosearchbar$disable(widget);
            return true;
        }
        return false;
    }

    private void nosearchbar$disable(class_342 widget) {
        // The null check lets callers pass the shadow field or a redirected widget without
        // checking it first.
        if (widget == null) {
            return;
        }
        // Calls four methods on the widget: the first with an empty string and the other three
        // with false.
        widget.method_1852("");
        widget.method_25365(false);
        widget.method_1862(false);
        widget.method_1888(false);
    }
}
