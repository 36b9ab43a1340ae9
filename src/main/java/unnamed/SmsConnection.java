/*
 * Holds SMS connection state for a MIDlet: host, port, a two-slot array whose slots SmsApiMIDlet
 * fills with phone then message, and a message connection that close releases.
 */
package unnamed;

import com.cv.sms.SmsApiMIDlet;

import javax.microedition.lcdui.Display;
import javax.wireless.messaging.MessageConnection;

public final class SmsConnection
{
    public String host, port;
    public String[] messageParts;
    private MessageConnection connection;
    

    public SmsConnection(SmsApiMIDlet midlet)
    {
        Display.getDisplay(midlet);
        initDefaults();
    }
    
    
    private void initDefaults()
    {
        port = ":5000";
        new StringBuffer("sms://").append(port).toString();
        messageParts = new String[2];
    }
    
    
    public final void close()
    {
        if (connection != null)
        {
            try
            {
                connection.close();
            }
            catch (Exception ex) { ex.printStackTrace(); }
            // Clearing the field makes later close calls do nothing, and a failed close is only
            // printed, never rethrown.
            connection = null;
        }
    }
}
