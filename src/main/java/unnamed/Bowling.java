/*
 * Runs a bowling game MIDlet whose first start builds, shows and animates a canvas, while a pause
 * passes to the canvas's back-from-game handling.
 */
package unnamed;

import com.cv.sms.SmsFeeApi;

import javax.microedition.lcdui.Display;

public class Bowling extends SmsFeeApi
{
    private BowlingCanvas screen = null;
    
    public final void startApp() 
    {
        // A start after a pause reuses the existing canvas.
        if (screen == null)
        {
            screen = new BowlingCanvas(this);
            Display.getDisplay(this).setCurrent(screen);
            screen.startAnimation();            
        }
    }
    
    
    public final void pauseApp() 
    {
        if (screen != null) screen.handleBackFromGame();
    }
    
    
    public final void destroyApp(boolean unconditional) 
    {
    }

}
