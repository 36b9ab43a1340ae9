/*
 * Launches the Bowling MIDlet in a headless MicroEmulator and drives its canvas with key presses.
 * It also checks the scoring directly on canvases built outside the emulator.
 */
package unnamed;

import static javax.microedition.lcdui.Canvas.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;
import org.junit.Test;

public class BowlingTest
{
    static
    {
        org.microemu.app.Headless.main(new String[] {"--appclassloader", "system", "unnamed.Bowling"});
    }

    BowlingCanvas canvas;

    void key(int action) throws Exception
    {
        canvas.keyPressed(canvas.getKeyCode(action));
        // Waits up to about ten seconds for the throw to finish.
        for (int i = 0; i < 99 && canvas.step > 0; i++) Thread.sleep(99);
    }

    BowlingCanvas play(int gutters, int... columns)
    {
        // The constructor ignores its argument, so null is enough. Column 4 fells no pins.
        BowlingCanvas b = new BowlingCanvas(null);
        while (gutters-- > 0) b.roll(4);
        for (int c : columns) b.roll(c);
        return b;
    }

    @Test
    public void playsInTheEmulator() throws Exception
    {
        Bowling game = (Bowling) org.microemu.MIDletBridge.getCurrentMIDlet();
        Display display = Display.getDisplay(game);
        for (int i = 0; i < 99 && !(display.getCurrent() instanceof BowlingCanvas); i++) Thread.sleep(99);
        canvas = (BowlingCanvas) display.getCurrent();
        game.setMessageParts("5550100", "hi");
        assertArrayEquals(new String[] {"5550100", "hi"}, game.connection.messageParts);
        assertEquals(":5000", game.connection.port);
        // The ball starts at column 0, so this throw is a strike.
        key(FIRE);
        for (int i = 0; i < 4; i++) key(RIGHT);
        // Fires from column 4 without waiting, then checks that pausing and resuming freeze the
        // throw mid-flight.
        canvas.keyPressed(canvas.getKeyCode(FIRE));
        game.pauseApp();
        int step = canvas.step;
        game.startApp();
        Thread.sleep(300);
        assertEquals(step, canvas.step);
        assertSame(canvas, display.getCurrent());
        // UP is not FIRE, so it changes no aim. The gutter then gives rolls 10,0, scoring 10+0+0.
        key(UP);
        assertEquals(2, canvas.count);
        assertEquals(0, canvas.rolls[1]);
        assertEquals(10, canvas.score());
    }

    @Test
    public void pinsAndScoreByTheRules()
    {
        assertEquals(8, play(0, 1, 4).score());
        assertEquals(18, play(0, 1, 0, 2).score());
        // Eighteen gutters end nine frames, and 8+0 leaves the tenth frame open.
        assertTrue(play(18, 1, 4).over);
        assertFalse(play(18, 1, 0).over);
        // Twelve throws at column 0 are all strikes: 30 per frame.
        assertEquals(300, play(0, new int[12]).score());
    }
}
