/*
 * Every game built on this base gets an SmsConnection and MessageKeys made from itself.
 */
package com.cv.sms;

import unnamed.MessageKeys;
import unnamed.SmsConnection;

/** The games' base: makes their connection and message keys. */
public abstract class SmsFeeApi extends SmsApiMIDlet
{
    public SmsFeeApi()
    {
        connection = new SmsConnection(this);
        new MessageKeys(this);
    }
}
