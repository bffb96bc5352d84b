/*
 * Runs Knot's main with the words dia and stone while standard output is captured, then expects
 * the click and the E key to be refused and each render to print only the tab name.
 */
package net.allatix.nosearchbar;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.fabricmc.loader.Knot;
import org.junit.Test;

public class NoSearchBarClientTest {
    @Test
    public void searchTabDrawsNoBoxAndTakesNoInput() throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        Knot.main(new String[] {"dia", "stone"});
        System.setOut(console);
        assertEquals("click taken: false\nSearch\nSearch\nE key taken: false\n", out.toString());
    }
}
