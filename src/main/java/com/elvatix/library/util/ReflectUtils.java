package com.elvatix.library.util;

public class ReflectUtils {

    /** Whether the class can't be loaded, as when an ad SDK is left out of the app. */
    public static boolean isClassMissing(String className) {
        try {
            // Loading also runs the class's static initializer; only a class that can't be found
            // counts as missing.
            Class.forName(className);
            return false;
        } catch (ClassNotFoundException e) {
            return true;
        }
    }
}
