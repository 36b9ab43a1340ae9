package com.cv.sms;

import javax.microedition.midlet.MIDlet;

import unnamed.SmsConnection;

/** This is the class extended by the applications and games.
 *  
 *  */
public class SmsApiMIDlet extends MIDlet
{
    /**
     *   SMS connection holding the message header and body data.
     */
    public SmsConnection connection;
        
    /**
     *  Re-defines the sms message header and body data.  
     */
    public final void setMessageParts(String phone, String message)
    {
        // The connection must be set before this call, or this line throws a NullPointerException;
        // the two-slot array is created only when missing.
        if (connection.messageParts == null)
        {
            connection.messageParts = new String[2];
        }
        // Slot 0 holds the phone number and slot 1 the message body.
        connection.messageParts[0] = phone;
        connection.messageParts[1] = message;
    }
    
     public void startApp()
     {
     }

     public void pauseApp()
     {
     }

     /**
      *   Closes the sms connection, if any.
      */        
     public void destroyApp(boolean unconditional) 
     {
         // Null when no connection was ever assigned.
         if (connection != null)
         {
             connection.close();
         }
     }
}
