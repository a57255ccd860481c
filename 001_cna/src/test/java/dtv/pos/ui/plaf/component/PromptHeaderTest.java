/*
 * Paints the prompt header offscreen through shell header commands and checks the printed state
 * after each paint.
 */
package dtv.pos.ui.plaf.component;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import posshell.PosShell;

/** The prompt header panel with bread crumbs, drawn offscreen. */
public class PromptHeaderTest {
  @Test
  public void headerDrawsCrumbsAndAnEmptyListRemovesThemKeepingTheInstruction() throws Exception {
    String out = PosShell.runScript("header new \"Sale\" \"Scan the item\"\nheader crumbs Customer Sale Item\nheader paint\n"
        + "header instruction \"Enter the quantity\"\nheader crumbs\nheader paint\n");
    assertTrue(out, out.contains("$ header paint\nHEADER title=Sale instruction=null icon=yes crumbs=Customer > Sale > Item\n"));
    // An empty crumbs command clears the crumbs but keeps the instruction set just before it.
    assertTrue(out, out.contains("$ header crumbs\nHEADER title=Sale instruction=Enter the quantity icon=yes crumbs=\n"));
  }
}
