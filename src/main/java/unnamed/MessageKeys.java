/*
 * Holds a constructor that ignores its fee MIDlet, and loading the class builds four key strings.
 */
package unnamed;

import com.cv.sms.SmsFeeApi;

public final class MessageKeys
{
    static
    {
        new String("Message-Address");
        new String("SMS_Port");
        new String("Message-Text-Body");
        new String("Binary-Message-Body-File");
    }

    
    public MessageKeys(SmsFeeApi midlet) {}
}
