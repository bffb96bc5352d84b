package net.allatix.nosearchbar;

import net.fabricmc.api.ClientModInitializer;

/**
 * Client entrypoint left empty because the mixins carry all the behavior.
 */
public final class NoSearchBarClient implements ClientModInitializer {
    public static final String MOD_ID = "nosearchbar";

    @Override
    public void onInitializeClient() {
        // All behavior is implemented via a mixin into the creative inventory screen.
    }
}
