/*
 * Singleton logger that writes at Android info level whatever LogType is given, tagged with the
 * class name, with method name, message and details joined by single spaces.
 */
package com.draviza.mediation;

import android.util.Log;

public class CALogManager
{
    public enum LogType
    {
        INFO
    }

    private static final CALogManager instance = new CALogManager();

    public static CALogManager Instance()
    {
        return instance;
    }

    public void Log(LogType logType, String className, String methodName, String message, String details)
    {
        Log.i(className, methodName + " " + message + " " + details);
    }
}
