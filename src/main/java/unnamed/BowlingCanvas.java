/*
 * Runs a ten-pin bowling game on a canvas. Keys aim the ball across nine columns and fire it. A
 * background thread then animates the throw and calls roll, which updates the standing pins, the
 * list of rolls and the frame and shot counters. score and paint both read those same fields.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class BowlingCanvas extends Canvas implements Runnable
{
    /** A bit for each pin standing. */
    int up = 1023, count, frame, shot, ball;
    /**
     * 21 slots hold nine two-ball frames plus three balls in the tenth frame.
     */
    int[] rolls = new int[21];
    boolean paused, over;
    /**
     * While a throw animates this is above zero; key presses change aim or fire only when it is 0.
     */
    volatile int step;

    public BowlingCanvas(Bowling midlet)
    {
    }

    public void startAnimation()
    {
        new Thread(this).start();
    }

    public void handleBackFromGame()
    {
        paused = true;
    }

    void roll(int c)
    {
        int n = 0;
        // A pin's column is 2k-r. At c=1 the pins in columns -1 to 3 fall, 8 in all, while c=±4
        // fells none, like a gutter.
        for (int i = 0, r = 0; r < 4; r++)
        {
            for (int k = 0; k <= r; k++, i++)
            {
                // The nearer the middle column c is, the more pins fall.
                if ((up >> i & 1) == 1 && Math.abs(2 * k - r - c) + Math.abs(c) < 4)
                {
                    up &= ~(1 << i);
                    n++;
                }
            }
        }
        rolls[count++] = n;
        shot++;
        // The game ends after a third tenth-frame ball, or after two tenth-frame balls that total
        // under ten.
        over = shot == 3 || frame == 9 && shot == 2 && rolls[count - 2] + n < 10;
        if (up == 0 || over || frame < 9 && shot == 2)
        {
            up = 1023;
            if (frame < 9)
            {
                frame++;
                shot = 0;
            }
        }
    }

    int score()
    {
        int s = 0;
        // A strike uses one slot and other frames use two. A frame of ten or more adds the next
        // roll, so 8,2,4 scores 14+4=18.
        for (int f = 0, i = 0; f < 10; f++, i += rolls[i] == 10 ? 1 : 2)
        {
            int a = rolls[i] + rolls[i + 1];
            s += a < 10 ? a : a + rolls[i + 2];
        }
        return s;
    }

    public void run()
    {
        while (true)
        {
            // The throw advances only while a roll is active and the game is not paused, and it
            // hits the pins after 16 ticks of 50 ms.
            if (step > 0 && !paused && ++step > 16)
            {
                roll(ball);
                step = 0;
            }
            repaint();
            try
            {
                Thread.sleep(50);
            }
            catch (InterruptedException e) {}
        }
    }

    protected void keyPressed(int key)
    {
        int a = getGameAction(key);
        if (paused) paused = false;
        else if (over)
        {
            rolls = new int[21];
            count = frame = shot = 0;
            over = false;
        }
        else if (step == 0)
        {
            ball += a == LEFT && ball > -4 ? -1 : a == RIGHT && ball < 4 ? 1 : 0;
            step = a == FIRE ? 1 : 0;
        }
    }

    protected void paint(Graphics g)
    {
        int w = getWidth(), h = getHeight(), u = w / 10;
        g.setColor(0x404040);
        g.fillRect(0, 0, w, h);
        g.setColor(0xD09050);
        g.fillRect(w / 2 - 7 * u / 2, 0, 7 * u, h);
        g.setColor(0xFFFFFF);
        for (int i = 0, r = 0; r < 4; r++)
        {
            for (int k = 0; k <= r; k++, i++)
                if ((up >> i & 1) == 1) g.fillArc(w / 2 + (2 * k - r) * u - u / 2, (6 - r) * u, u, u, 0, 360);
        }
        g.setColor(0x2020C0);
        // At step 16 the ball reaches y=6u, the height of the front pin.
        g.fillArc(w / 2 + ball * u - u / 2, h - 2 * u - step * (h - 8 * u) / 16, u, u, 0, 360);
        g.setColor(0);
        g.drawString(over ? "Game over " + score() : paused ? "Paused" : "Frame " + (frame + 1) + " Score " + score(),
            2, 2, 0);
    }
}
