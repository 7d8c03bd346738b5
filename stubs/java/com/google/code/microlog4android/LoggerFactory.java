/* Stand-in for microlog4android's LoggerFactory (not served): a Logger tagged with the calling class's name. */
package com.google.code.microlog4android;

public class LoggerFactory {
    public static Logger getLogger() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        String caller = stack.length > 1 ? stack[1].getClassName() : "microlog";
        return new Logger(caller.substring(caller.lastIndexOf('.') + 1));
    }
}
